/*
 * Feeds GuestReview items to a list view. When no view is offered for reuse it builds a
 * GuestReviewsListItem_ row; otherwise it refills the offered one.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

public class GuestReviewListAdapter extends BaseListAdapter<GuestReview> {

    private Context context;

    public GuestReviewListAdapter(Context context, List<GuestReview> data) {
        super(data);

        this.context = context;
    }

    @Override
    public View getView(GuestReview item, View convertView) {
        GuestReviewsListItem result = null;

        // A convertView is cast directly, which assumes it was created by this adapter. setData
        // then refills the row, but for a null item it returns early and the row keeps its earlier
        // content.
        if (convertView == null) {
            result = GuestReviewsListItem_.build(context);
        } else {
            result = (GuestReviewsListItem) convertView;
        }

        result.setData(item);

        return result;
    }

}
