/*
 * Parcelable holder of a single maximum temperature, built from JSON whose unknown properties are
 * ignored, with Lombok accessors and PaperParcel-generated parceling.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Weather information returned by the web service for a destination.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@PaperParcel
@Data
public class Weather implements Parcelable {

    private MaxTemperature maxTemperature;

    /**
     * Reading from a parcel goes through the generated creator, which pairs with writeToParcel
     * below.
     */
    public static final Creator<Weather> CREATOR = PaperParcelWeather.CREATOR;
    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) { PaperParcelWeather.writeToParcel(this, dest, flags); }
}
