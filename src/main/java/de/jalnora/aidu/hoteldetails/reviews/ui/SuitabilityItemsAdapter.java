/*
 * Adapter that shows each GroupBookingShare as a ProgressListItem holding a group label and a
 * percentage bar. It reuses recycled rows and falls back to the raw group string when the group is
 * not a known GroupOfPeople.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare;
import de.jalnora.aidu.hoteldetails.reviews.model.GroupOfPeople;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * renders the booking share of each group of people as a labelled progress item.
 */
public class SuitabilityItemsAdapter extends BaseListAdapter<GroupBookingShare> {

    private final Context context;

    public SuitabilityItemsAdapter(List<GroupBookingShare> arrayList, Context context) {
        super(arrayList);
        this.context = context;
    }

    @Override
    public View getView(GroupBookingShare gbs, View view) {
        ProgressListItem result;
        if (view != null) {
            // Recycled views come only from this adapter, so they are always ProgressListItem
            // instances.
            result = (ProgressListItem) view;
        } else {
            result = ProgressListItem_.build(context);
        }
        GroupOfPeople groupOfPeople = GroupOfPeople.fromValue(gbs.getGroup());
        // fromValue returns null for a group string it does not know; that raw string is then
        // shown as the label instead of a translated resource.
        if (groupOfPeople == null) {
            result.setLabel(gbs.getGroup());
        } else {
            result.setLabel(groupOfPeople.getLabelResId());
        }
        result.setProgress(gbs.getPercent());
        return result;
    }
}
