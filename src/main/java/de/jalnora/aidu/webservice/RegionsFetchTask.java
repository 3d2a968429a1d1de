/*
 * Fetches regions for given search parameters through the client and reports the outcome on the
 * event bus: either a finished event carrying the response or a sticky failure event.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.regions.events.RegionsFetchFailedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFinishedEvent;
import de.jalnora.aidu.regions.model.RegionsResponse;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.springframework.web.client.HttpStatusCodeException;

public class RegionsFetchTask
    extends AiduWebServiceTask<SearchParams, RegionsResponse>
{

    @Override
    public WebServiceResponseWrapper<RegionsResponse> executeRequest(SearchParams searchParam) {
        return aiduClient.getRegions(searchParam);
    }

    @Override
    public void onSuccess(RegionsResponse response) {
        // Any earlier sticky failure is cleared first, so subscribers that register after a
        // success do not still receive a stale failure.
        eventBus.removeStickyEvent(RegionsFetchFailedEvent.class);
        eventBus.post(new RegionsFetchFinishedEvent(response));
    }

    @Override
    public void onFailure(List<WebServiceResponseError> webServiceErrors) {
        // Failures are posted sticky, so a subscriber that registers later still receives the last
        // failure. API errors post it without calling the inherited handling, unlike the two
        // exception paths below.
        eventBus.postSticky(new RegionsFetchFailedEvent());
    }

    @Override
    public void onHttpException(HttpStatusCodeException httpStatusCodeException) {
        super.onHttpException(httpStatusCodeException);
        eventBus.postSticky(new RegionsFetchFailedEvent());
    }

    @Override
    public void onUncheckedException(Exception ex) {
        super.onUncheckedException(ex);
        eventBus.postSticky(new RegionsFetchFailedEvent());
    }

}
