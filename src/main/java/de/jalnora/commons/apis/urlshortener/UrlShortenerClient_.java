/*
 * Implements UrlShortenerClient with a RestTemplate set up once in the constructor, then used by
 * each getShortUrl call.
 */
package de.jalnora.commons.apis.urlshortener;

import android.content.Context;

import de.jalnora.commons.debug.DebugRequestInterceptor;

import java.util.ArrayList;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class UrlShortenerClient_ implements UrlShortenerClient {
	private RestTemplate restTemplate;
	private String rootUrl;

	public UrlShortenerClient_( Context context ) {
		this.rootUrl = "https://www.googleapis.com/urlshortener/v1/url";
		this.restTemplate = new RestTemplate();
		// Clearing first leaves Jackson as the only converter, so the LongUrl is written and the
		// ShortUrl read as JSON.
		this.restTemplate.getMessageConverters().clear();
		this.restTemplate.getMessageConverters().add( new MappingJackson2HttpMessageConverter() );
		this.restTemplate.setInterceptors(new ArrayList<>());
		this.restTemplate.getInterceptors().add(new DebugRequestInterceptor());
	}

	@Override
	public ShortUrl getShortUrl( LongUrl longUrl ) {
		HttpEntity<LongUrl> req = new HttpEntity<>( longUrl );
		// The key is added as a query string to the fixed root URL; the LongUrl travels as the
		// POST body.
		String url = this.rootUrl.concat( "?key=" + UrlShortenerApi.API_KEY );
		return this.restTemplate.exchange( url, HttpMethod.POST, req, ShortUrl.class ).getBody();
	}
}
