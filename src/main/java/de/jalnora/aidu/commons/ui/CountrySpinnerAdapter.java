/*
 * Spinner adapter over Country objects that shows each country by its name; the optional textSize
 * is passed to the base adapter.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;

import de.quarevio.aidu.booking.models.app.Country;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.List;

/**
 * Extension of Simple Spinner Adapter for usage with country lists.
 *
 */
public class CountrySpinnerAdapter extends SimpleSpinnerAdapter<Country> {

    public CountrySpinnerAdapter(Context context, List<Country> items) {
        super(context, items);
    }

    public CountrySpinnerAdapter(Context context, List<Country> items, float textSize) {
        super(context, items, textSize);
    }

    @Override
    protected CharSequence getLabel(Country itemTyped) {
        // The label is the country's name as returned, with no formatting.
        return itemTyped.getName();
    }
}
