/*
 * Draws hotel items on a clustered map and marks the selected hotel. When an item is drawn, its
 * icon is chosen by whether its hotel equals the stored selection, and after it is placed the
 * selected hotel's info window is opened.
 */
package de.jalnora.aidu.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import de.jalnora.aidu.hotels.HotelItem;
import de.jalnora.aidu.hotels.model.Hotel;

public class HotelClusterRenderer extends DefaultClusterRenderer<HotelItem> {
    private Hotel selectedHotel;

    public HotelClusterRenderer(Context context, GoogleMap map, ClusterManager<HotelItem> clusterManager) {
        super(context, map, clusterManager);
    }

    /**
     * Only markers drawn after this call see the new selection; markers already on the map keep
     * their icon until they are drawn again.
     */
    public void setSelectedHotel(Hotel selectedHotel) {
        this.selectedHotel = selectedHotel;
    }

    @Override
    protected void onBeforeClusterItemRendered(HotelItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.title(item.getTitle());

        markerOptions.icon(AiduMapUtils.getMarker(item.getHotel().equals(this.selectedHotel)));
    }

    @Override
    protected void onClusterItemRendered(HotelItem item, Marker marker) {
        super.onClusterItemRendered(item, marker);
        if (item.getHotel().equals(this.selectedHotel)) {
            // Opens the info window as soon as the marker for the selected hotel is placed.
            marker.showInfoWindow();
        }
    }
}
