/*
 * Logs every outgoing Spring request and then executes it. When the static DEBUG flag is set, it
 * also reads and logs the response body through a wrapper, which is returned in place of the
 * original response. The last request seen is kept in a static field shared by all instances.
 */
package de.jalnora.commons.debug;

import android.util.Log;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class DebugRequestInterceptor implements ClientHttpRequestInterceptor {

    private static HttpRequest httpRequest;

    @Override
    public ClientHttpResponse intercept(final HttpRequest request, final byte[] body, final ClientHttpRequestExecution execution)
            throws IOException {
    	HttpRequestLogger.logRequest(request, body);
        httpRequest = request;
        ClientHttpResponse response = execution.execute(request, body);
        
        // DEBUG is static and false until it is set, so by default only the request is logged.
        if (DEBUG) {
        	final BufferingClientHttpResponseWrapper bufferedResponse = new BufferingClientHttpResponseWrapper(response);
        	try {
        		HttpResponseLogger.logResponse(bufferedResponse);
        	} catch (IllegalArgumentException e) {
        		Log.w(getClass().getCanonicalName(), "\n response from:\n" + request.getURI().toString() + "\n has no content");
        	}
		
        	response = bufferedResponse;
		}

        return response;
    }

    /**
     * Getter which returns the last http request.
     * Null otherwise.
     * @return HttpRequest
     */
    public static HttpRequest getLastHttpRequest() {
        return httpRequest;
    }
    
    public static boolean DEBUG	;
}
