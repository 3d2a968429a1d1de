/*
 * LinearLayout row showing one feature text in tvLabel; the FeatureListItem_ subclass inflates the
 * layout and binds that field.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This subView represents a single feature list item
 */
public class FeatureListItem extends LinearLayout {
    /**
     * Stays null until view binding sets it, so setText works only on a bound instance.
     */
    TextView tvLabel;

    public FeatureListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeatureListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeatureListItem(Context context) {
        super(context);
    }

    public void setText(String text) {
        tvLabel.setText(text);
    }
}
