/*
 * Footer showing a loading spinner; pbLoading must be bound before updateProgressVisibility, and
 * GONE frees its layout space.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ProgressFooter extends RelativeLayout {

    ProgressBar pbLoading;

    public ProgressFooter(Context context) {
        super(context);
    }

    public void updateProgressVisibility(boolean showProgress) {
        this.pbLoading.setVisibility(showProgress ? VISIBLE : GONE);
    }
}
