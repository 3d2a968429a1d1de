/*
 * Requests one page of offers and posts the result as sticky events. executeRequest stores the
 * arrival mode and deep-link flag from the task data, then passes the search parameters, page and
 * page limit to the client. On success the response is marked outdated if the task is no longer
 * running when the callback fires. It is then posted with the stored values. HTTP errors,
 * unchecked exceptions and server error lists each post OffersFetchFailedEvent for the stored
 * arrival mode.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.offers.events.OffersFetchFailedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.model.OffersFetchTaskData;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.offers.model.OffersResponseWrapper;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * Fetch offers from backend.
 */
public class OffersFetchTask extends AiduWebServiceTask<OffersFetchTaskData, OffersResponse> {

    /**
     * Set per request and read by the callbacks. OffersProxy uses the arrival mode on the event to
     * ignore results meant for another mode.
     */
    private ArrivalMode arrivalMode;
    private boolean isStartedByDeeplink;

    @Override
    public OffersResponseWrapper executeRequest(OffersFetchTaskData taskData) {
        arrivalMode = taskData.getArrivalMode();
        isStartedByDeeplink = taskData.isStartedByDeeplink();
        return aiduClient.getOffers(taskData.getSearchParams(), taskData.getArrivalMode(), taskData.getPage(), taskData.getPageLimit());
    }

    @Override
    public void onSuccess(OffersResponse offersResponse) {
        // isRunning() is false here when the task was cancelled while the request was in flight.
        // Listeners can then spot a stale page.
        offersResponse.setOutdated(!isRunning());
        eventBus.postSticky(new OffersFetchFinishedEvent(arrivalMode, offersResponse, isStartedByDeeplink));
    }

    @Override
    public void onFailure(List<WebServiceResponseError> webServiceResponseErrors) {
        eventBus.postSticky(new OffersFetchFailedEvent(arrivalMode));
    }

    @Override
    public void onHttpException(HttpStatusCodeException httpException) {
        super.onHttpException(httpException);
        eventBus.postSticky(new OffersFetchFailedEvent(arrivalMode));
    }

    @Override
    public void onUncheckedException(Exception e) {
        super.onUncheckedException(e);
        eventBus.postSticky(new OffersFetchFailedEvent(arrivalMode));
    }
}
