/*
 * Shows the status button of an offer row. setState restyles the background, the label and the
 * progress spinner from the OffersAvailabilityState, and it hides the whole button for
 * NOT_AVAILABLE. The label and progress views must be bound before setState runs.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.aidu.offers.model.OffersAvailabilityState;

public class OffersListItemButton extends LinearLayout {

    TextView tvButtonLabel;

    ProgressBar pbOffersProgress;

    public OffersListItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(OffersAvailabilityState state) {
        setBackgroundResource(state.getBackgroundResourceId());
        setVisibility(state == OffersAvailabilityState.NOT_AVAILABLE ? View.GONE : View.VISIBLE);
        tvButtonLabel.setText(state.getLabelResourceId());
        pbOffersProgress.setVisibility(state.isProgressVisible() ? View.VISIBLE : View.GONE);
    }

}
