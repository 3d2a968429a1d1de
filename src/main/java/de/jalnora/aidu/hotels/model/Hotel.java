/*
 * Hotel entry bound from JSON, with unknown properties ignored, that adds price, coordinates,
 * ratings, weather, organizer details, reservations, detail data and image URLs to BasicHotel.
 * Lombok generates the accessors except where methods are written here: setImages keeps at most
 * five URLs, and equals and hashCode defer to BasicHotel. Parceling goes through the generated
 * PaperParcelHotel class. The has-methods and getFirstImageUrl turn null or empty collections into
 * false or null.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.HotelSpecialReservation;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialInformationPreview;
import de.jalnora.aidu.commons.model.BasicHotel;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.commons.model.Weather;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * HotelListEntity representing an instance of the hotel system.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Hotel extends BasicHotel implements Parcelable {

    /**
     * Maximum number of images kept in an object.
     */
    private static final Integer NUM_MAX_IMAGES = 5;

    private DurationPrice price;

    @JsonProperty("isAlternative")
    private boolean isAlternative;

    private GeoLocation coordinates;

    private int reviewCount;

    private int recommendationPercent;

    private String airportId;

    /**
     * The JSON key is spelled organizer, while the field and its accessors use organiser.
     */
    @JsonProperty("organizer")
    private String organiser;

    private float rating;

    private Weather weather;

    private String region;

    private List<SpecialInformationPreview> organizerSpecialInformation;

    @ToString.Exclude
    private List<HotelSpecialReservation> reservations;

    private boolean isFavoriteLoadingVisible;

    private HotelDescription hotelDescription;

    private RatingOverview ratingOverview;

    private boolean isHotelDetailsFetched;

    private int imagePosition;

    private String shareUrl;

    private List<String> images;

    /**
     * Sets id -1 and leaves every field declared here at its Java default of null, 0 or false.
     */
    public static Hotel createDefault() {

        Hotel hotel = new Hotel();
        hotel.setId(-1);

        return hotel;
    }

    /**
     * @return air value of the weather's maximum temperature, or null if not available.
     */
    public Integer getAirTemperature() {

        // Both the weather and its maximum temperature must be present before the air value is
        // read.
        if (weather != null && weather.getMaxTemperature() != null) {
            return weather.getMaxTemperature().getAir();
        }
        return null;
    }

    /**
     * Because this setter is written here, Lombok generates none, so JSON binding of images also
     * goes through this cap.
     */
    public void setImages(List<String> imageUrls) {

        // Null or empty input returns early and leaves any previously stored list in place, so
        // images cannot be cleared through this setter.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }

        // Builds a new list of the first NUM_MAX_IMAGES URLs in input order and does not keep the
        // caller's list; for seven URLs only the first five are kept.
        images = new ArrayList<>(NUM_MAX_IMAGES);
        int imageCount = 0;
        for (String url : imageUrls) {
            if (imageCount >= NUM_MAX_IMAGES) {
                break;
            }

            images.add(url);
            imageCount++;
        }
    }

    /**
     * @return the URL of the first image. If no image is available, null is returned.
     */
    public String getFirstImageUrl() {
        if (images != null && !images.isEmpty()) {
            return images.get(0);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotel.writeToParcel(this, dest, flags);
    }

    public static final Creator<Hotel> CREATOR = PaperParcelHotel.CREATOR;

    public boolean hasSpecialInformation() {
        return !(organizerSpecialInformation == null
                || organizerSpecialInformation.isEmpty());
    }

    /**
     * checks if hotel has special reservation information to be shown.
     */
    public boolean hasReservationInformation() {
        return !(reservations == null || reservations.isEmpty());
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
