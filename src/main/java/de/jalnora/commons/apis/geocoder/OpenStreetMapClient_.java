/*
 * Implements the reverse-geocoding client with a Spring RestTemplate that the constructor limits
 * to Jackson conversion and the debug interceptor. Each call fills the URL template with the
 * coordinates, performs a GET and returns the decoded body.
 */
package de.jalnora.commons.apis.geocoder;

import android.content.Context;

import de.jalnora.commons.debug.DebugRequestInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public final class OpenStreetMapClient_
    implements OpenStreetMapClient
{

    private RestTemplate restTemplate = new RestTemplate();
    private String rootUrl = "http://nominatim.openstreetmap.org";

    public OpenStreetMapClient_(Context context) {
        // Clearing the default converters leaves Jackson as the only converter, so the reply is
        // read only as JSON.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
        // A fresh list replaces any existing interceptors before the debug one is added.
        restTemplate.setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        restTemplate.getInterceptors().add(new DebugRequestInterceptor());
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public ReverseGeocode getAddressForLocation(double lat, double lon) {
        String url_ = rootUrl.concat("/reverse?lat={lat}&lon={lon}&zoom=10&format=json&accept-language=de,en&addressdetails=1");
        // Placeholders are filled by name from this map, so insertion order does not matter; lat
        // 48.1 and lon 11.6 give lat=48.1&lon=11.6.
        Map<String, Object> urlVariables = new HashMap<String, Object>();
        urlVariables.put("lon", lon);
        urlVariables.put("lat", lat);
        // With its default error handler, RestTemplate throws on 4xx and 5xx replies; an empty
        // reply makes the returned body null.
        ResponseEntity<ReverseGeocode> responseEntity_ = restTemplate.exchange(url_, HttpMethod.GET, null, ReverseGeocode.class, urlVariables);
        return responseEntity_.getBody();
    }

}
