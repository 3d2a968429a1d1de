/*
 * Fills one guest review row with its title, travel month, travel type, numeric and bar rating,
 * and a recommendation icon. The view fields are bound by GuestReviewsListItem_ after inflation.
 * GuestReviewListAdapter calls setData again on reused rows, so each field is written even when
 * its value is missing.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.commons.ui.RatingsFormatter;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.aidu.hoteldetails.reviews.model.TravelType;
import de.jalnora.commons.util.DateReformatter;

import java.util.Locale;

public class GuestReviewsListItem extends RelativeLayout {

    public GuestReviewsListItem(Context context) {
        super(context);
    }

    TextView tvTitle;

    TextView tvTravelMonth;

    TextView tvTravelType;

    RatingBar vRatingBar;

    TextView tvRating;

    ImageView ivIcon;

    ImageView ivRecommendation;

    public void setData(GuestReview item) {
        if (item == null)
            return;

        String title = item.getTitle();
        // A null title is written as empty text so a reused row does not keep the previous title.
        tvTitle.setText(title == null ? "" : title);

        String dayOfJourney = item.getDayOfJourney();
        // dayOfJourney is parsed as yyyy-MM-dd and shown as a German month name plus year; a null
        // or empty value gives empty text.
        String travelDate = TextUtils.isEmpty(dayOfJourney) ? "" : DateReformatter.fromDateString(dayOfJourney).fromFormat("yyyy-MM-dd", Locale.getDefault()).toFormat("MMMM yyyy", Locale.GERMAN).reformat();
        tvTravelMonth.setText(travelDate);

        TravelType travelType = item.getTravelType();
        // A null travel type clears the text instead of leaving the previous row's label.
        if(travelType != null)
        	tvTravelType.setText(travelType.getLabelResId());
        else
        	tvTravelType.setText("");

        // The rating is rounded first; Math.round then gives the bar count, so 3.5 fills 4 and 3.4
        // fills 3.
        double rating = RatingsFormatter.roundToOneDecimalSpace(item.getRating());
        this.vRatingBar.setCount(Math.round(rating));
        this.tvRating.setText(RatingsFormatter.formatRating(rating));

        // The recommendation flag chooses between the rating_up and rating_down drawables.
        ivIcon.setImageResource(item.isRecommendation() ? R.drawable.rating_up : R.drawable.rating_down);
    }
}
