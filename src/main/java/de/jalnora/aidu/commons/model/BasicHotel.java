package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

/**
 * What every hotel has: id, name, place and category (stars).
 * Two hotels are equal when their ids are, so a hotel stays the same key while its other data
 * (prices, pictures, details) is loaded.
 */
@Data
@EqualsAndHashCode(of = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class BasicHotel implements Parcelable {

    public static final Creator<BasicHotel> CREATOR = PaperParcelBasicHotel.CREATOR;

    private int id;
    private String name;
    private String city;
    private String country;
    private Double category;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelBasicHotel.writeToParcel(this, dest, flags);
    }
}
