/*
 * Fetches one page of hotels for the given search parameters and reports on the event bus. It
 * posts HotelsFetchFinishedEvent with the response on success, and HotelsFetchFailedEvent after
 * server errors, HTTP errors or unchecked exceptions.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.hotels.model.HotelsResponse;
import de.jalnora.aidu.searchdata.HotelsFetchTaskData;
import de.jalnora.aidu.searchdata.events.HotelsFetchFailedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFinishedEvent;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.springframework.web.client.HttpStatusCodeException;

public class HotelsFetchTask extends AiduWebServiceTask<HotelsFetchTaskData, HotelsResponse> {

	@Override
	public WebServiceResponseWrapper<HotelsResponse> executeRequest(HotelsFetchTaskData taskData) {
		return aiduClient.getHotels(taskData.getSearchParams(), taskData.getPage(), taskData.getPageLimit());
	}

	@Override
	public void onSuccess(HotelsResponse response) {
		// When the task no longer counts as running at delivery, the response is flagged outdated
		// before it is posted, so subscribers can tell it apart.
		response.setOutdated(!isRunning());
		eventBus.post(new HotelsFetchFinishedEvent(response));
	}
	
	@Override
	public void onFailure(List<WebServiceResponseError> responseErrors) {
		eventBus.post(new HotelsFetchFailedEvent());
	}
	
	@Override
	public void onHttpException(HttpStatusCodeException exception) {
		// The base handling runs before the failure event is posted, as in onUncheckedException
		// below.
		super.onHttpException(exception);
		eventBus.post(new HotelsFetchFailedEvent());
	}
	
	@Override
	public void onUncheckedException(Exception exception) {
		super.onUncheckedException(exception);
		eventBus.post(new HotelsFetchFailedEvent());
	}

}
