/*
 * Event carrying a clicked Hotel and whether the click happened in the map. Both fields are final
 * and set only by the constructor, and Lombok derives equals, hashCode and toString from them.
 */
package de.jalnora.aidu.hotels.events;

import de.jalnora.aidu.hotels.model.Hotel;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Eventbus event signalizing that a specific hotel was clicked.
 */
@ToString
@EqualsAndHashCode
public final class HotelClickedEvent {
    private final Hotel hotel;
    private final boolean clickedInMap;

    public HotelClickedEvent(Hotel hotel, boolean clickedInMap) {
        this.hotel = hotel;
        this.clickedInMap = clickedInMap;
    }

    public Hotel getHotel() {
        return this.hotel;
    }

    public boolean isClickedInMap() {
        return this.clickedInMap;
    }
}
