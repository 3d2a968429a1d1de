/*
 * Shows a hotel's rating breakdown as a non-scrolling list: one row per category, then a row with
 * the review count and a row with the overall rating. setRatings must be called before afterViews,
 * because afterViews reads from the overview without checking it. The built list is kept in a
 * field, so when the view is rebuilt the list is reused and the two extra rows are not appended
 * again.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.hoteldetails.model.RatingByCategory;
import de.jalnora.aidu.hoteldetails.model.RatingCount;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.ui.RatingListAdapter;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.ArrayList;

public class ReviewsOverviewFragment
        extends Fragment {

    protected RatingOverview ratingsOverview;
    protected ArrayList<RatingByCategory> ratingsByCategory;

    NonScrollingListView lvRatings;

    String evaluationCount;
    String totalEvaluation;


    /**
     * With 5 categories the list gets 7 rows: the five category rows, the count row labelled
     * evaluationCount and the total row labelled totalEvaluation. The initial capacity equals the
     * number of categories, so the list grows when the two extra rows are added.
     */
    protected void afterViews() {
        if (ratingsByCategory == null) {
            ratingsByCategory = new ArrayList<>(ratingsOverview.getCategories().size());
            ratingsByCategory.addAll(ratingsOverview.getCategories());
            ratingsByCategory.add(createRatingCountItem(evaluationCount, ratingsOverview.getCount()));
            ratingsByCategory.add(createRatingItem(totalEvaluation, ratingsOverview.getRating()));
        }

        lvRatings.setAdapter(new RatingListAdapter(getActivity(), ratingsByCategory));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setRatings(RatingOverview ratingOverview) {
        ratingsOverview = ratingOverview;
    }

    private RatingByCategory createRatingItem(String name, double rating) {
        RatingByCategory totalRating = new RatingByCategory();
        totalRating.setName(name);
        totalRating.setRating(rating);
        return totalRating;
    }

    /**
     * The result goes into a list of RatingByCategory, so RatingCount must be a subtype of it, and
     * the adapter receives it alongside the ordinary rating rows.
     */
    private RatingCount createRatingCountItem(String name, int ratingCount) {
        RatingCount rating = new RatingCount();
        rating.setName(name);
        rating.setRatingCount(ratingCount);
        return rating;
    }

}
