/*
 * One page of guest reviews from JSON: the reviews on the page, the current page number and the
 * total page count. Unknown JSON keys are ignored. PaperParcelGuestReviews parcels it so that a
 * loaded page can be handed between Android components.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class GuestReviews implements Parcelable {
    /**
     * The JSON key is "review" while the Java property is guestReviews. Renaming the field leaves
     * the JSON mapping intact, but changing this annotation breaks it.
     */
    @JsonProperty("review")
    private List<GuestReview> guestReviews;
    private int               page;
    private int               pageCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGuestReviews.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestReviews> CREATOR = PaperParcelGuestReviews.CREATOR;
}
