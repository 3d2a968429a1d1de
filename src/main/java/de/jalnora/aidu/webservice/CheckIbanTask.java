package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.payment.model.CheckIbanResponse;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * This class represents a webservice which checks if the iban parameter is a valid iban and returns the name of the
 * corresponding bank.
 *
 */
@EBean
public class CheckIbanTask extends AiduWebServiceTask<String, CheckIbanResponse> {

    @Bean
    AiduClientWrapper aiduClientWrapper;

    @Override
    protected CheckIbanResponse run(String iban) throws Exception {
        // The server validates the iban and looks up the bank; the string is sent without any
        // local check.
        WebServiceResponseWrapper<CheckIbanResponse> responseWrapper = aiduClientWrapper.getBankName(iban);

        return responseWrapper.getResponse();
    }
}
