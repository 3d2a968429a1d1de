/*
 * Shows a hotel's guest reviews in a ReviewsFragment. The hotel and its rating overview are set
 * before the views exist and are passed to the fragment once it has been found. While the screen
 * is started, a click on a detailed review in the fragment opens DetailedReviewActivity for that
 * review and hotel.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import androidx.appcompat.app.ActionBar;

import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewsFragment;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

public class ReviewsActivity extends BaseHotelDetailsActivity {

    RatingOverview ratingOverview;
    Hotel hotel;
    ReviewsFragment reviewsFragment;

    @LifeCycle
    DialogActivityCloser dialogActivityCloser;

    void afterViews() {
        reviewsFragment.setData(hotel, ratingOverview);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
    }

    /**
     * Requires hotel to be set already, because it reads the hotel's category and name.
     */
    protected void initActionBar() {
        setHotelCategory(hotel.getCategory());
        setHotelName(hotel.getName());
    }

    /**
     * The handler is installed on every start and removed again in onStop, so clicks are only
     * acted on between the two.
     */
    @Override
    protected void onStart() {
        super.onStart();
        reviewsFragment.setOnDetailedReviewClickedHandler(new OnDetailedReviewClickedListener());
    }

    @Override
    protected void onStop() {
        super.onStop();
        reviewsFragment.removeHandlers(isFinishing());
    }

    private void startDetailedReviewActivity(int reviewId) {
        DetailedReviewActivity_.intent(this)
                .reviewId(reviewId)
                .hotel(hotel)
                .start();
    }

    private class OnDetailedReviewClickedListener implements EventHandler {

        @Override
        public void handleEvent(Object reviewId) {
            startDetailedReviewActivity((Integer) reviewId);
        }
    }
}
