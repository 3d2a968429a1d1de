/*
 * Maps exceptions from Spring REST calls to DisplayableException objects that carry a string
 * resource id and, for HTTP status errors, a response body parsed into a caller-chosen type. Both
 * public factories pass through createException, which prints the exception, picks the message id
 * with getMessage and attaches the original exception as the cause.
 */
package de.jalnora.commons.webservice;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.commons.R;
import de.jalnora.commons.concurrent.ExceptionHandler;
import de.jalnora.commons.ui.DisplayableException;

import java.io.IOException;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Concrete implementation for the ExceptionHandler for Webservice Exceptions.
 */
public class WebserviceExceptionHandler implements ExceptionHandler {
    /**
     * A single Jackson mapper reused for every body this handler parses.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    public DisplayableException createDisplayableException(Exception exception) {
        return createException(exception, null);
    }

    public <T> DisplayableException createDisplayableException(HttpStatusCodeException exception, Class<T> errorResponseType) {
        Object errorResponse = null;
        try {
            // Parses the raw response body into the requested type; if the JSON is malformed or
            // does not match, the error is printed and the result is built with a null error
            // response.
            errorResponse = mapper.readValue(exception.getResponseBodyAsByteArray(), errorResponseType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return createException(exception, errorResponse);
    }

    @Override
    public int getMessage(Exception exception) {
        // Order matters: a DisplayableException keeps its own message id, ResourceAccessException,
        // which Spring raises for I/O failures such as a lost connection, maps to the network
        // message, and everything else, including HTTP status errors, gets the general message.
        if (exception instanceof DisplayableException) {
            return ((DisplayableException) exception).getMessageResourceId();
        } else if (exception instanceof ResourceAccessException) {
            return R.string.no_network_error;
        } else {
            return R.string.general_error;
        }
    }

    private DisplayableException createException(Exception exception, final Object errorResponse) {
        exception.printStackTrace();
        int messageId = getMessage(exception);
        DisplayableException displayableException = new DisplayableException(messageId, errorResponse);
        displayableException.initCause(exception);
        return displayableException;
    }
}
