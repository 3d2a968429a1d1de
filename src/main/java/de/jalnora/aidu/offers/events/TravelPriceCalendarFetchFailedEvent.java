/*
 * Signals a failed travel price calendar fetch; it adds no fields to NoMessageFailureEvent.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.commons.events.NoMessageFailureEvent;

public class TravelPriceCalendarFetchFailedEvent extends NoMessageFailureEvent {

}
