/*
 * Declares the REST client for the companion service, whose single call posts account data as JSON
 * to the login endpoint and returns the wrapped authentication response. The annotation fixes the
 * base URL, the message converters and the interceptor chain, and the implementing class builds
 * its RestTemplate from these settings.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.crm.CrmTrackSearchRequestInterceptor;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;
import de.jalnora.aidu.serialization.AiduMappingJackson2HttpMessageConverter;
import de.jalnora.commons.debug.DebugRequestInterceptor;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Header;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;

/**
 * Interceptors run in the listed order for each request, so the cookie interceptor adds its
 * cookies before the CRM and debug interceptors see the request.
 */
@Rest(
    rootUrl = "https://companion.travel-service.example/",
    converters = {AiduMappingJackson2HttpMessageConverter.class, StringHttpMessageConverter.class},
    interceptors = {CookiePersistingRequestInterceptor.class, CrmTrackSearchRequestInterceptor.class, DebugRequestInterceptor.class},
    requestFactory = SimpleClientHttpRequestFactory.class)
public interface AiduCompanionClient {

    // The AccountData body is written by the first listed converter able to produce
    // application/json.
    @Header(name = "Content-Type", value = "application/json")
    @Post(value = "api/v1/user/login")
    WebServiceResponseWrapper<AuthenticationResponse> authenticate(@Body AccountData accountData);
}
