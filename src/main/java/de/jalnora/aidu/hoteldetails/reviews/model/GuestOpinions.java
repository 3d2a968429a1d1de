/*
 * Groups guest opinions into positive and negative lists of GuestOpinion. Jackson fills it from
 * JSON, ignoring unknown keys. It becomes Parcelable by delegating to PaperParcelGuestOpinions, so
 * each list is parceled through GuestOpinion's own parceling.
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
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class GuestOpinions implements Parcelable {
    private List<GuestOpinion> positive;
    private List<GuestOpinion> negative;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGuestOpinions.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GuestOpinions> CREATOR = PaperParcelGuestOpinions.CREATOR;
}
