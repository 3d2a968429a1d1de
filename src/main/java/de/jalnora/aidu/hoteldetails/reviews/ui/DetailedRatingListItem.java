/*
 * Shows one labelled score row with a label, a RatingBar and the formatted number. The three view
 * fields stay null here until the DetailedRatingListItem_ subclass inflates its layout and binds
 * them, so setData may only run after that.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.commons.ui.RatingsFormatter;

public class DetailedRatingListItem extends RelativeLayout {

    public DetailedRatingListItem(Context context) {
        super(context);
    }

    public DetailedRatingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailedRatingListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    TextView tvLabel;

    RatingBar vRatingBar;

    TextView tvRating;

    public void setData(String label, String score) {
        this.tvLabel.setText(label);

        // The parsed score is rounded once and that value feeds both the bar and the text.
        // Math.round then picks the bar count, so 4.5 fills 5 and 4.4 fills 4. A null or
        // non-numeric score makes Double.parseDouble throw.
        double rating = RatingsFormatter.roundToOneDecimalSpace(Double.parseDouble(score));
        this.vRatingBar.setCount(Math.round(rating));
        this.tvRating.setText(RatingsFormatter.formatRating(rating));
    }
}
