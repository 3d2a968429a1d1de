/*
 * Shows one rating row: the category name plus either a rounded bar with the formatted value or,
 * for a RatingCount, only the count.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.commons.ui.RatingsFormatter;
import de.jalnora.aidu.hoteldetails.model.RatingByCategory;
import de.jalnora.aidu.hoteldetails.model.RatingCount;

/**
 * View displaying an RatingByCategory.
 */
public class RatingListItem extends RelativeLayout {

    RatingBar vRatingBar;

    TextView tvRating;

    TextView tvCategory;

    public RatingListItem(Context context) {
        super(context);
    }

    public RatingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the data to the views.
     * 
     * @param rating the data.
     */
    public void setRating(RatingByCategory rating) {
        double ratingValue = rating.getRating();
        // Math.round rounds half up, e.g. 3.5 gives 4 and 3.4 gives 3; the result is used only for
        // the bar.
        int ratingBarCount = (int) Math.round(ratingValue);

        // handle case if its a RatingCount object => no rating bar, just the count value
        if (rating instanceof RatingCount) {
            vRatingBar.setCount(0.0);
            // INVISIBLE still reserves the bar's space in the layout, unlike GONE; the count is
            // reset to 0 because a recycled view may still show an earlier rating.
            vRatingBar.setVisibility(View.INVISIBLE);
            tvRating.setText(String.valueOf(((RatingCount) rating).getRatingCount()));
        } else {
            vRatingBar.setCount(ratingBarCount);
            vRatingBar.setVisibility(View.VISIBLE);
            tvRating.setText(RatingsFormatter.RATING_FORMAT.format(ratingValue));
        }

        tvCategory.setText(rating.getName());
    }
}
