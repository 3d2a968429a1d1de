package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * To show a selected airport with a delete button.
 */
public class DeletableAirportListItem extends LinearLayout {

    String allAirportsSuffix;
    TextView tvAirportLabel;

    public DeletableAirportListItem(Context context) {
        super(context);
    }

    public void setText(String text) {
        tvAirportLabel.setText(text);
    }
}
