/*
 * Loads the legal information from the web service once and keeps it in memory for the life of the
 * shared task instance. Later runs return the kept copy without a new request, and a start() call
 * made while a run is still active is ignored.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.commons.concurrent.VoidInputTask;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class LegalInformationTask extends VoidInputTask<LegalInformation> {

    @Bean
    protected AiduClientWrapper aiduClient;

    @Bean
    protected AiduWebServiceExceptionHandler exceptionHandler;

    private LegalInformation legalInformation;

    /**
     * Runs after the bean fields are filled, so exceptionHandler is already set when it is
     * registered with the task.
     */
    @AfterInject
    protected void applyExceptionHandler() {
        setExceptionHandlers(exceptionHandler);
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        super.start();
    }

    @Override
    protected LegalInformation run() throws Exception {
        // Once a response has been stored, every later run returns it without calling the client.
        if (legalInformation != null) {
            return legalInformation;
        }

        WebServiceResponseWrapper<LegalInformation> legalInformationResponse = aiduClient.getLegalInformation();
        // If the wrapper or its response is null, nothing is stored, so the next run asks the
        // server again.
        if (legalInformationResponse != null) {
            legalInformation = legalInformationResponse.getResponse();
        }
        return legalInformation;
    }

}
