/*
 * Holds a travel guide offer's type, organizer, prices and description, deserialized from JSON
 * with unknown keys dropped and parcelled via the generated PaperParcelUltTravelGuide class.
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
public class UltTravelGuide implements Parcelable {

    private String type;
    /**
     * Both prices are boxed, so either may be null when the JSON omits it; callers must check
     * before unboxing.
     */
    private Double price;
    private String organizer;
    private Double pricePerPerson;
    private String description;

    @SuppressWarnings("unused")
    public static final Creator<UltTravelGuide> CREATOR = PaperParcelUltTravelGuide.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUltTravelGuide.writeToParcel(this, dest, flags);
    }
}
