package de.jalnora.aidu.hotels.events;

import de.jalnora.aidu.hotels.model.Hotel;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.Value;

/**
 * Event signalizing that the rich info window of a hotel has been clicked.
 */
@Value
@Setter(AccessLevel.NONE)
public class HotelRichInfoWindowClickedEvent {
    private final Hotel hotel;
}
