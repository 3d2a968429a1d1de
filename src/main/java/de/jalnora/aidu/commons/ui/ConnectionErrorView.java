/*
 * Holds a try-again text view and lets callers set its click handler and whether it responds to
 * clicks.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Custom connection error view for displaying internet connection problems.
 *
 */
public class ConnectionErrorView extends RelativeLayout {

    /**
     * Assigned by ConnectionErrorView_ only after layout inflation; both setters need it bound
     * first.
     */
    TextView tvTryAgain;

    public ConnectionErrorView(Context context) {
        super(context);
    }

    public ConnectionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTryAgainButtonClickListener(View.OnClickListener onClickListener) {
        tvTryAgain.setOnClickListener(onClickListener);
    }

    public void setTryAgainButtonEnabled(boolean isEnabled) {
        // Only clickability changes; Android's setOnClickListener makes a view clickable again, so
        // call this after setting the listener.
        tvTryAgain.setClickable(isEnabled);
    }
}
