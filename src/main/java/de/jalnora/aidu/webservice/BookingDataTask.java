/*
 * Loads booking information for a booking id through the wrapper's booking-finish call and returns
 * the response part of the reply. It is not a singleton, so each injection gets its own instance.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.thankyou.model.BookingInformation;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * {@link AiduWebServiceTask} that loads the {@link BookingInformation} for a booking id.
 */
@EBean
public class BookingDataTask extends AiduWebServiceTask<String, BookingInformation> {

    @Bean
    AiduClientWrapper aiduClient;

    @Override
    protected BookingInformation run(String bookingId) throws Exception {
        // The id is passed on unchanged, and a failing call propagates out of run to the base
        // task.
        WebServiceResponseWrapper<BookingInformation> response = aiduClient.getBookingFinish(bookingId);
        return response.getResponse();
    }

}
