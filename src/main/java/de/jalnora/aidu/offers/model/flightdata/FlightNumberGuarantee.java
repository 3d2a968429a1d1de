/*
 * Says whether a flight number guarantee is available and at what price, read from JSON with
 * unknown properties ignored and parceled through PaperParcelFlightNumberGuarantee.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

/**
 * Value object to represent a flight number guarantee.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class FlightNumberGuarantee implements Parcelable {
    public static final Creator<FlightNumberGuarantee> CREATOR = PaperParcelFlightNumberGuarantee.CREATOR;
    private boolean possible;
    /**
     * Boxed Double, so it stays null when the JSON leaves price out, unlike possible, which
     * defaults to false.
     */
    private Double price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFlightNumberGuarantee.writeToParcel(this, dest, flags);
    }
}
