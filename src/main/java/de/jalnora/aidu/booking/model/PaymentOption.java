/*
 * Describes one selectable payment option with a name, a price, a price change, an info text, an
 * image and its accepted credit cards, bound from JSON by Jackson through Lombok accessors. Helper
 * methods filter the card list and test the price change and the info text. Parcelling is
 * delegated to PaymentOptionParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class PaymentOption implements Parcelable {

    /**
     * Reference value for priceChanged; only a priceChange of exactly 0.0 counts as unchanged.
     */
    private static final double NO_PRICE_CHANGE = 0.0;

    public static final Parcelable.Creator<PaymentOption> CREATOR = PaymentOptionParcelHelper.CREATOR;

    private String name;
    private double price;
    private double priceChange;
    private String information;

    @JsonProperty("image")
    private String imageUrl;

    private int imageResId;

    @JsonProperty("cardTypes")
    private List<CreditCard> creditCardTypes;

    /**
     * Builds a new list on each call: empty when creditCardTypes is null, otherwise the cards in
     * their original order without those whose code is null, so three cards with one null code
     * yield two.
     */
    public List<CreditCard> getSupportedCreditCardTypes() {
        final List<CreditCard> kreditCards = new LinkedList<CreditCard>();

        if (this.creditCardTypes == null) {
            return kreditCards;
        }

        for (CreditCard kreditCard : this.creditCardTypes) {
            if (kreditCard.getCode() != null) {
                kreditCards.add(kreditCard);
            }
        }
        return kreditCards;
    }

    public boolean priceChanged() {
        // Double.compare is used rather than !=, so -0.0 counts as changed (compare gives -1) and
        // NaN counts as changed too (compare gives 1).
        return Double.compare(priceChange, NO_PRICE_CHANGE) != 0;
    }

    public boolean hasInformation() {
        // False for both null and an empty string.
        return !TextUtils.isEmpty(information);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaymentOptionParcelHelper.writeToParcel(this, dest, flags);
    }
}
