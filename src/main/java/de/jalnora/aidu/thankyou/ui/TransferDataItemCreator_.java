/*
 * Creates a TransferDataItemCreator and fills its header and price format strings from the
 * resources of a given context. getInstance_ is the only way to build one, and rebind reloads
 * every string from another context.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public class TransferDataItemCreator_ extends TransferDataItemCreator {
    private Context context_;

    /**
     * Private, so instances come only from getInstance_, and every instance has its strings loaded
     * before create can run.
     */
    private TransferDataItemCreator_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds a new instance on each call; nothing is cached or shared.
     */
    public static TransferDataItemCreator_ getInstance_(Context context) {
        return new TransferDataItemCreator_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        amountEuro = resources_.getString(R.string.amount_euro);
        airportHeader = resources_.getString(R.string.airport_header);
        travellersHeader = resources_.getString(R.string.travellers_header);
        hotelHeader = resources_.getString(R.string.hotel_header);
        transferTypeHeader = resources_.getString(R.string.transfer_type_header);
        transferPriceHeader = resources_.getString(R.string.transfer_price_header);
    }

    /**
     * Replaces the context and reloads every string, so later create calls use that context's
     * resources, for example a different locale.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
