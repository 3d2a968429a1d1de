package de.jalnora.aidu.hotels.events;

import de.jalnora.aidu.hotels.model.Hotel;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.Value;

/**
 * This event is fired whenever a marker on the hotel map was clicked.
 */
@Value
@Setter(AccessLevel.NONE)
public class HotelMarkerClickedEvent {
    private final Hotel hotel;
}
