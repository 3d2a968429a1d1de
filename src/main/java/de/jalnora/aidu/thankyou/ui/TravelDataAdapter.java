/*
 * List adapter for travel data rows: GenericListAdapter holds the items, and this class supplies
 * the row view for each item.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;

import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.commons.ui.DataView;
import de.jalnora.commons.ui.adapters.GenericListAdapter;

import java.util.List;

public class TravelDataAdapter extends GenericListAdapter<TravelDataItem> {

    public TravelDataAdapter(Context context, List<TravelDataItem> vals) {
        super(context, vals);
    }

    /**
     * Each row is a TravelDataItemView built in code, so its layout is already inflated when it is
     * returned.
     */
    @Override protected DataView<TravelDataItem> createView(Context context) {
        return TravelDataItemView_.build(context);
    }

}
