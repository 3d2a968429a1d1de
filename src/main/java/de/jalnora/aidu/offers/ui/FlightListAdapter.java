package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.offers.model.flightdata.Flight;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * Adapter for presenting {@link Flight}s within a list, using {@link FlightListItem_}.
 * 
 * @see FlightListItem_
 * @see BaseListAdapter
 * 
 */
public class FlightListAdapter extends BaseListAdapter<Flight> {

    /**
     * Creates an adapter for flights in a list.
     * 
     * @param context
     *            {@link Context} in which the adapter is created
     * @param flights
     *            {@link List} of {@link Flight}s the adapter presents
     */
    public FlightListAdapter(Context context, List<Flight> flights) {
        super(flights);
        this.context = context;
    }

    @Override
    public View getView(Flight flight, View convertView) {
        // A recycled row is reused. A new FlightListItem_ is built only when none is passed in.
        if (convertView == null) {
            convertView = FlightListItem_.build(context);
        }
        // This cast assumes every recycled view came from this adapter.
        FlightListItem flightListItem = (FlightListItem) convertView;
        flightListItem.setData(flight);
        return convertView;
    }
}
