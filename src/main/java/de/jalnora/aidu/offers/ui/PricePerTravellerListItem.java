package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.offers.utils.TextUtils;
import de.jalnora.commons.strings.Strings;

/**
 * View that displays the price of a traveller and the persons hint.
 * Default xml-file: per_traveller_price_list_item.xml.
 */
public class PricePerTravellerListItem extends LinearLayout {

    /**
     * Assigned only by PricePerTravellerListItem_ after inflation; an instance built with this
     * class's own constructor leaves both fields null.
     */
    TextView tvPrice;

    TextView tvLabel;

    public PricePerTravellerListItem(Context context) {
        super(context);
    }

    /**
     * Fills the view with data.
     *
     * @param price
     *      Price to be displayed.
     */
    public void setData(Price price) {
        String priceString;

        // Inclusive prices show a fixed label instead of an amount.
        if (!price.isInclusive()) {
            priceString = Strings.formatPrice(price.getValue(), Currency.Euro.getLabel());
        } else {
            priceString = getContext().getString(R.string.price_inclusive_label);
        }

        // With a null hint tvLabel is cleared, so a reused view does not keep the label of its
        // previous price.
        if (price.getHint() != null) {
            String label = TextUtils.replaceLast(price.getHint(), "-", " - ");
            tvLabel.setText(label);
        } else {
            tvLabel.setText("");
        }

        tvPrice.setText(priceString);
    }
}
