/*
 * Runs a registration call and turns its outcome into either a response wrapper or a displayable
 * error. A 400 response has its body parsed as a wrapper and returned like a normal result, so
 * callers receive the server's error payload instead of an exception. Every other failure ends in
 * a general error. HTTP status errors are also published on the event bus when the error logic
 * allows it.
 */
package de.jalnora.aidu.webservice;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.login.model.Registration;
import de.jalnora.aidu.login.model.RegistrationResponse;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.commons.concurrent.Task;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.DisplayableException;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;

public class RegistrationTask
    extends Task<Registration, WebServiceResponseWrapper<RegistrationResponse>>
{

    /**
     * Uses the process-wide default greenrobot EventBus.
     */
    EventBus eventBus = EventBus.getDefault();

    AiduClientWrapper client;

    protected WebServiceErrorLogic webServiceErrorLogic;

    public RegistrationTask() {
    }

    @Override
    @Deprecated
    public void setErrorHandler(EventHandler error) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected WebServiceResponseWrapper<RegistrationResponse> run(Registration registration)
                    throws Exception {
        WebServiceResponseWrapper<RegistrationResponse> response = null;
        try {
            response = client.register(registration);
        } catch (Exception e) {
            if (e instanceof HttpStatusCodeException) {
                if (webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
                    eventBus.post(new WebServiceErrorEvent((HttpStatusCodeException) e));
                }
                if (e instanceof HttpClientErrorException) {
                    response = getResponseFromError((HttpClientErrorException) e);
                }
            }
        }
        if (response == null) {
            // Reached for non-HTTP exceptions, status errors that are not client errors, client
            // errors other than 400, and 400 bodies that cannot be parsed.
            throw new DisplayableException(R.string.general_error);
        } else {
            return response;
        }

    }

    @SuppressWarnings("unchecked")
    private WebServiceResponseWrapper<RegistrationResponse> getResponseFromError(
                    HttpClientErrorException e) {
        if (e.getStatusCode().equals(HttpStatus.BAD_REQUEST)) {
            final String responseString = e.getResponseBodyAsString();
            final ObjectMapper objectMapper = AiduObjectMapper.getCrashingInstance();
            try {
                return objectMapper.readValue(responseString, WebServiceResponseWrapper.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

}
