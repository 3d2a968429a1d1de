/*
 * Holds the key appended as the key query parameter of shortener requests.
 */
package de.jalnora.commons.apis.urlshortener;

public class UrlShortenerApi {

	public static final String API_KEY = "YOUR_API_KEY";
}
