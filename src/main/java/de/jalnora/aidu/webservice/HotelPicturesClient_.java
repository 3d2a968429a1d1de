/*
 * Implements HotelPicturesClient over a RestTemplate whose only message converter is the app's
 * Jackson converter, with a debug interceptor and the shared request factory. getHotelPictures
 * sends a GET to the hib-hotel-media method and maps the JSON body into a PicturesResponseWrapper.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.pictures.model.PictureSize;
import de.jalnora.aidu.pictures.model.PicturesResponseWrapper;
import de.jalnora.aidu.serialization.AiduMappingJackson2HttpMessageConverter;
import de.jalnora.commons.debug.DebugRequestInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public final class HotelPicturesClient_
    implements HotelPicturesClient
{

    private RestTemplate restTemplate;
    private String rootUrl;

    public HotelPicturesClient_(Context context) {
        rootUrl = "https://mobileapi.travel.example/ms/v/5/service-layer/json?method=";
        restTemplate = new RestTemplate();
        // Clearing first means responses are read only by the app's Jackson converter, not by
        // RestTemplate's default set.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new AiduMappingJackson2HttpMessageConverter());
        restTemplate.setInterceptors(new ArrayList());
        restTemplate.getInterceptors().add(new DebugRequestInterceptor());
        restTemplate.setRequestFactory(AiduRequestFactory_.getInstance_(context));
    }

    public PicturesResponseWrapper getHotelPictures(int iff, PictureSize size) {
        Map<String, Object> urlVariables = new HashMap<String, Object>();
        urlVariables.put("size", size);
        urlVariables.put("iff", iff);
        // RestTemplate fills {iff} and {size} from the map by name, so iff 1234 becomes iff=1234,
        // while size is written in its string form.
        ResponseEntity<PicturesResponseWrapper> _result = restTemplate.exchange(rootUrl.concat("hib-hotel-media&iff={iff}&size={size}"), HttpMethod.GET, null, PicturesResponseWrapper.class, urlVariables);
        return _result.getBody();
    }

}
