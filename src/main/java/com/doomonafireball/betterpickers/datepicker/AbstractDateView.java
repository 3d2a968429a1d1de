/*
 * Abstract LinearLayout that shows a date as month, date and year TextViews; the constructors only
 * forward to LinearLayout, and subclasses supply the views, click wiring, displayed values and
 * selected item.
 */
package com.doomonafireball.betterpickers.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractDateView extends LinearLayout {

    public AbstractDateView(Context context) {
        super(context);
    }

    public AbstractDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setOnClick(View.OnClickListener onClickListener);

    public abstract void setSelectedItem(char item);

    /**
     * The month arrives as text, but the date and year are ints, so the subclass decides how to
     * format them.
     */
    public abstract void setDate(String month, int date, int year);

    public abstract TextView getMonth();

    public abstract TextView getDate();

    public abstract TextView getYear();
}
