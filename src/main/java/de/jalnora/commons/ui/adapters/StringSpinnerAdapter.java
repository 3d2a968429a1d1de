/*
 * Spinner adapter for plain strings: each item's label is the string itself, rendered by the
 * spinner-adapter base.
 */
package de.jalnora.commons.ui.adapters;

import android.content.Context;

import java.util.List;

public class StringSpinnerAdapter extends SimpleSpinnerAdapter<String> {


    public StringSpinnerAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getLabel(String data) {
        return data;
    }


}
