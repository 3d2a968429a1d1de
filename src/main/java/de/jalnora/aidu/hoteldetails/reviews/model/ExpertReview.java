/*
 * Expert review holding a title, a text and a conclusion. Jackson fills it from JSON and skips
 * unknown keys. It is made Parcelable by handing writing and reading to PaperParcelExpertReview.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

@NoArgsConstructor
@Data()
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class ExpertReview implements Parcelable {
    private String title;
    private String text;
    private String conclusion;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelExpertReview.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR when it unparcels; it must stay paired with writeToParcel
     * above.
     */
    public static final Creator<ExpertReview> CREATOR = PaperParcelExpertReview.CREATOR;
}
