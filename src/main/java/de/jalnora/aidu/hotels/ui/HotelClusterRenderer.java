/*
 * Draws single hotel markers with the hotel name as title and an icon that shows whether it is the
 * selected hotel. The selection lives in a field set from outside. The icon is chosen before a
 * marker is drawn, and the info window is opened right after.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelItem;

public class HotelClusterRenderer extends DefaultClusterRenderer<HotelItem> {

	private Hotel selectedHotel;

	public HotelClusterRenderer(Context context, GoogleMap map, ClusterManager<HotelItem> clusterManager) {
		super(context, map, clusterManager);
	}

	/**
	 * Only stores the hotel and triggers no redraw; the new selection shows up the next time items
	 * are rendered.
	 */
	public void setSelectedHotel(Hotel hotel) {
		selectedHotel = hotel;
	}

	@Override
	protected void onBeforeClusterItemRendered(HotelItem hotelItem, MarkerOptions markerOptions) {
		super.onBeforeClusterItemRendered(hotelItem, markerOptions);

		markerOptions.title(hotelItem.getTitle());
		// equals is called on the item's hotel, so a null selection matches no marker and every
		// item gets the unselected icon.
		markerOptions.icon(HotelItem.getMarker(hotelItem.getHotel().equals(selectedHotel)));
	}

	@Override
	protected void onClusterItemRendered(HotelItem clusterItem, Marker marker) {
		super.onClusterItemRendered(clusterItem, marker);

		if (clusterItem.getHotel().equals(selectedHotel)) {
			marker.showInfoWindow();
		}

	}
}
