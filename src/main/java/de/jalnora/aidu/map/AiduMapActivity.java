/*
 * Shows a map with a marker at a hotel's coordinates and lets the user switch the map type or
 * re-center the camera. The hotel and the view fields are assigned from outside before initMap
 * runs. initMap asks the fragment for the map asynchronously, and onMapReady stores it, places the
 * marker and moves the camera, or finishes the activity when there is no map or no usable
 * position. Map-type events and resetCameraPosition use the stored map, so both need onMapReady to
 * have run first.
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

/**
 * Activity showing a map with a marker at the position of the given hotel.
 */
public class AiduMapActivity extends BaseHotelDetailsActivity implements OnMapReadyCallback {

    /**
     * Default zoom level for going to a location on the map.
     */
    private static final float DEFAULT_MAP_ZOOM = 10.0F;

    /**
     * Switch control for the map type, bound from the layout by the subclass's view binding.
     */
    MapTypeSwitchView vMapTypeSwitch;

    MapFragment fHotelMap;

    /**
     * Hotel read from the intent extra; its coordinates, name, category and id feed the map, the
     * action bar and tracking.
     */
    Hotel hotel;

    @LifeCycle
    DialogActivityCloser dialogActivityCloser;

    String mapLabel;

    String satelliteLabel;

    /**
     * Stays null until onMapReady, so onEvent and resetCameraPosition depend on that callback
     * having happened.
     */
    private GoogleMap map;

    public void updateActionBar() {
        setHotelCategory(hotel.getCategory());
        setHotelName(hotel.getName());
    }

    protected void initMap() {
        fHotelMap.getMapAsync(this);
    }

    @Subscribe
    public void onEvent(MapTypeSelectedEvent mapTypeSelectedEvent) {
        int mapType = mapTypeSelectedEvent.getSelectedMapType();
        map.setMapType(mapType);

        trackMapTypeSelection(mapType);
    }

    protected void resetCameraPosition() {
        map.animateCamera(createCameraUpdate(AiduMapUtils.toLatLng(hotel.getCoordinates())));
    }

    private MarkerOptions createMarker(LatLng latLng) {
        return new MarkerOptions().position(latLng);
    }

    private CameraUpdate createCameraUpdate(LatLng position) {
        return CameraUpdateFactory.newLatLngZoom(position, DEFAULT_MAP_ZOOM);
    }

    private void trackMapTypeSelection(int mapType) {
        // Only the normal type gets the map label; every other type, satellite or not, is tracked
        // with the satellite label.
        String trackingLabel = mapType == GoogleMap.MAP_TYPE_NORMAL ? mapLabel : satelliteLabel;
        tracker.trackEvent(this, "Select_Map_Type", null, trackingLabel, hotel.getId());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        GeoLocation hotelGeoLocation = hotel.getCoordinates();
        this.map = map;

        // A position of exactly (0, 0) counts as unset, while a position with one zero coordinate,
        // such as (0, 12.5), is still shown.
        if (map != null && hotelGeoLocation != null
                && (hotelGeoLocation.getLatitude() != 0 || hotelGeoLocation.getLongitude() != 0)) {
            LatLng hotelPosition = AiduMapUtils.toLatLng(hotelGeoLocation);

            this.map.addMarker(createMarker(hotelPosition));
            this.map.moveCamera(createCameraUpdate(hotelPosition));
        } else {
            // Close the activity if the map could not be loaded or the geo location is not set
            finish();
        }

        // Keeps the switch's selected state in line with the type the map actually starts with.
        vMapTypeSwitch.setMapType(this.map.getMapType());
    }
}
