/*
 * Groups destination suggestions by type into sections for an auto-complete list, each section
 * shown as a header row followed by its items. setAutoCompleteItems and setSearchString store
 * their input and call notifyDataSetChanged, which rebuilds the sections before the list is told
 * to refresh. Every lookup walks the sections in insertion order, subtracting each section's size
 * (items plus one header) from a flat position. Item rows are drawn by per-type
 * DestinationAdapters and headers by a shared ArrayAdapter, and a tapped item is posted as a
 * DestinationSelectedEvent on the default EventBus.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.destinationselection.events.DestinationSelectedEvent;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DestinationAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Holds the flat list position of the row it was attached to and resolves it to a destination
     * only when tapped, against the sections current at that moment.
     */
    private class OnItemClickListener implements android.view.View.OnClickListener {

        private int itemPosition;

        public OnItemClickListener(final int itemPosition) {
            this.itemPosition = itemPosition;
        }

        @Override
        public void onClick(final View view) {
            // The flat position counts header rows, so it is first mapped to an index in
            // autoCompleteItems; listeners are set only on item rows.
            int autoCompleteItemPosition = getAutoCompleteItemPosition(itemPosition);
            Destination destination = autoCompleteItems.get(autoCompleteItemPosition);
            EventBus.getDefault().post(new DestinationSelectedEvent(destination));
        }
    }

    /**
     * The three values match the count of 3 from getViewTypeCount and are set as view tags to
     * decide whether a recycled row can be reused.
     */
    private static final Integer TYPE_SECTION_HEADER = 0;
    private static final Integer TYPE_SECTION_ITEM = 1;
    private static final Integer TYPE_EMPTY = 2;

    /**
     * Maps each destination type to the string resource of its section header.
     */
    private static final Map<DestinationType, Integer> AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS =
                                                                                                                                                            new LinkedHashMap<DestinationType, Integer>();
    static {
        AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.put(DestinationType.CITY, R.string.cities);
        AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.put(DestinationType.COUNTRY, R.string.countries);
        AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.put(DestinationType.GROUP, R.string.groups);
        AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.put(DestinationType.HOTEL, R.string.hotels);
        AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.put(DestinationType.REGION, R.string.regions);
    }

    /**
     * Insertion order is display order: the n-th entry here is drawn with the n-th title in
     * headersAdapter, because addSection appends to both together.
     */
    private Map<DestinationType, DestinationAdapter> sections = new LinkedHashMap<DestinationType, DestinationAdapter>();

    /**
     * The ungrouped input list, and the list that clicks are resolved against; a null or empty
     * list yields no sections and so the single empty row.
     */
    private List<Destination> autoCompleteItems;

    private ArrayAdapter<String> headersAdapter;
    
    private Context context;

    private String searchString;

    public DestinationAutoCompleteAdapter(final Context context) {
        this.context = context;
        // Header rows are drawn from this adapter's titles, using the auto_complete_header layout
        // and its list_header_title text view.
        headersAdapter = new ArrayAdapter<String>(context, R.layout.auto_complete_header, R.id.list_header_title);
    }
    
    /**
     * Set auto complete items.
     *
     * @param destinations - auto complete items
     */
    public DestinationAutoCompleteAdapter setAutoCompleteItems(final List<Destination> destinations) {
        this.autoCompleteItems = destinations;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Set current search string.
     *
     * @param searchString - current search string
     */
    public DestinationAutoCompleteAdapter setSearchString(final String searchString) {
        // The search string is handed to each section adapter when sections are rebuilt, so
        // changing it rebuilds them all.
        this.searchString = searchString;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        // Each section adds its items plus one header; with no sections the count is 1 so the
        // empty row can be shown. Example: 2 cities and 1 country give 3 + 2 = 5.
        int total = 0;
        for (Adapter adapter : sections.values()) {
            total += adapter.getCount() + 1;
        }
        return total > 0 ? total : 1;
    }

    @Override
    public Object getItem(int position) {
        // Each section's size is subtracted until the position falls inside one; item offsets are
        // shifted by one for the header, and positions past the last section return null.
        for (DestinationType sectionType : sections.keySet()) {
            Adapter adapter = sections.get(sectionType);
            int size = adapter.getCount() + 1;
            if (position < size) {
                return adapter.getItem(position - 1);

            }
            position -= size;
        }
        return null;
    }

    @Override
    public int getItemViewType(final int position) {
        // Only position 0 gets the header type here; with no items every row is the empty type.
        if (autoCompleteItems == null || autoCompleteItems.size() <= 0) {
            return TYPE_EMPTY;
        } else if (position == 0) { //0 is always headline
            return TYPE_SECTION_HEADER;
        }
        
        return TYPE_SECTION_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        int sectionnum = 0;
        int itemType = 0;

        // ownPosition is reduced section by section, while position stays the flat index that the
        // click listener needs.
        int ownPosition = position;

        if (sections.size() == 0) {
            // Inflates the empty layout unless the recycled view is tagged as the empty type.
            if (!isViewTagMatchingItemType(convertView, TYPE_EMPTY)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                return inflater.inflate(R.layout.auto_complete_empty, parent, false);
            } else {
                return convertView;
            }
        }

        // Example with sections CITY (2 items) and COUNTRY (1): position 0 is header 0, positions
        // 1 and 2 are city items 0 and 1, position 3 is header 1, position 4 is country item 0.
        for (DestinationType sectionType : sections.keySet()) {
            Adapter adapter = sections.get(sectionType);
            int size = adapter.getCount() + 1;

            if (ownPosition == 0) {
                itemType = TYPE_SECTION_HEADER;
                // A recycled row is passed on only when its tag matches this row type, so a header
                // view is never handed to a section adapter or the reverse.
                final View viewToRecycle = isViewTagMatchingItemType(convertView, itemType)
                                                                                                                                                                            ? convertView
                                                                                                                                                                            : null;
                View rowView = headersAdapter.getView(sectionnum, viewToRecycle, parent);
                // The tag is set on every draw because the next recycle check reads it.
                rowView.setTag(itemType);
                return rowView;
            }

            if (ownPosition < size) {
                itemType = TYPE_SECTION_ITEM;
                final View viewToRecycle = isViewTagMatchingItemType(convertView, itemType)
                                                                                                                                                                            ? convertView
                                                                                                                                                                            : null;
                View rowView = adapter.getView(ownPosition - 1, viewToRecycle, parent);
                rowView.setTag(itemType);
                // A new listener is made on each draw, carrying the flat position rather than the
                // section offset.
                rowView.setOnClickListener(createOnClickListener(position));
                return rowView;
            }

            ownPosition -= size;
            sectionnum++;
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        if (sections.size() == 0) {
            return false;
        }

        for (DestinationType sectionType : sections.keySet()) {
            Adapter adapter = sections.get(sectionType);
            int size = adapter.getCount() + 1;
            if (position < size) {
                // After earlier sections are subtracted, offset 0 is this section's header, which
                // getItemViewType reports as a header, so headers are disabled and items enabled.
                return (getItemViewType(position) != TYPE_SECTION_HEADER);
            }
            position -= size;
        }
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
            }

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                return null;
            }
        };

    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Sections are rebuilt before the superclass notifies observers, so the list reads counts
        // and views from the new grouping.
        initSections();
        super.notifyDataSetChanged();
    }
    
    private void initSections() {
        headersAdapter.clear();
        sections.clear();
        
        // Both the items and the search string must be set before any section exists; until then
        // only the empty row is shown.
        if (autoCompleteItems == null || searchString == null) {
            return;
        }

        // Sections follow the order in which types first appear in the list, not the order of the
        // header map, and destinations keep their relative order within a section.
        for (Destination destination : autoCompleteItems) {
            DestinationType type = destination.getType();
            if (!sections.containsKey(type)) {
                addSection(type, new DestinationAdapter(context, searchString));
            }
            sections.get(type).add(destination);
        }
    }
    private void addSection(final DestinationType sectionType, final DestinationAdapter adapter) {
        // The header title comes from the resource mapped to the type, so the type must have an
        // entry in AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS.
        String headerTitle = context.getResources().getString(
                                                                                                                                                     AUTO_COMPLETE_ITEM_TYPE_TO_STRING_RES_IDS
                                                                                                                                                                                                                                                     .get(sectionType));
        headersAdapter.add(headerTitle);
        sections.put(sectionType, adapter);
    }

    private boolean isViewTagMatchingItemType(final View convertView, final Integer itemTypeToTag) {
        // Tags are compared by identity; they are autoboxed ints 0 to 2, which Integer.valueOf
        // serves from its cache, so a matching type gives the same object as the constant.
        return (convertView != null && convertView.getTag() == itemTypeToTag);
    }

    /**
     * Get position of item from list of all auto complete items of selected
     * position in list.
     *
     * @param itemPosition
     *            - position of selected item in list of items including section
     *            headers
     *
     * @return position of selected item in list of auto complete items
     */
    @Deprecated
    private int getAutoCompleteItemPosition(int itemPosition) {
        // The result indexes autoCompleteItems whatever the order of types in that list, because
        // the section item at the position is looked up there by identity. A header row yields the
        // section start minus 1, and positions past the end give -1.
        int sectionStartPosition = 0;
        for (DestinationType sectionType : sections.keySet()) {
            Adapter adapter = sections.get(sectionType);
            int size = adapter.getCount() + 1;

            if (itemPosition < size) {
                return itemPosition == 0
                        ? sectionStartPosition - 1
                        : indexOfAutoCompleteItem(adapter.getItem(itemPosition - 1));
            }

            itemPosition -= size;
            // Adds only the item count of each passed section, so the start is an index among
            // items with headers left out.
            sectionStartPosition += size - 1;
        }
        return -1;
    }

    private int indexOfAutoCompleteItem(final Object item) {
        // Compares by identity and returns the first match, or -1 when the item is not in the
        // list.
        for (int i = 0; i < autoCompleteItems.size(); i++) {
            if (autoCompleteItems.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    private View.OnClickListener createOnClickListener(final int position) {
        return new OnItemClickListener(position);
    }
}
