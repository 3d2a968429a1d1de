/*
 * Holds a review's title, travel day, travel type, rating and recommendation flag; Jackson fills
 * it from JSON and skips unknown properties, and Android components pass it around as a
 * Parcelable. Lombok's @Data supplies the getters and setters that PaperParcelReview calls to
 * write and rebuild it.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * The "review" returned by the API contains the administrative data of a review: title, date of travel etc.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@DoNotObfuscateMembers
public class Review implements Parcelable {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    private String title;
    private String dayOfJourney;
    private TravelType travelType;
    private double rating;
    private boolean recommendation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelReview.writeToParcel(this, dest, flags);
    }

    public static final Creator<Review> CREATOR = PaperParcelReview.CREATOR;
}
