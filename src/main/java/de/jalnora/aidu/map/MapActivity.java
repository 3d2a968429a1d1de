/*
 * Shows one hotel's location on a Google map with a marker and lets the user switch the map type
 * and re-center the camera. The fields hotel, fHotelMap, vMapTypeSwitch and the two labels are
 * filled in by the subclass before initMap runs. initMap asks the fragment for the map
 * asynchronously, and onMapReady stores it in map. onEvent and resetCameraPosition dereference
 * map, so they rely on onMapReady having run first. Map type choices arrive as
 * MapTypeSelectedEvent through an EventBus subscription; each is applied to the map and then
 * tracked.
 */
package de.jalnora.aidu.map;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.map.ui.MapTypeSwitchView;
import de.jalnora.aidu.map.ui.events.MapTypeSelectedEvent;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

import org.greenrobot.eventbus.Subscribe;

public class MapActivity extends BaseHotelDetailsActivity implements OnMapReadyCallback {

    /**
     * One zoom level serves both the instant first placement in onMapReady and the animated reset,
     * so both show the same area.
     */
    private static final float DEFAULT_MAP_ZOOM = 10f;
    private GoogleMap map;

    Hotel hotel;

    @LifeCycle
    DialogActivityCloser dialogActivityCloser;

    MapFragment fHotelMap;

    MapTypeSwitchView vMapTypeSwitch;

    String mapLabel;

    String satelliteLabel;


    public void updateActionBar() {
        setHotelCategory(hotel.getCategory());
        setHotelName(hotel.getName());
    }

    protected void initMap() {
        fHotelMap.getMapAsync(this);
    }

    @Subscribe
    public void onEvent(MapTypeSelectedEvent mapTypeSelectedEvent) {
        int selectedMapType = mapTypeSelectedEvent.getSelectedMapType();
        // The event's int is passed straight to the map, so it must be one of the
        // GoogleMap.MAP_TYPE_* values.
        map.setMapType(selectedMapType);
        trackMapTypeSelection(selectedMapType);
    }

    protected void resetCameraPosition() {
        map.animateCamera(createCameraUpdate(hotel.getCoordinates().toLatLng()));
    }

    private MarkerOptions createMarker(LatLng location) {
        return new MarkerOptions().position(location);
    }

    private CameraUpdate createCameraUpdate(LatLng location) {
        return CameraUpdateFactory.newLatLngZoom(location, DEFAULT_MAP_ZOOM);
    }

    /**
     * Only MAP_TYPE_NORMAL gets mapLabel; every other type, such as hybrid or terrain, is tracked
     * with satelliteLabel.
     */
    private void trackMapTypeSelection(int mapType) {
        String label;
        if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
            label = mapLabel;
        } else {
            label = satelliteLabel;
        }
        tracker.trackEvent(this, "Select_Map_Type", null, label, hotel.getId());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        GeoLocation geoLocation = hotel.getCoordinates();
        map = googleMap;

        // 0/0 is treated as missing coordinates
        boolean isCoordinateAvailable = geoLocation != null
                && (geoLocation.getLatitude() != 0 || geoLocation.getLongitude() != 0);
        // The activity closes when no map was delivered or the hotel has no usable coordinates,
        // rather than showing an empty map.
        if (map == null || !isCoordinateAvailable) {
            finish();
        } else {
            LatLng location = geoLocation.toLatLng();
            map.addMarker(createMarker(location));
            // moveCamera jumps without animation on first display, while resetCameraPosition
            // animates to the same position and zoom.
            map.moveCamera(createCameraUpdate(location));
        }

        // Keeps the switch view's selection in step with the type the map actually shows.
        vMapTypeSwitch.setMapType(map.getMapType());
    }
}
