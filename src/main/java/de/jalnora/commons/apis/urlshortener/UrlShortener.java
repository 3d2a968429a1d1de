/*
 * Shortens a URL by posting it as a LongUrl through the injected client; any failure becomes a
 * DisplayableException from the injected handler.
 */
package de.jalnora.commons.apis.urlshortener;

import de.jalnora.commons.ui.DisplayableException;
import de.jalnora.commons.webservice.WebserviceExceptionHandler;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.rest.spring.annotations.RestService;

@EBean
public class UrlShortener {

	@RestService
	UrlShortenerClient client;
	@Bean
	protected WebserviceExceptionHandler exceptionHandler;

	public String shorten( String longUrl ) throws DisplayableException {
		try {
			LongUrl body = new LongUrl( longUrl );

			ShortUrl response = client.getShortUrl( body );

			if ( response != null ) {
				return response.getShortUrl();
			}
		} catch ( Exception e ) {
			throw exceptionHandler.createDisplayableException( e );
		}

		// Reached only when the client returned null, so the caller gets the original URL back
		// unchanged.
		return longUrl;
	}
}
