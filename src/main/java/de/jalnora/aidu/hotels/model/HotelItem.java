/*
 * Adapts a Hotel to the map clustering library's ClusterItem, placing it at the hotel's
 * coordinates with its name as title and no snippet. The static getMarker picks the selected or
 * unselected marker drawable for renderers.
 */
package de.jalnora.aidu.hotels.model;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import de.jalnora.aidu.R;

public class HotelItem implements ClusterItem {

	private Hotel hotel;

	public HotelItem(Hotel hotel) {
		this.hotel = hotel;
	}

	@Override
	public LatLng getPosition() {
		return hotel.getCoordinates().toLatLng();
	}

	@Override
	public String getTitle() {
		return hotel.getName();
	}

	@Override
	public String getSnippet() {
		return null;
	}

	public Hotel getHotel() {
		return hotel;
	}

	public static BitmapDescriptor getMarker(boolean isSelected) {
		return BitmapDescriptorFactory.fromResource(isSelected ? R.drawable.marker_map_selected : R.drawable.marker_map_unselected);
	}

}
