/*
 * Shows one hotel review by hosting a DetailedReviewFragment over the whole content area, titled
 * with the hotel's name and category. The screen closes when the review fetch fails or the layout
 * has more than one column.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.commons.events.EventHandler;

public class DetailedReviewActivity extends BaseHotelDetailsActivity {

	private static final String DETAILED_REVIEWS_FRAGMENT_TAG = "DETAILED_REVIEWS_FRAGMENT_TAG";

	Hotel hotel;

	int numberOfColumns;

	int reviewId;

	void afterInject() {
		setHotelName(hotel.getName());
		setHotelCategory(hotel.getCategory());
	}

	void initFragment() {
		// A fragment restored after recreation is reused; its failure handler is set again because
		// a restored fragment has a fresh dispatcher.
		DetailedReviewFragment fragment = (DetailedReviewFragment) getSupportFragmentManager().findFragmentByTag(DETAILED_REVIEWS_FRAGMENT_TAG);
		if (fragment == null) {
			fragment = DetailedReviewFragment_.builder().reviewId(reviewId).hotelImageUrl(hotel.getFirstImageUrl()).build();
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, DETAILED_REVIEWS_FRAGMENT_TAG).commit();
		}
		fragment.setFetchFailedHandler(new FinishOnFetchFailedHandler());
	}

	void finishIfMultiColumn() {
		// For example, a number_of_columns value of 2 ends the activity.
		if (numberOfColumns > 1) {
			finish();
		}
	}

	private class FinishOnFetchFailedHandler implements EventHandler {

		@Override
		public void handleEvent(Object object) {
			finish();
		}
	}
}
