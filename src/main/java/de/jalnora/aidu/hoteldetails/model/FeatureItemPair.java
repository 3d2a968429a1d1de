/*
 * Holds two text labels, a left and a right one, as a Parcelable value with Lombok accessors,
 * equality and toString, and hands its parceling to the PaperParcel helper class.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * Data model for a pair of feature items.
 */
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FeatureItemPair implements Parcelable {

    private String labelLeft;
    private String labelRight;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureItemPair.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FeatureItemPair> CREATOR = PaperParcelFeatureItemPair.CREATOR;
}
