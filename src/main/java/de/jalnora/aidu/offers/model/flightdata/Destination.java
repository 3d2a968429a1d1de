/*
 * Pairs an Airport with a time string that Flight parses with ZonedDateTime, so the string must
 * stay in a form that parse accepts; parceling nests the airport through PaperParcelDestination.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

/**
 * Value object which represents a destination.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Destination implements Parcelable {
    public static final Creator<Destination> CREATOR = PaperParcelDestination.CREATOR;
    private Airport airport;
    /**
     * Parsed by Flight with ZonedDateTime.parse, so a null or malformed value throws there.
     */
    private String time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDestination.writeToParcel(this, dest, flags);
    }
}
