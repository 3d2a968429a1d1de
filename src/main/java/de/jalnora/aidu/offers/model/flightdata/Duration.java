/*
 * Carries outbound and inbound durations as plain strings, left unparsed, with unknown JSON
 * properties ignored; FlightData holds one, and PaperParcelDuration writes and reads the two
 * strings in that order.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Duration implements Parcelable {
    public static final Creator<Duration> CREATOR = PaperParcelDuration.CREATOR;
    private String outbound;
    private String inbound;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDuration.writeToParcel(this, dest, flags);
    }
}
