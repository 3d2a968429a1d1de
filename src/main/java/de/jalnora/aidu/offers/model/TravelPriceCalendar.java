/*
 * Holds one dated entry of the travel calendar: per-person and total prices in euro and in another
 * currency, the trip dates, the duration and the airport. Jackson fills it and PaperParcel parcels
 * it.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Unknown JSON keys are skipped, and the boxed Double and Integer fields stay null when a key is
 * absent, so unboxing them without a check throws.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@DoNotObfuscateMembers
public class TravelPriceCalendar implements Parcelable{
    /**
     * prices in euro
     */
    private Double priceInEuro;
    /**
     * price in other currency
     */
    private Double price;
    /**
     * total price for all persons in euro
     */
    private Double priceTotalInEuro;
    /**
     * total price for all persons in other currency
     */
    private Double priceTotal;
    private String currency;
    private Integer duration;
    /**
     * Both dates are kept as the raw strings from the JSON and are not parsed here.
     */
    private String departureDate;
    private String returnDate;
    private Airport airport;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTravelPriceCalendar.writeToParcel(this, dest, flags);
    }

    public static final Creator<TravelPriceCalendar> CREATOR = PaperParcelTravelPriceCalendar.CREATOR;
}
