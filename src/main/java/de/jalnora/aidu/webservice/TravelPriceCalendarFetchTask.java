/*
 * Requests the travel price calendar using the search parameters and arrival mode in the task
 * data, and posts the outcome as sticky events. A successful response posts its items in
 * TravelPriceCalendarFetchFinishedEvent. A response carrying errors posts
 * TravelPriceCalendarFetchFailedEvent. HTTP and unchecked exceptions get only the superclass
 * handling and post no event here.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFailedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFinishedEvent;
import de.jalnora.aidu.offers.model.TravelCalendarFetchTaskData;
import de.jalnora.aidu.offers.model.TravelCalendarResponse;
import de.jalnora.aidu.offers.model.TravelCalendarResponseWrapper;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.androidannotations.annotations.EBean;
import org.springframework.web.client.HttpStatusCodeException;

@EBean
public class TravelPriceCalendarFetchTask
		extends
		AiduWebServiceTask<TravelCalendarFetchTaskData, TravelCalendarResponse> {
	/**
	 * Covariant return: the calendar's own wrapper type stands in for the base task's response
	 * wrapper.
	 */
	@Override
	public TravelCalendarResponseWrapper executeRequest(
			TravelCalendarFetchTaskData inputData) {
		return aiduClient.getTravelCalendar(inputData.getSearchParams(),
				inputData.getArrivalMode());
	}

	@Override
	public void onSuccess(TravelCalendarResponse data) {
		// Posted as sticky, so a subscriber that registers after the response still receives the
		// latest items. Only the items are passed on.
		eventBus.postSticky(new TravelPriceCalendarFetchFinishedEvent(data
				.getItems()));
	}

	@Override
	public void onFailure(List<WebServiceResponseError> errors) {
		eventBus.postSticky(new TravelPriceCalendarFetchFailedEvent());
	}

	/**
	 * Unlike onFailure, this override posts no failed event.
	 */
	@Override
	public void onHttpException(HttpStatusCodeException e) {
		super.onHttpException(e);
	}

	@Override
	public void onUncheckedException(Exception e) {
		super.onUncheckedException(e);
	}
}
