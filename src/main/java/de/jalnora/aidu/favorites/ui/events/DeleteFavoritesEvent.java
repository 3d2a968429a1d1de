/*
 * Immutable message requesting removal of a favorite hotel; the flag tells the receiver whether to
 * signal a dataset change.
 */
package de.jalnora.aidu.favorites.ui.events;

public class DeleteFavoritesEvent {


	private final int hotelId;

	private final boolean notifyDatasetChanged;

	public DeleteFavoritesEvent(int hotelId, boolean notifyDatasetChanged) {
		this.hotelId = hotelId;
		this.notifyDatasetChanged = notifyDatasetChanged;
	}

	public int getHotelId() {
		return hotelId;
	}

	public boolean isNotifyDatasetChanged() {
		return notifyDatasetChanged;
	}
}
