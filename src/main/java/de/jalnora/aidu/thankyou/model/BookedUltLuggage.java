/*
 * A Parcelable holder for one luggage count that Jackson fills from JSON, skipping unknown keys,
 * with Lombok supplying accessors and PaperParcelBookedUltLuggage doing the parcel writing and
 * rebuilding.
 */
package de.jalnora.aidu.thankyou.model;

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
public class BookedUltLuggage implements Parcelable {

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<BookedUltLuggage> CREATOR = PaperParcelBookedUltLuggage.CREATOR;

    /**
     * A primitive, so it stays 0 when the JSON omits it.
     */
    private int count;


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PaperParcelBookedUltLuggage.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
