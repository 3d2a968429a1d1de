/*
 * Declares the shortener endpoint: a JSON POST of a LongUrl to the root URL, returning the reply
 * as a ShortUrl, with every request passed through DebugRequestInterceptor.
 */
package de.jalnora.commons.apis.urlshortener;

import de.jalnora.commons.debug.DebugRequestInterceptor;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

@Rest(	converters = { MappingJackson2HttpMessageConverter.class },
		rootUrl = "https://www.googleapis.com/urlshortener/v1/url",
		interceptors = {
			DebugRequestInterceptor.class
		} )
public interface UrlShortenerClient {

	@Post( "?key=" + UrlShortenerApi.API_KEY )
	ShortUrl getShortUrl( @Body LongUrl longUrl );
}
