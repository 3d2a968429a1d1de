/*
 * Holds an offer's airport fields read from JSON by Jackson, which maps the capitalised keys onto
 * the fields and skips unknown keys; Parcel reading and writing are delegated to
 * PaperParcelOfferAirport, and Lombok supplies accessors, equals, hashCode and toString.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Represents the airport for an offer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class OfferAirport implements Parcelable {

    @JsonProperty("AirportCityCodeCityName")
    private String airportCityCodeCityName;

    @JsonProperty("AirportCityCodeCityNameDe")
    private String airportCityCodeCityNameDe;

    @JsonProperty("AirportCountryCode")
    private String airportCountryCode;

    public static final Creator<OfferAirport> CREATOR = PaperParcelOfferAirport.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with CREATOR, which reads back what is written here.
        PaperParcelOfferAirport.writeToParcel(this, dest, flags);
    }
}
