/*
 * Closed-spinner view that shows a location's label and its hotel count as "(count hotels-word)".
 * The text views and the word come from the R.string.hotels resource, all filled in by
 * LocationSpinnerHintItem_.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.hotels.model.Location;

public class LocationSpinnerHintItem extends LinearLayout {

    TextView tvLabel;
    TextView tvCount;

    /**
     * Set by LocationSpinnerHintItem_.init_ from R.string.hotels.
     */
    String hotels;

    public LocationSpinnerHintItem(Context context) {
        super(context);
    }

    public LocationSpinnerHintItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(final Location location) {
        tvLabel.setText(location.getLabel());
        // For a count of 12 and a resource word W, the text is "(12 W)".
        tvCount.setText("(" + location.getHotelCount() + " " + hotels + ")");
    }
}
