/*
 * Holds a title and two paragraphs of reservation text, read from JSON with unknown keys skipped
 * and passed between Android components as a Parcelable; Lombok generates the accessors, and both
 * writing and recreating go through ReservationTextParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

@Data
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservationText implements Parcelable {
    /**
     * ReservationText title to show.
     */
    private String title;
    /**
     * First Paragraph
     */
    private String paragraph1;
    /**
     * Second Paragraph
     */
    private String paragraph2;
    
    /**
     * Android reads this static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ReservationText> CREATOR = ReservationTextParcelHelper.CREATOR;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ReservationTextParcelHelper.writeToParcel(this, parcel, flags);
    }
}
