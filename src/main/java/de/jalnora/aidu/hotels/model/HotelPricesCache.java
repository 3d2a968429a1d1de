package de.jalnora.aidu.hotels.model;

import org.androidannotations.annotations.EBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A singleton scope, so every injection point shares this one map of prices.
 */
@EBean(scope = EBean.Scope.Singleton)
public class HotelPricesCache {

    private Map<Integer, Double> pricesByHotels = new HashMap<>();

    /**
     * @param hotelId Id of hotel, for which the price should be returned.
     * @return Price currently saved for this hotel.
     */
    public double getPrice(int hotelId) {
        // Unboxes the stored Double, so an id that was never put throws NullPointerException.
        // Check containsHotel first.
        return pricesByHotels.get(hotelId);
    }

    /**
     * Saves a hotel and its price in the map.
     */
    public void put(int hotelId, double price) {
        pricesByHotels.put(hotelId, price);
    }


    /**
     * Indicates if a price for a hotel exists in the map or not.
     */
    public boolean containsHotel(int hotelId) {
        return pricesByHotels.containsKey(hotelId);
    }



}
