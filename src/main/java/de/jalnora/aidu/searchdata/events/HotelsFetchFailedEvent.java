package de.jalnora.aidu.searchdata.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

/**
 * This event signalizes that the fetch of the hotels for the current search failed.
 * 
 */
public class HotelsFetchFailedEvent extends NoMessageFailureEvent {

}
