/*
 * Shows a plain label and value pair. Both TextViews are bound by DetailedReviewItem_ after
 * inflation, and setData writes the two strings as given, so it must not run before binding.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DetailedReviewItem extends RelativeLayout {

    public DetailedReviewItem(Context context) {
        super(context);
    }

    public DetailedReviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailedReviewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    TextView tvLabel;

    TextView tvValue;

    public void setData(String label, String value) {
        this.tvLabel.setText(label);
        this.tvValue.setText(value);
    }
}
