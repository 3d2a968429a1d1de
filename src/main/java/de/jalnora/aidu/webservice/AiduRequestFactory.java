/*
 * Creates HTTP requests on the OkHttp client from ApiModule, first rewriting each request URI
 * through TrackingParametersInjector to add tracking parameters.
 */
package de.jalnora.aidu.webservice;

import de.quarevio.aidu.net.ApiModule;

import java.net.URI;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;

public class AiduRequestFactory extends OkHttp3ClientHttpRequestFactory
{

    TrackingParametersInjector trackingParametersInjector;

    public AiduRequestFactory()
    {
        super(ApiModule.provideOkHttpClient());
    }

    @Override public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod)
    {
        // The injector must be assigned before the first request, or this line throws
        // NullPointerException.
        uri = trackingParametersInjector.addTrackingParameters(uri);
        return super.createRequest(uri, httpMethod);
    }
}
