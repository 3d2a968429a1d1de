/*
 * Offer model that Jackson fills from JSON and that Android parcels through PaperParcelOffer. Some
 * JSON keys differ from field names and are mapped by annotation. The organizer field never comes
 * from JSON: setOrganizerName rebuilds it each time a name is set. The Lombok equality covers all
 * fields, including that derived organizer.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.jalnora.aidu.hoteldetails.model.Organizer;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * object containing fields to describe an offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@DoNotObfuscateMembers
@PaperParcel
public class Offer implements Parcelable {

    public static final Parcelable.Creator<Offer> CREATOR = PaperParcelOffer.CREATOR;
    private String sessionId;
    private String organizerName;
    private String organizerImage;
    /**
     * Filled from the JSON key tourOperatorId.
     */
    @JsonProperty("tourOperatorId")
    private String organizerCode;
    private String provider;
    private String accommodation;
    private String catering;
    private Price price;
    /**
     * Holds the availability-check Price type, not the Price class used by the price field above.
     */
    private List<de.jalnora.aidu.offers.model.availabilitycheck.Price> priceList;
    private String distribution;
    private DetailedPriceBreakdown detailedPriceBreakdown;
    private String additionalService;
    private Integer duration;
    private String bookingInfo;
    /**
     * Lombok drops the is prefix when naming accessors of a boolean field, so this annotation
     * keeps the JSON key isBQ bound to the field.
     */
    @JsonProperty("isBQ")
    private boolean isBQ;
    private boolean rentalCar;
    private boolean skipass;
    private boolean transfer;
    private boolean trainToFlight;
    private String trainTicket;
    private int adults;
    private int children;
    private String flights;
    private String arrivalDate;
    private String departureDate;
    private Integer arrivalDateTimestamp;
    private Integer departureDateTimestamp;
    private String hibLink;
    private String services;
    /**
     * Filled from the JSON key bindingBqText.
     */
    @JsonProperty("bindingBqText")
    private String bindingBqHtml;
    /**
     * Left out of JSON and derived in setOrganizerName instead.
     */
    @JsonIgnore
    private Organizer organizer;

    /**
     * Jackson uses this setter in place of Lombok's, so each name set also replaces organizer with
     * a new Organizer built from it, null names included.
     */
    @JsonSetter
    public void setOrganizerName(final String organizerName) {
        organizer = new Organizer(organizerName);
        this.organizerName = organizerName;
    }

    /**
     * Zero marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with CREATOR, which reads the fields back in the order written here.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelOffer.writeToParcel(this, dest, flags);
    }
}
