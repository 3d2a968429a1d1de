/*
 * A view that shows a title and a date as day of month, month name and weekday. The constructors
 * read the title and two colors from styled attributes; afterViews runs once the text views are
 * bound, builds formatters for the current locale and applies the colors and title; setDate then
 * fills the three text views. setDate needs afterViews to have run, because the formatters are
 * created there.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.search_date_view)
public class SearchDateView extends LinearLayout {

    /**
     * Appended after the two-digit day, so the fifth of a month reads as 05 followed by this dot.
     */
    public static final String DOT = ".";

    private String title;

    private int textColor;

    private int titleColor;

    /**
     * The last date given to setDate; stays null until a non-null date is set.
     */
    private Date date;

    private SimpleDateFormat dayFormatter;

    private SimpleDateFormat monthFormatter;

    private SimpleDateFormat weekDayFormatter;

    @ViewById
    TextView tvSearchTitle;

    @ViewById
    TextView tvDay;

    @ViewById
    TextView tvMonth;

    @ViewById
    TextView tvWeekday;

    public SearchDateView(final Context context) {
        super(context);
        init(context, null);
    }

    public SearchDateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchDateView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attributeSet) {
        // With no attribute set, as from the one-argument constructor, the title stays null and
        // both colors stay 0.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SearchDateView);
            try {
                // Indexes follow the attribute order in the SearchDateView styleable; a missing
                // color defaults to 0, which is fully transparent.
                title = attributes.getString(1);
                textColor = attributes.getColor(0, 0);
                titleColor = attributes.getColor(2, 0);
            } finally {
                attributes.recycle();
            }
        }
    }

    @AfterViews
    protected void afterViews() {
        // The locale is read once here, so a later locale change does not reach these formatters;
        // MMMM and EEEE give full month and weekday names.
        Locale locale = getResources().getConfiguration().locale;
        this.dayFormatter = new SimpleDateFormat("dd", locale);
        this.monthFormatter = new SimpleDateFormat("MMMM", locale);
        this.weekDayFormatter = new SimpleDateFormat("EEEE", locale);

        tvSearchTitle.setTextColor(titleColor);
        tvSearchTitle.setText(title);

        tvDay.setTextColor(textColor);
        tvMonth.setTextColor(textColor);
        tvWeekday.setTextColor(textColor);
    }

    /**
     * Sets a date which will be displayed by this view.
     * 
     * @param date
     *            The date to be rendered in this view. If {@code null} is
     *            provided, the date in this view will not change.
     */
    public void setDate(final Date date) {
        // Null leaves both the stored date and the shown text unchanged.
        if (date == null) {
            return;
        }
        this.date = date;
        tvDay.setText(dayFormatter.format(date) + DOT);
        tvMonth.setText(monthFormatter.format(date));
        tvWeekday.setText(weekDayFormatter.format(date));
    }

    /**
     * @return The date which will be displayed in this view.
     */
    public Date getDate() {
        return date;
    }

}
