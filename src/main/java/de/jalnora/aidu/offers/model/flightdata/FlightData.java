/*
 * Groups outbound and inbound lists of Flight legs with their Duration and FlightNumberGuarantee,
 * read from JSON with unknown properties ignored; PaperParcelFlightData writes and reads all four
 * for Parcelable transport.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

import paperparcel.PaperParcel;

/**
 * Value object which stores flight details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class FlightData implements Parcelable {
    public static final Creator<FlightData> CREATOR = PaperParcelFlightData.CREATOR;
    private List<Flight> outbound;
    private List<Flight> inbound;
    private Duration duration;
    /**
     * Stays null when the JSON omits it, since no default is assigned.
     */
    private FlightNumberGuarantee flightNumberGuarantee;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFlightData.writeToParcel(this, dest, flags);
    }
}
