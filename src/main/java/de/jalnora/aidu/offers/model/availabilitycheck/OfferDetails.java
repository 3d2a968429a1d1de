/*
 * Holds the details of one bookable offer returned by an availability check: airports, travel
 * dates, prices, room, catering, travel operator, hotel, flights and reservation. Jackson maps the
 * short JSON keys onto the longer field names through JsonProperty. The PaperParcel-generated
 * class writes the offer to and reads it from a Parcel, so a parsed offer can move between Android
 * components.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@PaperParcel
@DoNotObfuscateMembers
public class OfferDetails implements Parcelable {
    /**
     * This is a named null constant, so comparing against NONE is a null check, and calling a
     * getter through it throws NullPointerException.
     */
    public static final OfferDetails NONE = null;

    @JsonProperty("arrAirport")
    private String arrivalAirportIataCode;
    @JsonProperty("arrAirportLong")
    private String arrivalAirportName;
    @JsonProperty("depAirport")
    private String departureAirportIataCode;
    @JsonProperty("depAirportLong")
    private String departureAirportName;
    /**
     * Primitive fields default to zero or false when the JSON omits them, so a missing value
     * cannot be told apart from a real zero.
     */
    private long departureDate;
    private long returnDate;
    private double price;
    private double totalPrice;
    @JsonProperty("priceList")
    private List<Price> prices;
    private String bookingId;
    @JsonProperty("transferInclusive")
    private boolean transferIncluded;
    @JsonProperty("roomtype")
    private String roomType;
    private String catering;
    private String sessionId;
    private int persons;
    @JsonProperty("vaInfo")
    private TravelOperator travelOperator;
    private Hotel hotel;
    private String bookingKey;
    private boolean alternativeFlightsPossible;
    private NetFlightData flights;
    private OfferSpecialReservation reservation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOfferDetails.writeToParcel(this, dest, flags);
    }

    public static final Creator<OfferDetails> CREATOR = PaperParcelOfferDetails.CREATOR;
}
