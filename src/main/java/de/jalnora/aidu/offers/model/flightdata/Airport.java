/*
 * Holds an airport's code and name, filled from JSON with unknown properties ignored; Flight joins
 * the two for display, and parceling is handed to PaperParcelAirport.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

/**
 * Value object which models an airport.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Airport implements Parcelable {
    public static final Creator<Airport> CREATOR = PaperParcelAirport.CREATOR;
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code then name, which PaperParcelAirport's CREATOR reads back in the same order.
        PaperParcelAirport.writeToParcel(this, dest, flags);
    }
}
