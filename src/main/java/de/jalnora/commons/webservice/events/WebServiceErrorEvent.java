package de.jalnora.commons.webservice.events;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * Posted when a web service call failed with an http error status; screens show the error dialog.
 */
public class WebServiceErrorEvent {

    private final HttpStatusCodeException exception;

    public WebServiceErrorEvent(HttpStatusCodeException exception) {
        this.exception = exception;
    }

    public HttpStatusCodeException getException() {
        return exception;
    }
}
