/*
 * Result event for an offer detail fetch, carrying the availability state, offer id and arrival
 * mode.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;

@lombok.Data
@lombok.AllArgsConstructor
public class OfferDetailsFetchFinishedEvent {

	private final OffersAvailabilityState state;
	private final String offerId;
	private final ArrivalMode arrivalMode;
	private OfferDetails offerDetails;


	public OfferDetailsFetchFinishedEvent(final OffersAvailabilityState state, final String offerId,
			final ArrivalMode arrivalMode) {
		this.state = state;
		this.offerId = offerId;
		this.arrivalMode = arrivalMode;
	}
}
