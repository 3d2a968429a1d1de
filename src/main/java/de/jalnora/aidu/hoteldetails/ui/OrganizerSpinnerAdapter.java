/*
 * Renders each Organizer through an OrganizerSpinnerItem, using the same view type for the closed
 * spinner and its drop-down list, which differ only in the dropDown flag.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * The {@link BaseListAdapter adapter} for organizer list.
 */
public class OrganizerSpinnerAdapter extends BaseListAdapter<Organizer> {

    private final Context context;

    public OrganizerSpinnerAdapter(Context context, List<Organizer> organizers) {
        super(organizers);
        this.context = context;
    }

    @Override
    public View getView(Organizer item, View view) {
        return createOrganizerItemView(item, view, false);
    }

    @Override
    public View getDropDownView(Organizer item, View convertView) {
        return createOrganizerItemView(item, convertView, true);
    }

    protected View createOrganizerItemView(Organizer item, View view, boolean dropDown) {
        // A recycled view is reused through a cast, so every view passed in must be an
        // OrganizerSpinnerItem; null builds a new one.
        OrganizerSpinnerItem card = (OrganizerSpinnerItem) view;
        if (card == null) {
            card = OrganizerSpinnerItem_.build(context);
        }
        card.setData(item, dropDown);
        return card;
    }
}
