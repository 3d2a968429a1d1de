/*
 * Submits payment data by posting it through the payment client to a fixed service URL, and
 * returns the error list from the reply.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.payment.model.PaymentData;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * The {@link PaymentTask} will make the payment request to the web service
 *
 */
@EBean
public class PaymentTask extends AiduWebServiceTask<PaymentData, List<WebServiceResponseError>> {
    /**
     * Every payment is posted to this single fixed endpoint.
     */
    private static final String PAYMENT_URL = "https://mobileapi.travel-shop.example/ms/v/5/service-layer/json?method=booking-completion-post";

    @Bean
    PaymentClient paymentClient;

    @Override
    protected List<WebServiceResponseError> run(PaymentData paymentData) throws Exception {

        // The error list is returned unchanged; this task does not inspect it.
        return paymentClient.pay(PAYMENT_URL, paymentData);
    }
}
