/*
 * Runs a webservice request whose result carries no output. The only outcomes are onSuccess,
 * onHttpException for HTTP status errors, and onUncheckedException for other failures, with the
 * client, tracker and error logic injected via AndroidAnnotations @Bean.
 */
package de.jalnora.aidu.webservice.tasks;

import de.jalnora.aidu.R;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebService;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.concurrency.Task;

import org.androidannotations.annotations.Bean;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Task for all webservice proxies providing commonly required functionality.
 *
 * @param <I> Input type
 * @see de.jalnora.aidu.webservice.AiduWebService
 */
public abstract class AiduWebServiceVoidOutputTask<I> extends Task<I>
        implements AiduWebService.RequestExecutionVoidOutput<I>,
        AiduWebService.CallbackVoidOutput, AiduWebService.CallbackVoidOutput.RequestFailure {

    @Bean
    protected AiduClientWrapper aiduClient;

    @Bean
    protected AiduTracker tracker;

    @Bean
    protected WebServiceErrorLogic webServiceErrorLogic;


    @Override
    public void run(I inputObject) throws Exception {
        try {
            // onSuccess runs only when executeRequest returns without throwing. No response is
            // inspected, so nothing here can count as malformed.
            executeRequest(inputObject);
            onSuccess();
        } catch (HttpStatusCodeException e) {
            // Unlike the output-returning tasks, the error body is not parsed for webservice
            // errors; every HTTP status error goes straight to onHttpException.
            onHttpException(e);
        }
    }

    @Override
    public void onHttpException(HttpStatusCodeException e) {
        if (webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
            postWebServiceErrorEvent(e);
        }
        if (e.getStatusCode() == HttpStatus.GONE) {
            // Only status 410 Gone produces a user message, the webservice-outdated text.
            postShowErrorMessageEvent(R.string.webservice_outdated_error);
        }
    }

    @Override
    public void onUncheckedException(Exception e) {
        // A ResourceAccessException, which Spring uses for I/O failures, shows the no-network text
        // and is tracked. Other exceptions show the general error and are logged.
        if (e instanceof ResourceAccessException) {
            postShowErrorMessageEvent(R.string.no_network_error);
            tracker.trackNoConnection(getClass().getSimpleName());
        } else {
            postShowErrorMessageEvent(R.string.general_error);
            AiduLogger.logException(e);
        }
    }
}
