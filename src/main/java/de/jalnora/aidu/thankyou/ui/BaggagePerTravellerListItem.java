/*
 * Row view for one booked baggage item: setData writes the passenger name, the baggage title and
 * the price, with Euro as the currency label.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.commons.strings.Currencies;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Shows a BookingBaggage in the baggage overview in the thank you step.
 */
@EViewGroup(R.layout.per_traveller_baggage_list_item)
public class BaggagePerTravellerListItem extends LinearLayout {

    /**
     * These fields are bound only after the layout is inflated and stay null until then, so
     * setData needs an instance made by BaggagePerTravellerListItem_.build.
     */
    @ViewById
    TextView tvName, tvLuggageDetails, tvPrice;

    public BaggagePerTravellerListItem(Context context) {
        super(context);
    }

    public void setData(BookingBaggage bookingBaggage) {
        tvName.setText(bookingBaggage.getPassengerName());
        tvLuggageDetails.setText(bookingBaggage.getTitle());
        // The currency label is fixed to Currency.Euro here rather than read from the
        // BookingBaggage.
        tvPrice.setText(Currencies.formatValueWithTrailingCurrency(bookingBaggage.getPrice(), Currency.Euro.getLabel(), false));
    }

}
