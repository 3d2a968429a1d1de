/*
 * Supplies every resource field of TravelDataItemCreator from an Android Context: construction
 * through getInstance_ reads all headers, the inclusive text, both fee formats and the salutation
 * array via init_. rebind swaps the context and reloads the same fields, so later create calls use
 * that context's resources.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public class TravelDataItemCreator_
    extends TravelDataItemCreator
{

    private Context context_;

    /**
     * Private, so getInstance_ is the only way in; init_ runs before the instance is returned, so
     * create never sees unfilled fields.
     */
    private TravelDataItemCreator_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call builds and loads a new instance; nothing is cached between calls.
     */
    public static TravelDataItemCreator_ getInstance_(Context context) {
        return new TravelDataItemCreator_(context);
    }

    /**
     * Each resource id maps to one field of the same name; a missing string or array resource
     * makes the Resources lookup throw.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        operatorHeader = resources_.getString(R.string.operator_header);
        destinationHeader = resources_.getString(R.string.destination_header);
        flightHeader = resources_.getString(R.string.flight_header);
        hotelHeader = resources_.getString(R.string.hotel_header);
        accomodationHeader = resources_.getString(R.string.accomodation_header);
        cateringHeader = resources_.getString(R.string.catering_header);
        transferHeader = resources_.getString(R.string.transfer_header);
        railAndFlyHeader = resources_.getString(R.string.rail_and_fly_header);
        rentalCarHeader = resources_.getString(R.string.rental_car_header);
        priceHeader = resources_.getString(R.string.price_header);
        paymentHeader = resources_.getString(R.string.payment_header);
        wishHeader = resources_.getString(R.string.wish_header);
        travellersHeader = resources_.getString(R.string.travellers_header);
        customerHeader = resources_.getString(R.string.customer_header);
        addressHeader = resources_.getString(R.string.address_header);
        phoneHeader = resources_.getString(R.string.phone_header);
        inclusive = resources_.getString(R.string.inclusive);
        plusPaymentFee = resources_.getString(R.string.plus_payment_fee);
        plusLuggageFee = resources_.getString(R.string.plus_luggage_fee);
        salutations = resources_.getStringArray(R.array.salutations);
    }

    /**
     * Replaces the stored context and reads every field again from its resources.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
