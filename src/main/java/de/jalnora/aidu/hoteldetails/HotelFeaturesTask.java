package de.jalnora.aidu.hoteldetails;

import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

/**
 * Loads the features for one hotel id through the web service client.
 */
public class HotelFeaturesTask extends AiduWebServiceTask<Integer, HotelFeatures> {

    AiduClientWrapper aiduClientWrapper;

    @Override
    protected HotelFeatures run(Integer hotelId) throws Exception {
        // The wrapper types the response as HotelFeatures, so any other response type throws
        // ClassCastException.
        return aiduClientWrapper.getHotelFeatures(hotelId).getResponse();
    }

}
