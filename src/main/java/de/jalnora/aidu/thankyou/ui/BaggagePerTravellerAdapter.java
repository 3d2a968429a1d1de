/*
 * Supplies one row per BookingBaggage to a list and reuses recycled rows by refilling them with
 * setData.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * Adapter class holding all BookingBaggages per traveller.
 */
public class BaggagePerTravellerAdapter extends BaseListAdapter<BookingBaggage> {

    /**
     * Kept so that new rows can be built whenever the list has no row to recycle.
     */
    private Context context;

    public BaggagePerTravellerAdapter(Context context, List<BookingBaggage> bookingBaggages) {
        super(bookingBaggages);
        this.context = context;
    }

    @Override
    public View getView(final BookingBaggage bookingBaggage, View convertView) {
        // A null convertView means no row can be reused; a view that is passed in is cast on the
        // assumption that this adapter built it.
        if (convertView == null) {
            convertView = BaggagePerTravellerListItem_.build(context);
        }

        ((BaggagePerTravellerListItem) convertView).setData(bookingBaggage);
        return convertView;
    }
}
