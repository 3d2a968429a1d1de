/*
 * A rating bar for choosing a hotel category, drawn as a row of icons. The constructor reads an
 * active and an inactive drawable from the styled attributes, fails if either is missing, builds
 * the item views and starts at value 1. On each value change the first value icons get the active
 * drawable and the rest the inactive one.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.InteractiveRatingBar;

public class HotelCategorySelectionBar extends InteractiveRatingBar {

    private Drawable drawableActive;

    private Drawable drawableInactive;

    public HotelCategorySelectionBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HotelCategorySelectionBar);
        try {
            // Indexes 0 and 1 follow the attribute order in the HotelCategorySelectionBar
            // styleable.
            drawableActive = attributes.getDrawable(0);
            drawableInactive = attributes.getDrawable(1);
        } finally {
            // Recycled in finally so the TypedArray is given back even if a read throws.
            attributes.recycle();
        }

        if (drawableActive == null) {
            throw new IllegalArgumentException("Parameter 'drawableActive' must be given");
        }
        if (drawableInactive == null) {
            throw new IllegalArgumentException("Parameter 'drawableInactive' must be given");
        }
        // Runs only after both drawables are checked, since onCreateItemView uses the inactive
        // drawable.
        createItemsViews();
        // minimal selectable item
        setValue(1);
    }

    @Override
    protected void onValueChange(final ImageView[] views, final int value) {
        for (int i = 0; i < views.length; i++) {
            // Icon i is active when i is below value. Example: value 3 with five icons makes
            // indexes 0 to 2 active and 3 and 4 inactive.
            Drawable drawable = i <= value - 1 ? drawableActive : drawableInactive;
            views[i].setImageDrawable(drawable);
        }
    }

    @Override
    protected ImageView onCreateItemView(int index) {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                     ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawableInactive);
        return imageView;
    }

    @Override
    public int getBaseline() {
        // The baseline lies at the active drawable's intrinsic height from the top, so
        // baseline-aligned siblings line up with the bottom of the icons.
        return drawableActive.getIntrinsicHeight();
    }

}
