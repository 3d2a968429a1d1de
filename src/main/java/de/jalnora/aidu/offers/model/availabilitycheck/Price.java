/*
 * Holds one price entry parsed from JSON. Lombok generates its accessors, and PaperParcelPrice
 * handles writing it to and reading it from a parcel.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Unknown JSON keys are skipped instead of making the parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class Price implements Parcelable {

    private double value;

    /**
     * Filled from the JSON key title, so the JSON name and the Java name differ.
     */
    @JsonProperty("title")
    private String hint;

    private boolean isInclusive;

    public Price(double value, String hint, boolean isInclusive) {
        this.value = value;
        this.hint = hint;
        this.isInclusive = isInclusive;
    }

    /**
     * Gives Jackson a no-argument constructor to create instances; the parcel path uses the
     * three-argument constructor instead.
     */
    public Price() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPrice.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild a Price from a parcel.
     */
    public static final Creator<Price> CREATOR = PaperParcelPrice.CREATOR;

}
