/*
 * Event for a failed picture fetch; it only hands the error code on to FailureEvent.
 */
package de.jalnora.aidu.hoteldetails.webservice.events;

import de.jalnora.commons.events.FailureEvent;

/**
 * see {@link FailureEvent}
 */
public class FetchPicturesFailedEvent extends FailureEvent {

    public FetchPicturesFailedEvent(int errorCode) {
        super(errorCode);
    }

}
