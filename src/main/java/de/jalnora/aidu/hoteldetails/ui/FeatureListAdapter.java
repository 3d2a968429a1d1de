/*
 * Adapter for the compact feature list that shows each string in a FeatureListItem, reusing
 * recycled rows.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * The adapter for the compact feature list on the hotel details screen.
 */
public class FeatureListAdapter extends BaseListAdapter<String> {
    private final Context context;

    public FeatureListAdapter(List<String> featuresList, Context context) {
        super(featuresList);
        this.context = context;
    }

    @Override
    public View getView(String text, View convertView) {
        // Casting a null convertView is allowed; in that case a new item is built below.
        FeatureListItem result = (FeatureListItem) convertView;
        if (convertView == null) {
            result = FeatureListItem_.build(context);
        }
        result.setText(text);
        return result;
    }
}
