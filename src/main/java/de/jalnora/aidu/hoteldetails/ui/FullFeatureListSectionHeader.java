package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This subView represents a section header in a full feature list.
 */
public class FullFeatureListSectionHeader extends LinearLayout {
    TextView tvLabel;

    public FullFeatureListSectionHeader(Context context) {
        super(context);
    }

    /**
     * tvLabel is null until the view is built through FullFeatureListSectionHeader_.build.
     */
    public void setLabel(String label) {
        tvLabel.setText(label);
    }
}
