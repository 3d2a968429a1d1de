/*
 * Turns a Location into a place name by asking the injected OpenStreetMap client for a reverse
 * geocode, as a singleton task bean.
 */
package de.jalnora.commons.apis.geocoder;

import android.location.Location;

import de.jalnora.commons.concurrent.Task;

import org.androidannotations.annotations.EBean;
import org.androidannotations.rest.spring.annotations.RestService;

@EBean(scope = EBean.Scope.Singleton)
public class GeoCoderTask extends Task<Location, String> {

	@RestService
	OpenStreetMapClient openStreetMapClient;

	@Override
	protected String run(Location location) throws Exception {
		ReverseGeocode reverseGeocode = openStreetMapClient.getAddressForLocation(location.getLatitude(), location.getLongitude());
		// A missing reply or address yields null, while errors from the client propagate out of
		// run.
		if (reverseGeocode == null || reverseGeocode.getAddress() == null) {
			return null;
		} else {
			Address address = reverseGeocode.getAddress();
			String city = address.getCity();
			// With no city the state is used, e.g. city null and state "Bayern" gives "Bayern";
			// both null gives null.
			if (city == null) {
				city = address.getState();
			}
			return city;
		}

	}
}
