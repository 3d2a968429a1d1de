package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This subView represents a sub section header in a full feature list.
 */
public class FullFeatureListSubSectionHeader extends LinearLayout {
    TextView tvLabel;

    public FullFeatureListSubSectionHeader(Context context) {
        super(context);
    }

    /**
     * tvLabel is null until the view is inflated, so call this only on built instances.
     */
    public void setLabel(String label) {
        tvLabel.setText(label);
    }

}
