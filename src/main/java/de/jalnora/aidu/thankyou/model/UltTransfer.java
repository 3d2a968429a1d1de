/*
 * Carries a transfer's per-person and total price with a description, read from JSON that may hold
 * extra keys and parcelled through the generated PaperParcelUltTransfer class.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * The model object for ThankYouMails
 */
@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class UltTransfer implements Parcelable {

    /**
     * Primitive doubles, so missing prices read as 0.0 rather than null.
     */
    private double pricePerPerson;
    private double priceTotal;
    private String description;

    @SuppressWarnings("unused")
    public static final Creator<UltTransfer> CREATOR = PaperParcelUltTransfer.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUltTransfer.writeToParcel(this, dest, flags);
    }
}
