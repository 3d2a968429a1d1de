/*
 * Describes one traveller parsed from JSON, with unknown keys ignored, and parcelable for passing
 * between Android components; writing and recreating both go through the generated
 * PaperParcelTraveller class.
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
public class Traveller implements Parcelable {

    /**
     * Primitive, so an absent JSON value reads as false, while age below stays null when absent.
     */
    private boolean child;
    private Integer age;
    private String title;
    private String firstname;
    private String lastname;

    @SuppressWarnings("unused")
    public static final Creator<Traveller> CREATOR = PaperParcelTraveller.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTraveller.writeToParcel(this, dest, flags);
    }
}
