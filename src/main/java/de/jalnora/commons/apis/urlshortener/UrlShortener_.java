/*
 * Builds a UrlShortener for a Context by filling its handler and client fields; getInstance_
 * returns a new instance per call.
 */
package de.jalnora.commons.apis.urlshortener;

import android.content.Context;

import de.jalnora.commons.webservice.WebserviceExceptionHandler_;

public class UrlShortener_ extends UrlShortener {
	private Context appContext;

	private UrlShortener_( Context context ) {
		this.appContext = context;
		this.init();
	}

	public static UrlShortener_ getInstance_( Context context ) {
		return new UrlShortener_( context );
	}

	private void init() {
		this.exceptionHandler = WebserviceExceptionHandler_.getInstance_( this.appContext );
		this.client = new UrlShortenerClient_( this.appContext );
	}

	/**
	 * Switches to a new Context and replaces both collaborators with fresh ones built from it.
	 */
	public void rebind( Context context ) {
		this.appContext = context;
		this.init();
	}
}
