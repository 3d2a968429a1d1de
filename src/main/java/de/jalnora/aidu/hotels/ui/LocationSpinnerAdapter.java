/*
 * Spinner adapter over Location items. The closed spinner shows a LocationSpinnerHintItem with the
 * label and hotel count. The open dropdown shows LocationSpinnerItem rows styled by location type.
 * Each view reuses convertView when given, otherwise it is built through the underscore subclass
 * so its layout and fields exist.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

public class LocationSpinnerAdapter extends BaseListAdapter<Location> {
	
	private LayoutInflater inflater;
    private final Context context;

	public LocationSpinnerAdapter(Context ctx, final List<Location> items) {
		super(items);

        this.context = ctx;
		init();		
	}

	
	@Override
	protected View getDropDownView(final Location item, final View convertView) {
        // Assumes the recycled dropdown view is a LocationSpinnerItem.
        LocationSpinnerItem spinnerItem = (LocationSpinnerItem)convertView;

        if (spinnerItem == null) {
            // Built through the subclass because its build inflates the layout and binds tvName
            // and tvCount.
            spinnerItem = LocationSpinnerItem_.build(context);
        }

        spinnerItem.setLocation(item);

        return spinnerItem;
    }

    @Override
    public View getView(final Location item, final View convertView) {
        // Assumes the recycled closed-state view is a LocationSpinnerHintItem.
        LocationSpinnerHintItem spinnerItem = (LocationSpinnerHintItem)convertView;

        if (spinnerItem == null) {
            spinnerItem = LocationSpinnerHintItem_.build(context);
        }

        spinnerItem.setItem(item);

        return spinnerItem;
    }

    private void init() {
		inflater = LayoutInflater.from(context);
	}
}
