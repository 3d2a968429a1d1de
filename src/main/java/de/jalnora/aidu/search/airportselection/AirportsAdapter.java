/*
 * Renders a mixed list of AirportGroup and Airport objects as checkbox rows. Each row's tick comes
 * from two selection lists the adapter shares with its caller. Those lists are read on every
 * getView, so after changing them, notifyDataSetChanged refreshes the ticks.
 */
package de.jalnora.aidu.search.airportselection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.search.model.AirportGroup;

import java.util.ArrayList;
import java.util.List;

public class AirportsAdapter extends BaseAdapter {

	private static class ViewHolderItem {

		CheckBoxAndTextItem listItem;
	}

	private final List<Object> airports;
	Context context;
	private final ArrayList<AirportGroup> selectedAirportGroups;
	private final ArrayList<Airport> selectedAirports;

	public AirportsAdapter(List<Object> data, Context context, ArrayList<AirportGroup> selAirportGroups, ArrayList<Airport> selAirports) {
		super();
		this.context = context;
		this.airports = data;
		selectedAirportGroups = selAirportGroups;
		selectedAirports = selAirports;
	}

	@Override
	public int getCount() {
		return airports.size();
	}

	@Override
	public Object getItem(int position) {
		return airports.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = airports.get(position);
		// reuse views
		ViewHolderItem holder;
		View rowView;
		// A recycled row already carries its holder in its tag, so only new rows are built.
		if (convertView == null) {
			// configure view holder
			holder = new ViewHolderItem();
			rowView = CheckBoxAndTextItem_.build(context);
			holder.listItem = (CheckBoxAndTextItem) rowView;
			rowView.setTag(holder);
		} else {
			holder = (ViewHolderItem) convertView.getTag();
			rowView = convertView;
		}
		// Group rows are bold and not indented. Every other item is cast to Airport, so any other
		// type throws ClassCastException. Ticks rely on contains, so the items' equals decides the
		// checked state.
		if (item instanceof AirportGroup) {
			final AirportGroup group = (AirportGroup) item;
			holder.listItem.setLabel(group.getGroupName());
			holder.listItem.setTextBold(true);
			holder.listItem.setIndented(false);
			holder.listItem.setCheckedState(selectedAirportGroups.contains(group));
		} else {
			final Airport airport = (Airport) item;
			holder.listItem.setLabel(airport.getName());
			holder.listItem.setTextBold(false);
			holder.listItem.setIndented(true);
			holder.listItem.setCheckedState(selectedAirports.contains(airport));
		}
		return rowView;
	}

}
