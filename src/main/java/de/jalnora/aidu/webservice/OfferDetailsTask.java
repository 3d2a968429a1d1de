/*
 * Requests the details of one offer and reports the outcome as sticky events on the event bus.
 * executeRequest stores the offer id and arrival mode and sends the vacancy data to the client.
 * The callbacks then tag each event with those stored values. A "no vacancy" error is reported as
 * a finished fetch with NOT_AVAILABLE. Every other failure, including malformed responses, HTTP
 * errors and unchecked exceptions, posts OfferDetailsFetchFailedEvent after the superclass
 * handling has run.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFailedEvent;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFinishedEvent;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsData;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetailsTaskData;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * Fetch all relevant data about an {@link Offer} from the server.
 */
public class OfferDetailsTask extends AiduWebServiceTask<OfferDetailsTaskData, OfferDetails> {

    private static final int NO_VACANCY_ERROR_CODE = 20;
    private static final int NO_VACANCY_FOUND_ERROR_CODE = 1020;

    /**
     * Both fields are overwritten by each executeRequest call and read by the callbacks to label
     * the events they post.
     */
    private String offerId;
    private ArrivalMode arrivalMode;

    @Override
    public WebServiceResponseWrapper<OfferDetails> executeRequest(OfferDetailsTaskData taskData) {
        this.arrivalMode = taskData.getArrivalMode();
        this.offerId = taskData.getOfferId();
        // The request body holds only the vacancy data and the auto-vacancy flag. The offer id and
        // arrival mode are used just for the events.
        final OfferDetailsData offerDetailsData = new OfferDetailsData(taskData.getVacancyData(), taskData.isAutoVacancy());
        return aiduClient.getOfferDetails(offerDetailsData);
    }

    @Override
    public void onSuccess(OfferDetails offerDetails) {
        eventBus.postSticky(new OfferDetailsFetchFinishedEvent(OffersAvailabilityState.AVAILABLE, offerId, arrivalMode, offerDetails));
    }

    @Override
    public void onFailure(List<WebServiceResponseError> errors) {
        // Only the first error is checked. Errors [1020, 5] give NOT_AVAILABLE, while [5, 20] or
        // an empty list post the failed event.
        if (!errors.isEmpty() && (errors.get(0).getCode() == NO_VACANCY_ERROR_CODE || errors.get(0).getCode() == NO_VACANCY_FOUND_ERROR_CODE)) {
            eventBus.postSticky(new OfferDetailsFetchFinishedEvent(OffersAvailabilityState.NOT_AVAILABLE, offerId, arrivalMode));
        } else {
            eventBus.postSticky(new OfferDetailsFetchFailedEvent(offerId, arrivalMode));
        }
    }

    @Override
    public void onMalformedResponse(String malformedResponse) {
        // The superclass handler runs first, and then listeners are told the fetch failed so they
        // do not wait for details.
        super.onMalformedResponse(malformedResponse);
        eventBus.postSticky(new OfferDetailsFetchFailedEvent(offerId, arrivalMode));
    }

    @Override
    public void onHttpException(HttpStatusCodeException httpException) {
        super.onHttpException(httpException);
        eventBus.postSticky(new OfferDetailsFetchFailedEvent(offerId, arrivalMode));
    }

    @Override
    public void onUncheckedException(Exception e) {
        super.onUncheckedException(e);
        eventBus.postSticky(new OfferDetailsFetchFailedEvent(offerId, arrivalMode));
    }

}
