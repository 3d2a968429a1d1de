/*
 * Does the same as the input-taking webservice task, but for requests that need no input. run
 * calls executeRequest(), then hands a successful wrapper with a response to onSuccess and an
 * unsuccessful wrapper with errors to onFailure. Null or empty results go to onMalformedResponse.
 * HTTP status errors are parsed for an error wrapper before falling back to onHttpException, and
 * the client, tracker and error logic are injected as AndroidAnnotations beans.
 */
package de.jalnora.aidu.webservice.tasks;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebService;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.concurrency.VoidInputTask;

import java.io.IOException;

import org.androidannotations.annotations.Bean;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Task for all webservice proxies providing commonly required functionality.
 *
 * @param <O> Output type
 * @see de.jalnora.aidu.webservice.AiduWebService
 */
public abstract class AiduWebServiceVoidInputTask<O> extends VoidInputTask
        implements AiduWebService.RequestExecutionVoidInput<O>,
                AiduWebService.Callback<O>, AiduWebService.Callback.RequestFailure {

    @Bean
    protected AiduClientWrapper aiduClient;

    @Bean
    protected AiduTracker tracker;

    @Bean
    protected WebServiceErrorLogic webServiceErrorLogic;


    /**
     * Exceptions other than HttpStatusCodeException are not caught and leave run unchanged.
     */
    @Override
    public void run() throws Exception {
        WebServiceResponseWrapper<O> responseWrapper;
        try {
            responseWrapper = executeRequest();
            if (responseWrapper != null) {
                evaluateResponseWrapper(responseWrapper);
            } else {
                onMalformedResponse("Response wrapper is null.");
            }
        } catch (HttpStatusCodeException e) {
            evaluateHttpStatusCodeError(e);
        }
    }

    @Override
    public void onMalformedResponse(String uri) {
        AiduLogger.logMalformedResponse(this.getClass().getName(), uri);
    }

    @Override
    public void onHttpException(HttpStatusCodeException e) {
        // Posting the raw HTTP error event depends entirely on the error logic's decision.
        if (webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
            postWebServiceErrorEvent(e);
        }
        // HTTP 410 Gone is the only status that shows the webservice-outdated text; other statuses
        // show nothing from this method.
        if (e.getStatusCode() == HttpStatus.GONE) {
            postShowErrorMessageEvent(R.string.webservice_outdated_error);
        }
    }

    @Override
    public void onUncheckedException(Exception e) {
        // A connection-level failure shows the no-network text and is tracked with this class's
        // simple name. Any other exception shows the general error and is logged.
        if (e instanceof ResourceAccessException) {
            postShowErrorMessageEvent(R.string.no_network_error);
            tracker.trackNoConnection(getClass().getSimpleName());
        } else {
            postShowErrorMessageEvent(R.string.general_error);
            AiduLogger.logException(e);
        }
    }

    private void evaluateResponseWrapper(final WebServiceResponseWrapper<O> responseWrapper) {
        // A successful flag alone is not enough: the response must also be non-null, or the result
        // is reported as malformed.
        if (responseWrapper.isSuccess()) {
            O response = responseWrapper.getResponse();
            if (response != null) {
                onSuccess(response);
            } else {
                onMalformedResponse("Response is null.");
            }
        } else {
            evaluateResponseWrapperErrors(responseWrapper);
        }
    }

    private void evaluateResponseWrapperErrors(WebServiceResponseWrapper<O> responseWrapper) {
        // If the wrapper is unsuccessful but its errors list is empty, there is nothing to report
        // as a failure, so it is logged as malformed.
        if (responseWrapper.hasErrors()) {
            onFailure(responseWrapper.getErrors());
        } else {
            onMalformedResponse("Empty errors list.");
        }
    }

    /**
     * An error body that parses into a wrapper with errors is reported as a normal failure with its
     * errors; otherwise, or if parsing throws, the raw HTTP error is handled instead.
     */
    private void evaluateHttpStatusCodeError(HttpStatusCodeException e) {
        ObjectMapper crashingObjectMapper = AiduObjectMapper.getCrashingInstance();
        try {
            // The body of the HTTP error is read as a response wrapper. Errors found there go to
            // onFailure. A null wrapper, a wrapper without errors or an IOException from parsing
            // all fall back to onHttpException.
            final WebServiceResponseWrapper wrapper = crashingObjectMapper.readValue(e.getResponseBodyAsByteArray(), WebServiceResponseWrapper.class);
            if (wrapper != null && wrapper.hasErrors()) {
                onFailure(wrapper.getErrors());
            } else {
                onHttpException(e);
            }
        } catch (IOException parseException) {
            onHttpException(e);
        }
    }
}
