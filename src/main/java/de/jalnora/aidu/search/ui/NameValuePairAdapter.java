package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.graphics.Color;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.List;

/**
 * Adapter for adapting a list of {@code NameValuePair}s to the presentation of
 * the name.
 */
public class NameValuePairAdapter extends SimpleSpinnerAdapter<NameValuePair> {

    /**
     * Constructs a new adapter for a given list of {@code NameValuePair}s.
     * 
     * @param context
     *            The context.
     * @param nameValuePairs
     *            The list of name value pairs for the spinner.
     */
    public NameValuePairAdapter(final Context context, final List<NameValuePair> nameValuePairs) {
        // Uses a fixed 0f and a black colour for every instance.
        super(context, nameValuePairs, 0f, Color.BLACK);
    }

    @Override
    protected CharSequence getLabel(final NameValuePair element) {
        // Only the name is shown; the value is never displayed.
        return element.getName();
    }

}
