/*
 * Airport data model with a name and a key that Jackson can fill from JSON, skipping unknown
 * properties, and that can travel through an Android Parcel; parcelling in both directions is
 * delegated to the generated PaperParcelAirport.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Airport implements Parcelable, PointOfDeparture {

    public static final Creator<Airport> CREATOR = PaperParcelAirport.CREATOR;

    private String name;
    private String key;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelAirport.writeToParcel(this, dest, flags);
    }
}
