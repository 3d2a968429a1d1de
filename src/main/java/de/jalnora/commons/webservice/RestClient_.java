/*
 * Creates a RestClient for a Context, wiring handler and context before createRestTemplate, which
 * reads that context.
 */
package de.jalnora.commons.webservice;

import android.content.Context;

public class RestClient_ extends RestClient {
	private Context appContext;

	private RestClient_( Context context ) {
		this.appContext = context;
		this.init();
	}

	public static RestClient_ getInstance_( Context context ) {
		return new RestClient_( context );
	}

	private void init() {
		this.exceptionHandler = WebserviceExceptionHandler_.getInstance_( this.appContext );
		this.context = this.appContext;
		this.createRestTemplate();
	}

	/**
	 * Builds a fresh template, dropping interceptors added earlier.
	 */
	public void rebind( Context context ) {
		this.appContext = context;
		this.init();
	}
}
