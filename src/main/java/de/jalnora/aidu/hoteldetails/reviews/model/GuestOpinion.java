/*
 * One category of guest opinions: a numeric id, a name and a list of opinion strings. Jackson
 * fills it from JSON, ignoring unknown keys, and PaperParcelGuestOpinion parcels it in the order
 * id, name, list.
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
public class GuestOpinion implements Parcelable {
    private int          categoryId;
    private String       categoryName;
    /**
     * May be null when the JSON lacks it; the parcel code writes a null marker, so null survives a
     * round trip.
     */
    private List<String> opinions;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGuestOpinion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestOpinion> CREATOR = PaperParcelGuestOpinion.CREATOR;
}
