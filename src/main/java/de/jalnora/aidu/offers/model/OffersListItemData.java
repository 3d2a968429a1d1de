package de.jalnora.aidu.offers.model;

import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.quarevio.tracking.adjust.AdjustTrackingEvents;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsTaskData;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.OfferDetailsTask;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Encapsulates display data for offers, as well as the current status of the
 * availability check for that offer, if available.
 */
@DoNotObfuscateMembers
@ToString
@EqualsAndHashCode
public class OffersListItemData {

    /** Backing {@link OfferDetailsTask}. */
    @Getter
    protected OfferDetailsTask offerDetailsTask;

    /** Backing {@link AiduTracker}. */
    @Getter @Setter
    protected AiduTracker tracker;

    /** Total price for this offer. */
    @Getter @Setter
    private Double totalPrice;

    /** Old total price for this offer. */
    @Getter @Setter
    private Double oldTotalPrice;

    /** A list containing the price per traveller. **/
    @Getter @Setter
    private List<Price> pricesPerTraveller;

    /** Whether this offer has an alternate flight as set-up. */
    @Getter @Setter
    private Boolean alternateFlightSelected = false;

    /** Whether an alternate flight is available for this offer. */
    @Getter @Setter
    private Boolean isAlternateFLightAvailable = false;

    /** Flight data. **/
    @Getter @Setter
    private NetFlightData flights;

    /** The offer. */
    @Getter @Setter
    private Offer offer = new Offer();

    /** The current state of this offer's availability. */
    @Getter @Setter
    private OffersAvailabilityState state = OffersAvailabilityState.UNKNOWN;

    /**
     * @return whether this is an alternative offer.
     */
    public boolean isAlternativeOffer() {
        // Unlike canStartVacancySearch, this does not check offer for null.
        return offer.isAlternative();
    }

    /**
     * @return whether an offer is set and valid, so a vacancy search can be started
     */
    public boolean canStartVacancySearch() {
        // The null check is needed because setOffer can replace the default instance with null.
        return null != offer && offer.isValid();
    }

    /**
     * Starts a vacancy search for the current offer and tracks the vacancy check.
     *
     * @param arrivalMode the current arrival mode
     */
    public void startVacancySearch(ArrivalMode arrivalMode, int offerPosition, boolean isStartedByDeeplink) {
        // Requires offerDetailsTask, which this class never assigns; the generated
        // OffersListItemData_ sets it on construction. Call canStartVacancySearch first, since
        // offer is dereferenced here.
        offerDetailsTask.start(new OfferDetailsTaskData(offer.getId(), offer.getVacancyData(), arrivalMode, isStartedByDeeplink));
        // Tracking is issued after the task has been started; the position is passed through
        // unchanged.
        AdjustTrackingEvents.INSTANCE.trackVacancyCheck(offerPosition);
    }
}
