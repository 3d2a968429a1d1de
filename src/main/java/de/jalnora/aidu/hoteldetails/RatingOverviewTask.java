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
        // The response is cast to RatingOverview, so any other response type throws
        // ClassCastException.
        return (RatingOverview) aiduClient.getRatingOverview(hotelId).getResponse();
    }

}
