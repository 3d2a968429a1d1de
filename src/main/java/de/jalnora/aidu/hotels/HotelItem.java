/*
 * Adapts a Hotel to the map clustering ClusterItem interface, giving the hotel's coordinates as
 * its position and its name as its title.
 */
package de.jalnora.aidu.hotels;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.map.AiduMapUtils;

public class HotelItem implements ClusterItem {

    private final Hotel hotel;

    public HotelItem(Hotel hotel) {
        this.hotel = hotel;
    }

    /**
     * The coordinates are converted anew on each call; nothing is cached.
     */
    public LatLng getPosition() {
        return AiduMapUtils.toLatLng(hotel.getCoordinates());
    }

    public String getTitle() {
        return hotel.getName();
    }

    public String getSnippet() {
        // do nothing at this point
        return null;
    }

    public Hotel getHotel() {
        return hotel;
    }
}
