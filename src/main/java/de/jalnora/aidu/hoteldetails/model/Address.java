package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * This entity represents an address with some basic fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Address implements Parcelable {

    private String street;
    /**
     * The JSON key is streetNr, so renaming this field does not change the JSON mapping.
     */
    @JsonProperty("streetNr")
    private String streetNumber;
    private String city;
    private String zipCode;
    private String country;

    /**
     * Jackson uses this no-arg constructor and then fills fields through the setters.
     */
    public Address() {
    }

    /**
     * @return a String containing {@link #street} and {@link #streetNumber} concatenated by a space.
     * If one of those parts are {@code null}, the returned string will be empty.
     */
    public String getStreetAndBuilding() {
        // Only null is checked: a street of "Main" with an empty streetNumber yields "Main " with
        // a trailing space.
        if (street != null && streetNumber != null) {
            return street + " " + streetNumber;
        }

        return "";
    }

    /**
     * @return a String containing {@link #zipCode} and {@link #city} concatenated by a space.
     * If one of those parts are {@code null}, the returned string will be empty.
     */
    public String getCityAndZip() {
        if (city != null && zipCode != null) {
            // The zip code comes first: zipCode "10115" and city "Berlin" give "10115 Berlin". If
            // either is null, the result is "".
            return zipCode + " " + city;
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAddress.writeToParcel(this, dest, flags);
    }

    /**
     * Android restores parcels through this field, so it must stay public static final and named
     * CREATOR.
     */
    public static final Creator<Address> CREATOR = PaperParcelAddress.CREATOR;
}
