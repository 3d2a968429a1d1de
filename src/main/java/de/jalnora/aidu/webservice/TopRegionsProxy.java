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

import java.util.ArrayList;
import java.util.List;

@EBean
public class TopRegionsProxy extends WebServiceProxy {

	@Bean(value = AiduClientWrapper.class)
	AiduClientWrapper aiduClient;

	/**
	 * Flag to control whether the communication with the server should be
	 * performed.
	 */
	private volatile boolean requesting = false;

	/**
	 * Task ids of calls that arrived while a request was executing. They are
	 * answered with the outcome of that request.
	 */
	private final List<Long> waitingTaskUids = new ArrayList<>();

	/**
	 * Null until a success arrives. A null response body leaves it null, so the next fetch asks
	 * the server again.
	 */
	private TopRegions topDestinations;

	/**
	 * Fetches the top destinations from the server.
	 */
	public void fetchTopDestinations() {
		Long taskUid = registerRunningTask();
		if (null != topDestinations) {
			onSuccess(topDestinations, taskUid);
		} else {
			doGetTopDestinations(taskUid);
		}
	}

	@Background
	protected void doGetTopDestinations(long taskUid) {
		// Stays true until the UI-thread callback resets it, so overlapping calls return without a
		// request.
		synchronized (waitingTaskUids) {
			if (requesting) {
				waitingTaskUids.add(taskUid);
				return;
			}
			requesting = true;
		}
		try {
			WebServiceResponseWrapper<TopRegions> topCities = aiduClient
					.getTopDestinations();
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
		List<Long> waiting = takeWaitingTaskUids();
		topDestinations = result;
		super.onFinished(topDestinations, taskUid);
		for (long waitingUid : waiting) {
			super.onFinished(topDestinations, waitingUid);
		}
		// Posted sticky, so subscribers that register later still receive the regions.
		postSticky(new TopRegionsLoadFinishedEvent(result));
	}

	@UiThread
	protected void onError(DisplayableException exce, long taskUid) {
		List<Long> waiting = takeWaitingTaskUids();
		int messageResourceId = exce.getMessageResourceId();
		super.onError(messageResourceId, taskUid);
		for (long waitingUid : waiting) {
			super.onError(messageResourceId, waitingUid);
		}

		// Failure is reported as a TopDestinationsLoadFinishedEvent carrying the message resource
		// id. Any stale success event is removed first.
		removeStickyEvent(TopRegionsLoadFinishedEvent.class);
		postSticky(new TopDestinationsLoadFinishedEvent(messageResourceId));
	}

	private List<Long> takeWaitingTaskUids() {
		synchronized (waitingTaskUids) {
			requesting = false;
			List<Long> waiting = new ArrayList<>(waitingTaskUids);
			waitingTaskUids.clear();
			return waiting;
		}
	}

	@Subscribe
	public void onEvent(ConnectionStateChangeEvent e) {
		// A reconnect retries a failed load. A cached result is only reposted.
		if (e.isConnected()) {
			fetchTopDestinations();
		}
	}

}
