package de.jalnora.aidu.hoteldetails;

import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

/**
 * Loads the rating overview for one hotel id through the web service client.
 */
public class RatingOverviewTask extends AiduWebServiceTask<Integer, RatingOverview> {

    AiduClientWrapper aiduClient;

    @Override
    protected RatingOverview run(Integer hotelId) throws Exception {
        // The wrapper types the response as RatingOverview, so any other response type throws
        // ClassCastException.
        return aiduClient.getRatingOverview(hotelId).getResponse();
    }

}
