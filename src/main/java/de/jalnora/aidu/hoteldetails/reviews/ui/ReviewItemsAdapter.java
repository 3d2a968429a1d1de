/*
 * Adapts a list of review data to list rows, handing each row the whole review item to display.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.reviews.model.ReviewData;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * List adapter showing review data as {@link DetailedReviewListItem}s.
 */
public class ReviewItemsAdapter
    extends BaseListAdapter<ReviewData>
{

    private final Context context;

    /**
     * Konstruktor.
     * 
     * @param reviewItems
     *            Reviewdaten
     * @param context
     *            Context
     */
    public ReviewItemsAdapter(List<ReviewData> reviewItems, Context context) {
        super(reviewItems);
        this.context = context;
    }

    @Override
    public View getView(ReviewData item, View view) {
        // A null view casts to null without error. In that case a new row is built with the stored
        // context; otherwise the recycled row is refilled with the new item.
        DetailedReviewListItem reviewView = (DetailedReviewListItem) view;
        if (view == null) {
            reviewView = DetailedReviewListItem_.build(context);
        }
        reviewView.setData(item);

        return reviewView;
    }

}
