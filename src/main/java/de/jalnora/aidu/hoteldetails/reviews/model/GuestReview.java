package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * A review in the list of guest reviews: the review's data plus its id, with which the detailed
 * review is fetched.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@DoNotObfuscateMembers
public class GuestReview extends Review {

    public static final Creator<GuestReview> CREATOR = PaperParcelGuestReview.CREATOR;

    private String id;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGuestReview.writeToParcel(this, dest, flags);
    }
}
