/*
 * Vertical LinearLayout that frames its child views with a title header on top and, unless
 * disabled, a footer at the bottom. The constructor reads the title and showFooter XML attributes
 * and throws when the title is missing. afterViews, called once the layout has been inflated,
 * applies the padding and inserts the header and footer around the existing children.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;

/**
 * Component for grouping other components that belong together
 * 
 * @see LinearLayout
 */
public class Section extends LinearLayout {

    String title;

    int padding;

    private TextView                        tvFooter;
    private boolean isMoreFooterEnabled = true;

    private static final int[]              ATTRIBUTES = { R.attr.title, R.attr.showFooter };

    public Section(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRIBUTES);
        title = a.getString(0);
        // Indexes 0 and 1 follow the order in ATTRIBUTES, title then showFooter; an absent
        // showFooter counts as true.
        isMoreFooterEnabled = a.getBoolean(1, true);
        a.recycle();
        if (title == null) {
            throw new IllegalArgumentException("attribute title must be provided");
        }

    }

    /**
     * applies the padding and adds the title header and, if enabled, the footer
     */
    protected void afterViews() {
        setPadding(padding, padding, padding, padding);
        initTitleHeader();
        if (isMoreFooterEnabled) {
            initMoreFooter();
        }
    }

    public void showFooter(boolean shouldFooterBeShown) {
        // tvFooter is created only when the footer is enabled. This call therefore needs
        // showFooter to be true or absent, and afterViews to have run.
        tvFooter.setVisibility(shouldFooterBeShown ? View.VISIBLE : View.GONE);
    }

    private void initTitleHeader() {
        TextView tvHeader = (TextView) LayoutInflater.from(getContext()).inflate(
                R.layout.hotel_details_section_header, this, false);
        tvHeader.setText(title);
        // Index 0 puts the header before the children already added from XML, because afterViews
        // runs after inflation.
        addView(tvHeader, 0);
    }

    private void initMoreFooter() {
        tvFooter = (TextView) LayoutInflater.from(getContext()).inflate(
                R.layout.hotel_details_section_footer, this, false);
        addView(tvFooter);

    }

    public String getTitle() {
        return title;
    }

}
