/*
 * Describes an offer's tour operator as three strings that Jackson fills from the Name, NameKurz
 * and Bild keys and that move through Android Parcels via PaperParcelOfferTourOperator, with
 * Lombok generating accessors and value equality.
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
 * Represents the tour operator for an offer
 */
@JsonIgnoreProperties
@DoNotObfuscateMembers
@PaperParcel
@Data
public class OfferTourOperator implements Parcelable {

    @JsonProperty("Name")
    private String name;

    @JsonProperty("NameKurz")
    private String shortName;

    /**
     * Kept as a plain string; nothing here checks that it is a valid URL.
     */
    @JsonProperty("Bild")
    private String imageUrl;

    public static final Creator<OfferTourOperator> CREATOR = PaperParcelOfferTourOperator.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOfferTourOperator.writeToParcel(this, dest, flags);
    }
}
