/*
 * Holds an airline's code and name, filled from JSON with unknown properties ignored, and moved
 * between Android components as a Parcelable whose reading and writing are both handed to
 * PaperParcelAirline.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

/**
 * Value object to represent an airline.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Airline implements Parcelable {
    public static final Creator<Airline> CREATOR = PaperParcelAirline.CREATOR;
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code then name, the order PaperParcelAirline's CREATOR reads them back in.
        PaperParcelAirline.writeToParcel(this, dest, flags);
    }
}
