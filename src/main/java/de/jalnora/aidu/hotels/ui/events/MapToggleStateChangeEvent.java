package de.jalnora.aidu.hotels.ui.events;

import de.jalnora.aidu.hotels.model.HotelMapToggleState;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event welches ausgelöst wird, wenn der Toggle der Hotel-Karte seine Selektion wechselt.
 */
@Data
@AllArgsConstructor
public class MapToggleStateChangeEvent {

	private final HotelMapToggleState toggleState;
}
