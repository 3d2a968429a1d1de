/*
 * Background task that fetches one detailed review by id through AiduClientWrapper.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.hoteldetails.reviews.model.DetailedReview;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

public class DetailedReviewTask extends AiduWebServiceTask<Integer, DetailedReview> {

	AiduClientWrapper aiduClientWrapper;

	@Override
	protected DetailedReview run(Integer reviewId) throws Exception {
		// It returns the response body; any exception thrown propagates out of run.
		return aiduClientWrapper.getDetailedReview(reviewId).getResponse();
	}

}
