package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.ArrayList;

/**
 * <p>
 * ListAdapter to display destination for a given search string
 * </p>
 */
public class DestinationAdapter extends BaseListAdapter<Destination> {

    private final Context context;

    /**
     * Search string passed to each list item.
     */
    private final String searchString;

    /**
     * Starts empty. Destinations arrive one by one through add.
     */
    public DestinationAdapter(Context context, String searchString) {
        super(new ArrayList<Destination>());
        this.context = context;
        this.searchString = searchString;
    }

    /**
     * Returns the row view for the given destination.
     */
    @Override
    public View getView(Destination item, View rowView) {
        DestinationListItem listItem;
        if (rowView == null) {
            listItem = DestinationListItem_.build(context);
            rowView = listItem;
        } else {
            // Recycled rows must be DestinationListItem views, or this cast throws
            // ClassCastException.
            listItem = (DestinationListItem) rowView;
        }
        listItem.setData(item, searchString);
        return rowView;
    }

    /**
     * Adds an item and calls notifyDataSetChanged.
     */
    public void add(Destination destination) {
        items.add(destination);
        notifyDataSetChanged();
    }
}
