/*
 * Failure event naming the offer id and arrival mode whose detail fetch failed; Lombok's @Data
 * supplies the constructor and accessors.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.commons.events.NoMessageFailureEvent;

@lombok.Data
public class OfferDetailsFetchFailedEvent extends NoMessageFailureEvent {

	private final String offerId;
	private final ArrivalMode arrivalMode;
}
