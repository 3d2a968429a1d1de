/*
 * Fetches texts for the key string in the input pair's first element and reports the outcome on
 * the event bus, choosing the event family from the pair's second element. executeRequest stores
 * that number in a field before calling the client. The success callback and all three failure
 * callbacks read the field, so it must be set on this instance before any of them runs. A value of
 * 0 selects the hotel-list events; any other value selects the hotel-details events.
 */
package de.jalnora.aidu.webservice;

import android.util.Log;
import android.util.Pair;

import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFinishedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFinishedEvent;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceTask;

import java.util.List;

import org.androidannotations.annotations.EBean;
import org.springframework.web.client.HttpStatusCodeException;

@EBean
public class TextsByKeysFetchTask extends
		AiduWebServiceTask<Pair<String, Integer>, Texts> {

	/**
	 * Keeps Java's default of 0 until executeRequest runs, so a callback that fires before that
	 * posts hotel-list events.
	 */
	private int screenNumber;

	@Override
	public WebServiceResponseWrapper<Texts> executeRequest(
			Pair<String, Integer> inputData) {
		// Unboxing the Integer means a null second element throws a NullPointerException here,
		// before any request is made.
		screenNumber = inputData.second;
		// Search texts with given text keys
		return aiduClient.getTexts(inputData.first);
	}

	@Override
	public void onSuccess(Texts data) {
		Log.d("TextsByKeysFetchTask", "Keys fetched : " + screenNumber);
		if (screenNumber == 0) {
			eventBus.post(new TextsKeysHotelListFetchedFinishedEvent(data));
		} else {
			eventBus.post(new TextsKeysHotelDetailsFetchedFinishedEvent(data));
		}
	}

	@Override
	public void onFailure(List<WebServiceResponseError> errors) {
		sendFailedEvent();
	}

	@Override
	public void onHttpException(HttpStatusCodeException e) {
		// The base handling runs first, and only then is the screen-specific failed event posted.
		super.onHttpException(e);
		sendFailedEvent();
	}

	@Override
	public void onUncheckedException(Exception e) {
		super.onUncheckedException(e);
		sendFailedEvent();
	}

	/**
	 * The three failure paths share this method. For example, with screen 1 both an HTTP 500 and a
	 * response with error entries post TextsKeysHotelDetailsFetchedFailedEvent.
	 */
	private void sendFailedEvent() {
		if (screenNumber == 0) {
			eventBus.post(new TextsKeysHotelListFetchedFailedEvent());
		} else {
			eventBus.post(new TextsKeysHotelDetailsFetchedFailedEvent());
		}
	}

}
