package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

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

    private Set<String> optionTextKeys;

    /**
     * Reading goes through the same helper that writes in writeToParcel, so both sides must keep
     * one field order.
     */
    public static final Parcelable.Creator<UltLuggage> CREATOR = BookingClientResponseParcelHelper.CREATOR;

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookingClientResponseParcelHelper.writeToParcel(this, dest, flags);
    }
}
