/*
 * Loads the default search parameters once from the web service, stores them in DefaultParamsDao
 * and keeps them in memory. start does nothing while a run is active or the device is offline; a
 * later connection event starts the task instead. getDefaultParams answers at once from memory,
 * the stored copy or a bundled raw fallback, and adjusts the travel dates and writes the result
 * back each time. Once the field is filled, whether by a run or by getDefaultParams, run returns
 * it without calling the service.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.search.DefaultParamsDao;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.ui.TravelDateAdjuster;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.commons.android.ConnectionManager;
import de.jalnora.commons.events.ConnectionStateChangeEvent;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Task for fetching {@link DefaultParams} from {@link AiduClientWrapper}. It also
 * persists all received {@link DefaultParams} objects into a
 * {@link DefaultParamsDao}.
 *
 */
public class DefaultParamsTask extends AiduWebServiceVoidInputTask<DefaultParams> {

	private static final int RETRY_LIMIT = 5;

	protected AiduClientWrapper aiduClient;

	protected ConnectionManager connectionManager;
	
	DefaultParamsDao defaultParamsDao;
	
	Context context;

	private DefaultParams defaultParams;

	public void registerWithEventBus() {
		EventBus.getDefault().register(this);
	}

	/**
	 * Starts and runs {@link DefaultParamsTask} if it hasn't started
	 * yet.
	 */
	@Override
	public void start() {

		// avoid any attempt to run the task, if the task is already running
		if (isRunning()) {
			return;
		}
		
		// it's senseless to start the task, if no connection is available at the moment
		if (!connectionManager.isConnected()) {
			return;
		}

		super.start();
	}

	@Override
	protected DefaultParams run() throws Exception {

		if (defaultParams != null) {
			return defaultParams;
		}

		// RETRY_LIMIT 5 with <= allows up to six calls, i = 0 through 5; only a null wrapper leads
		// to another try.
		for (int i = 0; i <= RETRY_LIMIT; i++) {
			WebServiceResponseWrapper<DefaultParams> webServiceResponse = aiduClient.getDefaultParams();

			if (webServiceResponse != null) {
				defaultParams = webServiceResponse.getResponse();
				defaultParamsDao.writeDefaultParams(defaultParams);
				break;
			}
		}
		
		// This runs whether or not a response came, so after the first run, connection changes no
		// longer start the task.
		EventBus.getDefault().unregister(this);
		
		return defaultParams;
	}

	public boolean defaultParamsAreLoaded() {
		return defaultParams != null;
	}

	public DefaultParams getDefaultParams() {
		
		if (defaultParams == null) {
			if (!isRunning()) {
				start();
			}
			// The stored copy serves this call while the run just started may still be fetching in
			// the background.
			defaultParams = defaultParamsDao.readDefaultSearchParams();
		}

		if (defaultParams == null) {
			defaultParams = loadFallbackDefaultParams();
		}

		TravelDateAdjuster.adjustDates(defaultParams.getDefaultSearchParams());
		
		defaultParams.getDefaultSearchParams().setVersion(1);
		
		defaultParamsDao.writeDefaultParams(defaultParams);
		
		return defaultParams;
	}
	
	private DefaultParams loadFallbackDefaultParams() {
		
		InputStream defaultParamsFallbackStream = context.getResources().openRawResource(R.raw.fallback_defaultparams);
		DefaultParams fallback = null;
		
		try {
			fallback = AiduObjectMapper.getCrashingInstance().readValue(defaultParamsFallbackStream, DefaultParams.class);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		
		return fallback;
	}

	@Subscribe
	public void onEvent(ConnectionStateChangeEvent event) {
		if (event.isConnected() & !isRunning()) {
			// super.start is used because the event already reports a connection, so only the
			// running check is needed here.
			super.start();
		}
	}
}
