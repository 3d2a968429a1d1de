/*
 * Bundles a hotel with its description, rating overview and the search parameters stored with it,
 * as one favorites record. The record has no id field of its own: getId and setId go to the
 * wrapped hotel, so the hotel must be non-null when either is called.
 */
package de.jalnora.aidu.favorites.db.model;

import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.db.DatabaseObject;

public class FavoritesHotel implements DatabaseObject {

    /**
     * Not final, unlike the other fields, because setHotel can replace it. The record's id then
     * follows whichever hotel is held.
     */
    private Hotel hotel;

    private final HotelDescription hotelDescription;

    private final RatingOverview ratingOverview;

    private final SearchParams searchParams;

    public FavoritesHotel(Hotel hotel, HotelDescription hotelDescription, RatingOverview ratingOverview, SearchParams searchParams) {
        this.hotel = hotel;
        this.hotelDescription = hotelDescription;
        this.ratingOverview = ratingOverview;
        this.searchParams = searchParams;
    }

    @Override
    public int getId() {
        return hotel.getId();
    }

    @Override
    public void setId(int id) {
        hotel.setId(id);
    }

    public Hotel getHotel() {
        return hotel;
    }

    public HotelDescription getHotelDescription() {
        return hotelDescription;
    }

    public RatingOverview getRatingOverview() {
        return ratingOverview;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }
}
