/*
 * Holds one hotel teaser for the top-destinations views, copied field by field from a NetDeal and
 * turned into a hotel search Destination on demand. Lombok equality and toString cover only this
 * class's fields and ignore the TopItem base. Jackson skips unknown JSON keys when reading it.
 * Parceling goes through PaperParcelTopHotel via CREATOR and writeToParcel.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.quarevio.aidu.models.DealCategory;
import de.quarevio.aidu.models.NetDeal;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import paperparcel.PaperParcel;

@PaperParcel
@DoNotObfuscateMembers
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class TopHotel extends TopItem implements Parcelable {
    public static final Creator<TopHotel> CREATOR = PaperParcelTopHotel.CREATOR;
    private String label;
    private String image;
    private DealCategory category;
    private String teaser;
    private String headline;
    private Double price;
    private String step;
    private String query;
    private Integer hotelId;

    /**
     * Builds a new Destination on each call and puts hotelId into both the flat trip id and the
     * own arrival id, so a null hotelId leaves both ids null.
     */
    public Destination getDestination() {
        Destination destination = new Destination();
        destination.setRequestMethod(SearchRequestMethod.OFFERS);
        destination.setType(DestinationType.HOTEL);
        destination.setFlatTripId(hotelId);
        destination.setOwnArrivalId(hotelId);

        return destination;
    }

    /**
     * Copies each deal value straight across, where the deal's type becomes category and its query
     * string becomes query; a null deal throws.
     */
    public static TopHotel createFrom(NetDeal deal) {
        TopHotel hotel = new TopHotel();
        hotel.hotelId = deal.getHotelId();
        hotel.label = deal.getLabel();
        hotel.category = deal.getType();
        hotel.image = deal.getImage();
        hotel.teaser = deal.getTeaser();
        hotel.headline = deal.getHeadline();
        hotel.price = deal.getPrice();
        hotel.step = deal.getStep();
        hotel.query = deal.getQueryString();

        return hotel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopHotel.writeToParcel(this, dest, flags);
    }

    @Override
    public String getName() {
        return "";
    }
}
