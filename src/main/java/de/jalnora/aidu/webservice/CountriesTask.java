package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.Countries;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.commons.concurrent.VoidInputTask;

/**
 * Task fetching all {@link Countries} from {@link AiduClientWrapper}.
 */
public class CountriesTask extends VoidInputTask<Countries> {

	/**
	 * The result is cached for the lifetime of the instance. It stays null until a response
	 * arrives, so the next run retries.
	 */
	private Countries countries;

	protected AiduClientWrapper aiduClient;

	protected AiduWebServiceExceptionHandler exceptionHandler;

	protected void applyExceptionHandler() {
		setExceptionHandlers(exceptionHandler);
	}

	/**
	 * Starts and runs {@link CountriesTask} if it hasn't started yet.
	 */
	@Override
	public void start() {

		// avoid two (or more) runners running to resolve countries
		if (isRunning()) {
			return;
		}

		super.start();
	}

	@Override
	protected Countries run() throws Exception {

		// short circuit for countries fetched from web service,
		// as they won't change anyhow during the application runs
		if (countries != null) {
			return countries;
		}

		WebServiceResponseWrapper<Countries> countriesResponse = aiduClient.getCountries();
		// A null wrapper leaves the cache unchanged, so run can return null.
		if (countriesResponse != null) {
			countries = countriesResponse.getResponse();
		}

		return countries;
	}

}
