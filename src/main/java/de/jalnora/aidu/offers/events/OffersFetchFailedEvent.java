/*
 * Failure event for an offer list fetch that records only which arrival mode failed; the message
 * handling comes from NoMessageFailureEvent.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.commons.events.NoMessageFailureEvent;

public class OffersFetchFailedEvent extends NoMessageFailureEvent {

	private final ArrivalMode arrivalMode;


	public OffersFetchFailedEvent(final ArrivalMode arrivalMode) {
		this.arrivalMode = arrivalMode;

	}


	public ArrivalMode getArrivalMode() {
		return arrivalMode;
	}
}
