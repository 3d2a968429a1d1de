/*
 * Shows each airport as a DeletableAirportListItem labeled with the airport's name.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

public class DeletableAirportListItemAdapter extends BaseListAdapter<Airport> {

    Context context;

    public DeletableAirportListItemAdapter(List items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(Airport item, View convertView) {
        // Each call inflates a new view through DeletableAirportListItem_.build instead of reusing
        // convertView.
        DeletableAirportListItem view = DeletableAirportListItem_
                .build(context);
        view.setText(item.getName());
        return view;
    }
}
