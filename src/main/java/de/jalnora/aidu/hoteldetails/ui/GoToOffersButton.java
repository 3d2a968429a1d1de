/*
 * Shows a minimum price with its currency, or hides all price views, and in a single-column layout
 * fills a suffix label with the check-now text. Its fields are filled from outside, as
 * GoToOffersButton_ does: the string and column count come from resources, and the views are bound
 * after inflation.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.commons.strings.Currencies;

public class GoToOffersButton extends LinearLayout {

    String checkNow;

    int numberOfColumns;

    TextView tvFromPrice;
    TextView tvMinPrice;
    TextView tvPricePerPerson;
    TextView tvPriceSuffix;

    View vDropShadow;

    public boolean isPriceShown;

    public GoToOffersButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPriceSuffix() {
        // Only a layout with exactly one column gets the suffix; any other count leaves
        // tvPriceSuffix untouched.
        if (numberOfColumns != 1) {
            return;
        }
        tvPriceSuffix.setText(checkNow);
    }

    public void setPrice(double price, String currency) {
        // Zero and negative prices, e.g. 0.0 or -5.0, both hide the three price views;
        // tvPriceSuffix is not changed in either branch.
        if (price <= 0) {
            tvFromPrice.setVisibility(GONE);
            tvMinPrice.setVisibility(GONE);
            tvPricePerPerson.setVisibility(GONE);
            isPriceShown = false;
        } else {
            // A positive price shows all three price views, sets the text of tvMinPrice and the flag.
            tvFromPrice.setVisibility(VISIBLE);
            tvMinPrice.setVisibility(VISIBLE);
            tvPricePerPerson.setVisibility(VISIBLE);
            String makeValueWithTrailingCurrency = Currencies.formatValueWithTrailingCurrency(price,
                    Currency.fromString(currency).getLabel(), false);
            tvMinPrice.setText(makeValueWithTrailingCurrency);
            isPriceShown = true;
        }
    }

    public void hideShadow() {
        vDropShadow.setVisibility(GONE);
    }
}
