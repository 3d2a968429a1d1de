/*
 * Immutable message carrying the id of the tapped favorite hotel.
 */
package de.jalnora.aidu.favorites.ui.events;

public class FavoritesHotelClickedEvent {


	private final int hotelId;

	public FavoritesHotelClickedEvent(int hotelId) {
		this.hotelId = hotelId;
	}

	public int getHotelId() {
		return hotelId;
	}
}
