package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.hoteldetails.reviews.model.ExpertReview;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

/**
 * {@link AiduWebServiceTask} for loading the expert reviews of a hotel.
 */
public class ExpertReviewsTask extends AiduWebServiceTask<Integer,ExpertReview> {

    AiduClientWrapper aiduClientWrapper;

    @Override
    protected ExpertReview run(Integer hotelID) throws Exception {
        // The wrapper types the response as ExpertReview, so the client call for an expert
        // review must return that type.
        return aiduClientWrapper.getExpertReview(hotelID).getResponse();
    }
}
