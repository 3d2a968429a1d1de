/*
 * Lists the four review sections, each tied to an Android string resource id that getLabelResId
 * returns for display.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import de.jalnora.aidu.R;

public enum ReviewCategory {
    RATING_OVERVIEW(R.string.rating_overview), GUEST_REVIEWS(R.string.guest_reviews), SUITABILITY(R.string.suitable_for), EXPERT_REVIEW(R.string.expert_review);

    private int labelResId;

    ReviewCategory(int labelResId) {
        this.labelResId = labelResId;
    }

    public int getLabelResId() {
        return labelResId;
    }
}
