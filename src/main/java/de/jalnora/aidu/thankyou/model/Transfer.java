/*
 * Holds one transfer offer's data read from JSON, skipping unknown keys, and passes it between
 * Android components as a Parcel; Lombok generates accessors and equality, and the generated
 * PaperParcelTransfer class writes and reads every field.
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
public class Transfer implements Parcelable {

    private String organizer;
    private String logo;
    private String airport;
    /**
     * Boxed so a missing JSON value stays null rather than 0.
     */
    private Integer travellers;
    private String hotel;
    private String transferType;
    private String transferOffer;
    private Double transferPrice;

    @SuppressWarnings("unused")
    public static final Creator<Transfer> CREATOR = PaperParcelTransfer.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTransfer.writeToParcel(this, dest, flags);
    }
}
