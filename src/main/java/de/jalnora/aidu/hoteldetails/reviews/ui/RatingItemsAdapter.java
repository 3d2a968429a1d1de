/*
 * Adapts a list of rating name/value pairs to list rows, filling each row with that pair's name
 * and value.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * List adapter showing rating name/value pairs as {@link DetailedRatingListItem}s.
 */
public class RatingItemsAdapter
    extends BaseListAdapter<NameValuePair>
{

    private final Context context;

    public RatingItemsAdapter(List<NameValuePair> ratings, Context context) {
        super(ratings);
        this.context = context;
    }

    @Override
    public View getView(NameValuePair rating, View view) {
        // Casting null yields null without error, so the cast can come before the null check. A
        // recycled row is reused and only refilled; otherwise a new row is built with the stored
        // context.
        DetailedRatingListItem ratingView = (DetailedRatingListItem) view;
        if (view == null) {
            ratingView = DetailedRatingListItem_.build(context);
        }
        ratingView.setData(rating.getName(), rating.getValue());

        return ratingView;
    }

}
