package de.jalnora.aidu.hoteldetails;

import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

public class DefaultHotelDescriptionTask extends AiduWebServiceTask<Integer, HotelDescription> {

    /**
     * The client wrapper used to load the hotel description.
     */
    AiduClientWrapper aiduClientWrapper;

    /**
     * Runs with aiduClientWrapper already set by the subclass. The wrapper types the response as
     * HotelDescription, so any other response type throws here.
     */
    @Override
    protected HotelDescription run(Integer hotelId) throws Exception {
        return aiduClientWrapper.getDefaultHotelDescription(hotelId).getResponse();
    }
}
