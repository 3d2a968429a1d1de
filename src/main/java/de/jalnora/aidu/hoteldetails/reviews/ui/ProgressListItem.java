/*
 * A list row showing a label next to a progress bar, with the same value repeated as percentage
 * text.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressListItem
    extends LinearLayout
{

    private static final String PERCENT = "%";

    TextView tvLabel;

    TextView tvPercentage;

    ProgressBar pbProgress;

    public ProgressListItem(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    public void setLabel(int labelId) {
        tvLabel.setText(labelId);
    }

    public void setProgress(int percentage) {
        // The bar and the text take the same value; for example, 75 sets the bar to 75 and the
        // text to "75%".
        pbProgress.setProgress(percentage);
        tvPercentage.setText(percentage + PERCENT);
    }
}
