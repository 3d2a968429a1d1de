/*
 * Declares the reverse-geocoding REST call to Nominatim, sending latitude and longitude and
 * decoding the JSON reply with Jackson into ReverseGeocode, with a debug interceptor on requests.
 */
package de.jalnora.commons.apis.geocoder;

import de.jalnora.commons.debug.DebugRequestInterceptor;

import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Rest(rootUrl = "http://nominatim.openstreetmap.org",
		converters = {MappingJackson2HttpMessageConverter.class},
		interceptors = {DebugRequestInterceptor.class})
public interface OpenStreetMapClient {


	// addressdetails=1 asks for the address breakdown that fills Address; accept-language prefers
	// German, then English.
	@Get("/reverse?lat={lat}&lon={lon}&zoom=10&format=json&accept-language=de,en&addressdetails=1")
	ReverseGeocode getAddressForLocation(double lat, double lon);

	RestTemplate getRestTemplate();

}
