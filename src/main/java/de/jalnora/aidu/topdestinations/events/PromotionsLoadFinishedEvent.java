/*
 * Immutable event that hands the PromotionData from a finished promotions load to whoever receives
 * it.
 */
package de.jalnora.aidu.topdestinations.events;

import de.jalnora.aidu.topdestinations.model.PromotionData;

public class PromotionsLoadFinishedEvent {

    private final PromotionData result;

    public PromotionsLoadFinishedEvent(PromotionData result) {
        this.result = result;
    }

    public PromotionData getResult() {
        return result;
    }
}
