/*
 * Holds one airline's luggage offer: airline, code, checked and carry-on weights, price, currency
 * and a set of option text keys. It is bound from JSON with unknown keys ignored, and its
 * accessors come from Lombok. It writes itself to a Parcel as six strings and then a string list,
 * and CREATOR reads them back in that same order into a fresh instance.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Data;

/**
 * Model class for ult luggage information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class UltLuggage implements Parcelable {

    private String airline;

    private String airlineCode;

    private String luggageWeight;

    private String carryOnBaggageWeight;

    private String price;

    private String currency;

    /**
     * After unparceling this is a LinkedHashSet, which keeps the written order and drops duplicate
     * keys.
     */
    private Set<String> optionTextKeys;

    /**
     * Reading mirrors writeToParcel, so both sides must keep
     * one field order.
     */
    public static final Parcelable.Creator<UltLuggage> CREATOR = new Parcelable.Creator<UltLuggage>() {
        @Override
        public UltLuggage createFromParcel(Parcel source) {
            UltLuggage luggage = new UltLuggage();
            luggage.airline = source.readString();
            luggage.airlineCode = source.readString();
            luggage.luggageWeight = source.readString();
            luggage.carryOnBaggageWeight = source.readString();
            luggage.price = source.readString();
            luggage.currency = source.readString();
            // A null set is written as a null list and read back as null, so the set stays null
            // rather than becoming empty.
            ArrayList<String> keys = source.createStringArrayList();
            luggage.optionTextKeys = keys == null ? null : new LinkedHashSet<String>(keys);
            return luggage;
        }

        @Override
        public UltLuggage[] newArray(int size) {
            return new UltLuggage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airline);
        dest.writeString(airlineCode);
        dest.writeString(luggageWeight);
        dest.writeString(carryOnBaggageWeight);
        dest.writeString(price);
        dest.writeString(currency);
        // The set goes out as a list in its iteration order, and null is passed through so the
        // reader can tell it apart from an empty set.
        dest.writeStringList(optionTextKeys == null ? null : new ArrayList<String>(optionTextKeys));
    }
}
