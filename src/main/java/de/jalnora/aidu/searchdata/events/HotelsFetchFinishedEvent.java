package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.hotels.model.HotelsResponse;

/**
 * This event signalizes that the fetch of hotels has finished.
 * 
 */
public class HotelsFetchFinishedEvent {

    private final HotelsResponse response;

    /**
     * Holds the response exactly as given; null is not rejected and no copy is made.
     */
    public HotelsFetchFinishedEvent(final HotelsResponse response) {
        this.response = response;
    }

    public HotelsResponse getResponse() {
        return response;
    }
}
