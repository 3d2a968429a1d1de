/*
 * Implements the companion client with a Spring RestTemplate configured in the constructor. The
 * converter list is replaced by the Jackson-based converter followed by a string converter. The
 * interceptor chain is set to the cookie, CRM and debug interceptors, in that order. The cookie
 * interceptor is the shared singleton, so cookies received here are also sent by other clients
 * that use it. authenticate sends a JSON POST to the root URL plus the login path and returns the
 * deserialized body.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.crm.CrmTrackSearchRequestInterceptor_;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.AuthenticationResponse;
import de.jalnora.aidu.serialization.AiduMappingJackson2HttpMessageConverter;
import de.jalnora.commons.debug.DebugRequestInterceptor;

import java.util.ArrayList;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class AiduCompanionClient_
    implements AiduCompanionClient
{

    private String rootUrl;
    private RestTemplate restTemplate;

    public AiduCompanionClient_(Context context) {
        rootUrl = "https://companion.travel-service.example/";
        restTemplate = new RestTemplate();
        // Clearing first drops RestTemplate's default converters, so only the two added below are
        // tried, in that order.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new AiduMappingJackson2HttpMessageConverter());
        restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
        // A new list is installed so that the following add calls have a list to append to.
        restTemplate.setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        // Every instance of this client shares the single cookie interceptor instance.
        restTemplate.getInterceptors().add(CookiePersistingRequestInterceptor_.getInstance_(context));
        restTemplate.getInterceptors().add(CrmTrackSearchRequestInterceptor_.getInstance_(context));
        restTemplate.getInterceptors().add(new DebugRequestInterceptor());
        restTemplate.setRequestFactory(new SimpleClientHttpRequestFactory());
    }

    public WebServiceResponseWrapper<AuthenticationResponse> authenticate(AccountData accountData) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("Content-Type", "application/json");
        HttpEntity<AccountData> requestEntity = new HttpEntity<>(accountData, httpHeaders);
        // The anonymous subclass keeps the full generic type, so the body is read as a wrapper of
        // AuthenticationResponse rather than as a raw wrapper.
        ParameterizedTypeReference<WebServiceResponseWrapper<AuthenticationResponse>> returnsGenericType = new
            ParameterizedTypeReference<WebServiceResponseWrapper<AuthenticationResponse>>() {
            };

        // concat adds no separator, so the trailing slash on rootUrl is what joins it correctly to
        // "api/v1/user/login".
        ResponseEntity<WebServiceResponseWrapper<AuthenticationResponse>> responseEntity =
            restTemplate.exchange(rootUrl.concat("api/v1/user/login"), HttpMethod.POST, requestEntity, returnsGenericType);
        // Only the body is returned and the status and headers are dropped; with the default error
        // handler, 4xx and 5xx replies throw before this point.
        return responseEntity.getBody();
    }

}
