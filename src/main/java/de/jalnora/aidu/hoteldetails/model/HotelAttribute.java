/*
 * Describes one named attribute of a hotel with its value, type and category, read from JSON with
 * unknown keys ignored and passed between Android components as a Parcelable.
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
 * This entity represents an attribute of an hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class HotelAttribute implements Parcelable {
    /**
     * This category id stands for the hotel features.
     */
    public static int HOTEL_FEATURES_CATEGORY = 3;

    private String name;
    private String value;
    private String type;
    private String categoryName;
    /**
     * HotelFeatures compares this with HOTEL_FEATURES_CATEGORY to pick which attribute names
     * become feature entries; it stays 0 when the JSON carries no value for it.
     */
    private int categoryId;

    public HotelAttribute() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotelAttribute.writeToParcel(this, dest, flags);
    }

    public static final Creator<HotelAttribute> CREATOR = PaperParcelHotelAttribute.CREATOR;
}
