/*
 * Pairs a group key with an integer percent. Jackson fills it from JSON, ignoring unknown fields,
 * and PaperParcelGroupBookingShare parcels it. The key is a plain String, so nothing checks it
 * against GroupOfPeople values.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

@NoArgsConstructor
@Data()
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class GroupBookingShare implements Parcelable {
    private String group;
    private int    percent;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGroupBookingShare.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupBookingShare> CREATOR = PaperParcelGroupBookingShare.CREATOR;
}
