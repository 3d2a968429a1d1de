/*
 * Describes one flight leg: airline, number, airports, date, departure and arrival times, night
 * and onward flags, and an order value. @JsonProperty maps short JSON keys such as origin and
 * number onto these fields. Unknown keys are ignored, and the generated PaperParcelFlight class
 * handles parceling.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

@DoNotObfuscateMembers
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
public class Flight implements Parcelable {
    /**
     * Pattern of two-digit day, month and year separated by dots. Being static, it is neither read
     * from JSON nor parceled.
     */
    public static final String DEPARTURE_DATE_FORMAT = "dd.MM.yy";
    private String airline;
    @JsonProperty("date")
    private String departureDate;

    @JsonProperty("origin")
    private String departureAirport;

    @JsonProperty("destination")
    private String arrivalAirport;

    @JsonProperty("number")
    private String flightNumber;

    @JsonProperty("departure")
    String departureTime;

    @JsonProperty("arrival")
    private String arrivalTime;

    private boolean night;

    private boolean onward;

    private int order;

    public static final Creator<Flight> CREATOR = PaperParcelFlight.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFlight.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
