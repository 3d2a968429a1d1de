/*
 * Latitude and longitude pair bound from JSON, with unknown properties ignored, for which Lombok
 * supplies accessors, equals and hashCode. Parcel writing and the Parcelable CREATOR both come
 * from the generated PaperParcelGeoLocation class.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model class defining a geographic position on the map.
 */
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoLocation implements Parcelable {

    private double latitude;

    private double longitude;

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so no special flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGeoLocation.writeToParcel(this, dest, flags);
    }

    public static final Creator<GeoLocation> CREATOR = PaperParcelGeoLocation.CREATOR;
}
