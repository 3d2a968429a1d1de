/*
 * Shows one expert review's title, text and conclusion; the review is handed in through
 * setExpertReviews and copied into the three text views when afterViews runs.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.hoteldetails.reviews.model.ExpertReview;

/**
 * ExpertReviewFragment - displays the expert review.
 */
public class ExpertReviewFragment extends Fragment {

    protected String title;

    /**
     * The subclass saves this field in the instance state, so it survives recreation.
     */
    protected ExpertReview expertReviews;

    TextView tvExpertTitle;

    TextView tvExpertText;

    TextView tvConclusionText;

    protected void afterViews() {
        // With no review set, the text views keep the content from their layout.
        if (expertReviews != null) {
            tvExpertText.setText(expertReviews.getText());
            tvExpertTitle.setText(expertReviews.getTitle());
            tvConclusionText.setText(expertReviews.getConclusion());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the model for the expert review
     * @param expertReviews Expert review to set
     */
    public void setExpertReviews(final ExpertReview expertReviews) {
        this.expertReviews = expertReviews;
    }
}
