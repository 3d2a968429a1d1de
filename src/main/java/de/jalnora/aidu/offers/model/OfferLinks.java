/*
 * Holds string links for an offer, mapped from JSON by Jackson, where the hotelinfo key fills
 * hotelInfo and the other fields use their own names; both directions of the Parcelable contract
 * are delegated to PaperParcelOfferLinks.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Links related to a specific offer
 */
@JsonIgnoreProperties
@DoNotObfuscateMembers
@PaperParcel
@Data
public class OfferLinks implements Parcelable {

    @JsonProperty("hotelinfo")
    private String hotelInfo;

    private String mobileLink;

    private String hibLink;

    public static final Creator<OfferLinks> CREATOR = PaperParcelOfferLinks.CREATOR;

    @Override
    public int describeContents() {
        // 0 means no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOfferLinks.writeToParcel(this, dest, flags);
    }
}
