/*
 * Supplies one PricePerTravellerListItem row per Price in the list, reusing rows the list view
 * hands back.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

public class PricePerTravellerAdapter extends BaseListAdapter<Price> {

    private Context context;

    public PricePerTravellerAdapter(Context context, List<Price> items) {
        super(items);

        this.context = context;
    }

    @Override
    public View getView(Price item, View convertView) {
        // A null convertView means there is no row to reuse, so a fully inflated one is built; a
        // reused row is refilled by setData below.
        if (convertView == null) {
            convertView = PricePerTravellerListItem_.build(context);
        }

        PricePerTravellerListItem view = (PricePerTravellerListItem) convertView;

        view.setData(item);

        return view;
    }

}
