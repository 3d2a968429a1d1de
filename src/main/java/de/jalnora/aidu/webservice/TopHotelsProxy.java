package de.jalnora.aidu.webservice;

import de.quarevio.aidu.webservice.SearchClient;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.commons.events.ConnectionStateChangeEvent;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.Subscribe;

/**
 * Proxy which fetches the popular hotels exactly once. The hotels are stored
 * for later usage.
 */
@EBean
public class TopHotelsProxy extends WebServiceProxy {

	@Bean(AiduClientWrapper.class)
	AiduClientWrapper aiduClient;

	private TopHotels topHotels;

	private SearchClient searchClient = new SearchClient();

	/**
	 * Fetches the top hotels from the server.
	 */
	public void fetchTopHotels() {
		// A task id is registered on every call. A cached result answers it without a network
		// request.
		Long taskUid = registerRunningTask();
		if (null != topHotels) {
			onSuccess(topHotels, taskUid);
		} else {
			doGetTopHotels(taskUid);
		}
	}

	@Background
	protected void doGetTopHotels(long taskUid) {
		// Calls arriving while a request executes make no request of their own: the UI-thread
		// callback answers them with its outcome.
		if (!startRequest(taskUid)) {
			return;
		}
		try {
			// This local shadows the field. The cache is written only in onSuccess, on the UI
			// thread.
			TopHotels topHotels = TopHotels.createFrom(searchClient.getTopDeals());
			onSuccess(topHotels, taskUid);
		} catch (Exception e) {
			onError(exceptionHandler.createDisplayableException(e), taskUid);
		}
	}

	/**
	 * Stores the fetched hotels and posts them.
	 * 
	 * @param result
	 *            Result of the server
	 */
	@UiThread
	protected void onSuccess(TopHotels result, long taskUid) {
		topHotels = result;

		for (long uid : endRequest(taskUid)) {
			super.onFinished(topHotels, uid);
		}

		// Removes the opposite sticky event first, so late subscribers see only the latest
		// outcome.
		removeStickyEvent(TopHotelsLoadFailedEvent.class);
		postSticky(new TopHotelsLoadFinishedEvent(result));
	}

	@UiThread
	protected void onError(DisplayableException exce, long taskUid) {
		for (long uid : endRequest(taskUid)) {
			super.onError(exce.getMessageResourceId(), uid);
		}

		removeStickyEvent(TopHotelsLoadFinishedEvent.class);
		postSticky(new TopHotelsLoadFailedEvent());
	}

	@Subscribe
	public void onEvent(ConnectionStateChangeEvent e) {
		// A reconnect retries a failed load. Once the hotels are cached, it only reposts them.
		if (e.isConnected()) {
			fetchTopHotels();
		}
	}

}
