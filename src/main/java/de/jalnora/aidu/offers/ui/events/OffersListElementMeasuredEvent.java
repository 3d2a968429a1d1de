package de.jalnora.aidu.offers.ui.events;

import android.view.View;

import lombok.Data;

/**
 * event that is fired after an view representing an offer in an offer list was measured
 *
 */
@Data
public class OffersListElementMeasuredEvent {

    private View view;

    public OffersListElementMeasuredEvent(View view) {
        this.view = view;
    }
}
