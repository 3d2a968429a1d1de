/*
 * Success event for an offer list fetch, carrying the arrival mode, the offers response and
 * whether the fetch was started from a deep link. All three fields are final and set once in the
 * constructor.
 */
package de.jalnora.aidu.offers.events;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.offers.model.OffersResponse;

public class OffersFetchFinishedEvent {

	private final ArrivalMode arrivalMode;
	private final OffersResponse response;
	/**
	 * Lets receivers tell deep-link-started fetches apart from ordinary ones for the same arrival
	 * mode.
	 */
	private final boolean isStartedByDeeplink;


	public OffersFetchFinishedEvent(final ArrivalMode arrivalMode, final OffersResponse response, final boolean isStartedByDeeplink) {
		this.arrivalMode = arrivalMode;
		this.response = response;
		this.isStartedByDeeplink = isStartedByDeeplink;
	}


	public ArrivalMode getArrivalMode() {
		return arrivalMode;
	}


	public OffersResponse getResponse() {
		return response;
	}

	public boolean isStartedByDeeplink() {
		return isStartedByDeeplink;
	}

}
