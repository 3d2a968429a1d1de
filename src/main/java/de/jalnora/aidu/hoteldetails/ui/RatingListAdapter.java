/*
 * Shows each RatingByCategory in a RatingListItem, reusing recycled rows and reporting every row
 * as disabled.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.model.RatingByCategory;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * Adapter displaying an RatingByCategory.
 */
public class RatingListAdapter extends BaseListAdapter<RatingByCategory> {

    private Context context;

    public RatingListAdapter(Context context, List<RatingByCategory> ratingByCategories) {
        super(ratingByCategories);

        this.context = context;
    }

    @Override
    public View getView(RatingByCategory item, View view) {
        RatingListItem rating = null;
        if (view == null) {
            rating = RatingListItem_.build(context);

        } else {
            // A recycled view is taken to be a RatingListItem built by this adapter.
            rating = (RatingListItem) view;
        }

        rating.setRating(item);

        return rating;
    }

    @Override
    public boolean isEnabled(int position) {
        // No position is enabled, so rows cannot be selected or clicked.
        return false;
    }
}
