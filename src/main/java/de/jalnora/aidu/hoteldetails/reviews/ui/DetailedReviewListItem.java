/*
 * Shows one review category with a header, an optional first text and a nested list of ratings.
 * The fields are bound by DetailedReviewListItem_ after inflation; setData then fills the header,
 * text and nested list from a ReviewData.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.hoteldetails.reviews.model.ReviewData;
import de.jalnora.commons.ui.NonScrollingListView;

public class DetailedReviewListItem extends RelativeLayout {

    public DetailedReviewListItem(Context context) {
        super(context);
    }

    public DetailedReviewListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailedReviewListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    TextView tvHeader;

    TextView tvText;

    NonScrollingListView lvRatings;

    public void setData(ReviewData data) {
        tvHeader.setText(data.getName());

        // Only the first text entry is shown. A null or empty list sets the text view to GONE so
        // it takes no space, and the other branch sets VISIBLE again because an earlier setData
        // call may have hidden it.
        if (data.getTexts() != null && data.getTexts().size() > 0) {
            tvText.setText(data.getTexts().get(0).getValue());
            tvText.setVisibility(VISIBLE);
        }
        else {
            tvText.setVisibility(GONE);
        }

        // Each call builds a fresh RatingItemsAdapter, so the nested list shows only this data's
        // ratings.
        lvRatings.setAdapter(new RatingItemsAdapter(data.getRatings(), getContext()));
    }
}
