/*
 * Wraps a RestTemplate, built on an OkHttp client from ApiModule, with helpers for GET, POST, PUT
 * and DELETE that add fixed headers and turn every failure into a DisplayableException through the
 * injected handler. createRestTemplate runs after injection because it needs the root context;
 * setRestTemplate swaps in another template and applies the same converters and debug interceptor.
 * Interceptors can be appended or put first; setRequestFactory and setMessageConverters act on the
 * current template, so they must follow creation.
 */
package de.jalnora.commons.webservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import de.quarevio.aidu.net.ApiModule;
import de.jalnora.commons.debug.DebugRequestInterceptor;
import de.jalnora.commons.ui.DisplayableException;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

@EBean
public class RestClient {

	private static final String CLOSE = "close";

	private RestTemplate restTemplate;

	@RootContext
	public Context context;

	@Bean
	protected WebserviceExceptionHandler exceptionHandler;


	@AfterInject
	public void createRestTemplate() {
		restTemplate = new RestTemplate(new OkHttp3ClientHttpRequestFactory(ApiModule.provideOkHttpClient(context)));
		initRestTemplate();
	}

	public void addRequestInterceptor( ClientHttpRequestInterceptor interceptor ) {
		getInterceptorsList().add( interceptor );
	}

	public void prependRequestInterceptor( ClientHttpRequestInterceptor interceptor ) {
		// Index 0 makes this interceptor run before those already registered, since RestTemplate
		// applies them in list order.
		getInterceptorsList().add( 0, interceptor );
	}

	public void setExceptionHandler( WebserviceExceptionHandler exceptionHandler ) {
		this.exceptionHandler = exceptionHandler;
	}

	public void setRequestFactory( ClientHttpRequestFactory factory ) {
		this.restTemplate.setRequestFactory( factory );
	}

	public void setRestTemplate( RestTemplate restTemplate ) {
		// initRestTemplate replaces the given template's converters and appends one more
		// DebugRequestInterceptor to whatever interceptors it already carries.
		this.restTemplate = restTemplate;
		initRestTemplate();
	}

	public RestTemplate getRestTemplate() {
		return this.restTemplate;
	}

	public <T> T get( String address, Class<T> responseType ) throws DisplayableException {
		MultiValueMap<String, String> headers = createHeaders();
		HttpEntity<?> entity = new HttpEntity( headers );
		try {
			return restTemplate.exchange( address, HttpMethod.GET, entity, responseType ).getBody();
		} catch ( HttpClientErrorException e ) {
			// The server's error body is logged before conversion.
			Log.e( "RestClient.get", e.getResponseBodyAsString(), e );
			throw exceptionHandler.createDisplayableException( e, responseType );
		} catch ( Exception e ) {
			throw createDisplayableException( e );
		}
	}

	public <T, B> T post( String uri, B body, Class<T> responseType ) throws DisplayableException {
		MultiValueMap<String, String> headers = createHeaders();
		HttpEntity<B> entity = new HttpEntity<B>( body, headers );
		try {
			return restTemplate.exchange( uri, HttpMethod.POST, entity, responseType ).getBody();
		} catch ( HttpStatusCodeException e ) {
			Log.e( "RestClient.post", e.getResponseBodyAsString(), e );
			throw createDisplayableException( responseType, e );
		} catch ( Exception e ) {
			Log.e( "RestClient.post", e.getMessage(), e );
			throw createDisplayableException( e );
		}
	}

	public void put( String address, Object arg ) throws DisplayableException {
		MultiValueMap<String, String> headers = createHeaders();
		HttpEntity<Object> entity = new HttpEntity<Object>( arg, headers );
		try {
			// No response body is returned to the caller.
			restTemplate.put( address, entity );
		} catch ( Exception e ) {
			throw createDisplayableException( e );
		}
	}

	/**
	 * Sends arg as the request body and returns the response body converted to responseType.
	 */
	public <T> T putWithResult( String address, String arg, Class<T> responseType ) throws DisplayableException {
		MultiValueMap<String, String> headers = createHeaders();
		HttpEntity<String> entity = new HttpEntity<String>( arg, headers );
		try {
			return restTemplate.exchange( address, HttpMethod.PUT, entity, responseType ).getBody();
		} catch ( Exception e ) {
			throw createDisplayableException( e );
		}
	}

	public void delete( String address, String arg, Class<? extends Object> type ) throws DisplayableException {
		MultiValueMap<String, String> headers = createHeaders();
		HttpEntity<String> entity = new HttpEntity<String>( arg, headers );
		try {
			// The response is converted to type but discarded.
			restTemplate.exchange( address, HttpMethod.DELETE, entity, type );
		} catch ( Exception e ) {
			throw createDisplayableException( e );
		}
	}

	public void delete( String address ) throws DisplayableException {
		try {
			// Sent without the headers from createHeaders, since no entity is built here.
			restTemplate.delete( address );
		} catch ( Exception e ) {
			throw createDisplayableException( e );
		}
	}

	protected void setMessageConverters( List<HttpMessageConverter<?>> converters ) {
		restTemplate.setMessageConverters( converters );
	}

	/**
	 * Subclasses can override these two hooks to change how failures are mapped.
	 */
	protected DisplayableException createDisplayableException( Exception e ) {
		return exceptionHandler.createDisplayableException( e );
	}

	protected <T> DisplayableException createDisplayableException( Class<T> responseType, HttpStatusCodeException e ) {
		return exceptionHandler.createDisplayableException( e, responseType );
	}

	@NonNull
	private List<ClientHttpRequestInterceptor> getInterceptorsList() {
		// When the template has no list, a LinkedList is installed so add and prepend modify the
		// template's own interceptors.
		List<ClientHttpRequestInterceptor> interceptorList = restTemplate.getInterceptors();
		if ( interceptorList == null ) {
			interceptorList = new LinkedList<>();
			restTemplate.setInterceptors( interceptorList );
		}
		return interceptorList;
	}

	private MultiValueMap<String, String> createHeaders() {
		// Every request declares JSON as accepted and form encoding as content type, and asks the
		// server to close the connection after the response.
		MultiValueMap<String, String> headers = new HttpHeaders();
		headers.add( "Accept", "application/json" );
		headers.add( "Content-Type", "application/x-www-form-urlencoded" );
		headers.add( "Connection", CLOSE );
		return headers;
	}

	private void initRestTemplate() {
		// Replaces any existing converters; order matters because RestTemplate picks the first
		// converter that can handle a type and media type, so Jackson is tried before plain
		// strings.
		setMessageConverters(Arrays.<HttpMessageConverter<?>>asList(
				new MappingJackson2HttpMessageConverter(), new StringHttpMessageConverter()));
		addRequestInterceptor( new DebugRequestInterceptor() );
	}
}
