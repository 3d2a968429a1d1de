/*
 * Review with an author name, an author age and a list of ReviewData, filled by Jackson from JSON
 * with unknown properties ignored. It is passed between Android components as a Parcelable.
 * Parceling goes through PaperParcelDetailedReview, which also writes the fields inherited from
 * Review, such as title and rating.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

@NoArgsConstructor
@Data()
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class DetailedReview extends Review implements Parcelable {
    private String authorName;
    private int authorAge;
    private List<ReviewData> data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDetailedReview.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this public static CREATOR to rebuild a DetailedReview from a Parcel.
     */
    public static final Parcelable.Creator<DetailedReview> CREATOR = PaperParcelDetailedReview.CREATOR;
}
