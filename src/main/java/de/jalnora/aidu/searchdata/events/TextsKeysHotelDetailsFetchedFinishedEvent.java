package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.commons.model.Texts;

/**
 * Event to signalize that the call to fetch the TextKeys for the
 * HotelDetails finished.
 * 
 */
public class TextsKeysHotelDetailsFetchedFinishedEvent {

    private final Texts texts;

    /**
     * Keeps the texts as passed, without a null check or copy.
     */
    public TextsKeysHotelDetailsFetchedFinishedEvent(final Texts texts) {
        this.texts = texts;
    }

    public Texts getTexts() {
        return texts;
    }

}
