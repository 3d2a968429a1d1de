/*
 * Holds a hotel text as a short snippet and a full description, together with the organizer and
 * language it belongs to, read from JSON with unknown keys skipped and parceled through its
 * PaperParcel helper.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * Represents a hotel other short or long description and to which organizer it belongs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class HotelDescription implements Parcelable {

    private String organizer;
    private String language;
    private String snippet;
    private String description;

    /**
     * Jackson needs this empty constructor to create the object before filling its fields.
     */
    public HotelDescription() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotelDescription.writeToParcel(this, dest, flags);
    }

    public static final Creator<HotelDescription> CREATOR = PaperParcelHotelDescription.CREATOR;
}
