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
        // The response is cast to HotelFeatures, so any other response type throws
        // ClassCastException.
        return (HotelFeatures) aiduClientWrapper.getHotelFeatures(hotelId).getResponse();
    }

}
