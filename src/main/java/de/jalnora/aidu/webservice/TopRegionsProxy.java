/*
 * Loads the top destinations and caches them, reporting each result both to waiting task ids and
 * as sticky bus events. fetchTopDestinations registers a task id and then either answers at once
 * from the cache or starts doGetTopDestinations in the background. That method queries the client
 * and passes the response, or a displayable exception, to UI-thread callbacks. Those callbacks end
 * the request and notify every id that endRequest returns. When a ConnectionStateChangeEvent
 * reports a connection, a new fetch is triggered.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.topdestinations.events.TopDestinationsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopRegionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.commons.events.ConnectionStateChangeEvent;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class TopRegionsProxy extends WebServiceProxy {

	@Bean(value = AiduClientWrapper.class)
	AiduClientWrapper aiduClient;

	/**
	 * Null until the first successful response. Once it is set, fetchTopDestinations answers from
	 * it instead of going to the server.
	 */
	private TopRegions topDestinations;

	/**
	 * Fetches the top destinations from the server.
	 */
	public void fetchTopDestinations() {
		Long taskUid = registerRunningTask();
		if (null != topDestinations) {
			// The cached path also goes through onSuccess, so this id reaches endRequest and the
			// sticky finished event is posted again.
			onSuccess(topDestinations, taskUid);
		} else {
			doGetTopDestinations(taskUid);
		}
	}

	@Background
	protected void doGetTopDestinations(long taskUid) {
		// Overlapping calls make no request of their own: the UI-thread callback answers them
		// with its outcome.
		if (!startRequest(taskUid)) {
			return;
		}
		try {
			WebServiceResponseWrapper<TopRegions> topCities = aiduClient
					.getTopDestinations();
			// Only the wrapped response is passed on and cached; the wrapper itself is dropped.
			onSuccess(topCities.getResponse(), taskUid);
		} catch (Exception e) {
			onError(exceptionHandler.createDisplayableException(e), taskUid);
		}
	}

	/**
	 * Stores the fetched destinations and posts them.
	 * 
	 * @param result
	 *            Result of the server
	 */
	@UiThread
	protected void onSuccess(TopRegions result, long taskUid) {
		topDestinations = result;
		for (long uid : endRequest(taskUid)) {
			super.onFinished(topDestinations, uid);
		}
		postSticky(new TopRegionsLoadFinishedEvent(result));
	}

	@UiThread
	protected void onError(DisplayableException exce, long taskUid) {
		// Read once, so every waiting task and the failure event receive the same resource id.
		int messageResourceId = exce.getMessageResourceId();
		for (long uid : endRequest(taskUid)) {
			super.onError(messageResourceId, uid);
		}

		// Clearing the sticky success event means a subscriber that registers later sees the event
		// carrying the error's resource id instead of an earlier success.
		removeStickyEvent(TopRegionsLoadFinishedEvent.class);
		postSticky(new TopDestinationsLoadFinishedEvent(messageResourceId));
	}

	@Subscribe
	public void onEvent(ConnectionStateChangeEvent e) {
		if (e.isConnected()) {
			fetchTopDestinations();
		}
	}

}
