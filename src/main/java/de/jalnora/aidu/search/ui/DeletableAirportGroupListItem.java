package de.jalnora.aidu.search.ui;

import android.content.Context;

/**
 * {@link DeletableAirportListItem} subclass to show an airport group or the "all airports" item.
 */
public class DeletableAirportGroupListItem extends DeletableAirportListItem {

    /**
     * Appended to every label, for example the group name followed by the suffix string.
     */
    String allAirportsSuffix;

    public DeletableAirportGroupListItem(Context context) {
        super(context);
    }

    /**
     * Calling this more than once on the same item appends the suffix only once, because each call
     * starts from the given label.
     */
    @Override
    public void setText(String label) {
        label += allAirportsSuffix;
        super.setText(label);
    }

}
