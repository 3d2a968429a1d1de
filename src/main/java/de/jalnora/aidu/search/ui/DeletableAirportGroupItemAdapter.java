/*
 * Shows each airport group as a DeletableAirportGroupListItem labeled with its group name plus the
 * all-airports suffix.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.search.model.AirportGroup;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

public class DeletableAirportGroupItemAdapter extends BaseListAdapter<AirportGroup> {

    Context context;

    public DeletableAirportGroupItemAdapter(List items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(AirportGroup item, View convertView) {
        // A fresh view is built on every call, and convertView is not reused.
        DeletableAirportGroupListItem view = DeletableAirportGroupListItem_.build(context);
        view.setText(item.getGroupName());
        return view;
    }
}
