package de.jalnora.aidu.searchdata.events;

import de.jalnora.commons.events.FailureEvent;

/**
 * This event signalizes that the search failed.
 * 
 */
public class SearchFailedEvent extends FailureEvent {

    /**
     * The error code is passed unchanged to the FailureEvent superclass.
     */
    public SearchFailedEvent(final int errorCode) {
        super(errorCode);
    }
}
