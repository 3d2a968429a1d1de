/*
 * Models one flight leg read from JSON, where the property "class" fills flightClass, and turns
 * its nested airline, departure and arrival values into display text. Each Destination time string
 * is parsed with ZonedDateTime and shown as a dd.MM.yyyy date or an HH:mm time, and code and name
 * pairs are joined with a comma and space. The display getters dereference airline, departure,
 * arrival and their airports directly, so those must be set before any of them is called.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import paperparcel.PaperParcel;

/**
 * Value object which represents a flight.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
@PaperParcel
public class Flight implements Parcelable {

    private static final String ITEM_SEPARATOR = ", ";

    public static final Creator<Flight> CREATOR = PaperParcelFlight.CREATOR;

    private Airline airline;
    private Destination departure;
    private Destination arrival;
    private String flightNumber;
    @JsonProperty("class")
    private String flightClass;
    /**
     * Stopover length in minutes; zero or less means hasStopOver returns false.
     */
    private int stopoverDuration;

    public String getDepartureAirportIataAndName() {
        return getAirportIataAndName(departure.getAirport());
    }

    public String getArrivalAirportIataAndName() {
        return getAirportIataAndName(arrival.getAirport());
    }

    public String getFlightDate() {
        final ZonedDateTime arrivalTime = ZonedDateTime.parse(arrival.getTime());
        final ZonedDateTime departureTime = ZonedDateTime.parse(departure.getTime());
        // Only the day of year is compared, so a leg departing 23:00 and landing 01:00 the next
        // day returns both dates joined by " - ", while a same-day leg returns a single date.
        final boolean sameDay = arrivalTime.getDayOfYear() == departureTime.getDayOfYear();

        final String dateText = departureTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return sameDay ? dateText : dateText + " - " + arrivalTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    public String getAirlineNameAndCode() {
        return airline.getName() + ITEM_SEPARATOR + airline.getCode();
    }

    public String getDepartureTime() {
        return getFlightTime(departure);
    }

    public String getArrivalTime() {
        return getFlightTime(arrival);
    }

    public boolean hasStopOver() {
        return stopoverDuration > 0;
    }

    public String getStopOverPlaceAndDuration() {
        return getArrivalAirportIataAndName() + "\n" + getStopOverDurationHoursMinutes();
    }

    /**
     * For 135 minutes, hours is 2 and minutes 15, giving "2 h 15 min"; for 45 the hour part is
     * skipped and the result is " 45 min" with a leading space.
     */
    private String getStopOverDurationHoursMinutes() {
        final StringBuilder sb = new StringBuilder();

        final int stopoverDuration = this.stopoverDuration;
        final int hours = stopoverDuration / 60;
        final int minutes = stopoverDuration % 60;

        if (hours > 0) {
            sb.append(hours).append(" h");
        }
        sb.append(" ").append(minutes).append(" min");

        return sb.toString();
    }

    private String getFlightTime(final Destination destination) {
        return ZonedDateTime.parse(destination.getTime()).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private String getAirportIataAndName(final Airport airport) {
        return airport.getCode() + ITEM_SEPARATOR + airport.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFlight.writeToParcel(this, dest, flags);
    }
}
