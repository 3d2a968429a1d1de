/*
 * Renders a single marked location as a static map with every gesture and control off, and passes
 * a bitmap snapshot to a caller's callback once the map has loaded. Callers set location, zoom,
 * marker, padding, scroll offset and size through setters, then call setCallBack, which starts
 * getMapAsync. setLocation must come first, because nothing is requested while location is null.
 * When the map is ready, adjustMap places the marker, moves the camera and registers a loaded
 * callback that takes the snapshot. onViewCreated sizes the view to the requested width and
 * height, or hides it if hide was called before the view existed.
 */
package de.jalnora.commons.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SnapshotMapFragment extends SupportMapFragment {

    private LatLng location;
    private int markerDrawableId;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private float zoomFactor;

    private int width;
    private int height;

    /**
     * Holds a hide request made before the view exists so onViewCreated can apply it later.
     */
    private boolean shouldBeHidden;

    private GoogleMap.SnapshotReadyCallback callback;

    /**
     * Pixel offset applied after centering; zero on both axes skips the extra camera move.
     */
    private int scrollX = 0, scrollY = 0;

    public void setLocation(double lat, double lng) {
        this.location = new LatLng(lat, lng);
    }

    public void setMarkerDrawableId(int markerDrawableId) {
        this.markerDrawableId = markerDrawableId;
    }

    public void setSnapshotHeight(int height){
        this.height = height;
    }

    /**
     * Takes y before x.
     */
    public void setScrollPosition(int y, int x) {
        this.scrollY = y;
        this.scrollX = x;
    }

    public void setSnapshotWidth(int width){
        this.width = width;
    }

    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    public void setLogoPadding(int left, int top, int right, int bottum) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottum;
    }

    public void setCallBack(GoogleMap.SnapshotReadyCallback callback) {
        this.callback = callback;
        initMap();
    }

    public void hide() {
        View view = getView();
        // Without a view the request is deferred; onViewCreated calls hide again once the view
        // exists, and that second call clears the flag.
        if (view == null) {
            shouldBeHidden = true;
        } else {
            view.setVisibility(View.GONE);
            shouldBeHidden = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When restored from saved state, neither hiding nor resizing is applied again.
        if (savedInstanceState != null) {
            return;
        }
        if (shouldBeHidden) {
            hide();
        } else {
            ViewGroup.LayoutParams params = getView().getLayoutParams();
            // Width and height stay 0 if their setters were never called, which gives a zero-sized
            // view.
            params.height = this.height;
            params.width = this.width;
            view.requestLayout();
        }
    }

    private void initMap() {
        // Without a location no map is requested, so the snapshot callback is never invoked.
        if (location == null) {
            return;
        }
        getMapAsync(new OnSnapShotMapReadyCallback());
    }

    private void adjustMap(GoogleMap googleMap) {
        UiSettings settings = googleMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setZoomGesturesEnabled(false);
        googleMap.addMarker(createMarkerOptions());
        // The camera is centered on the location first, and zoomFactor is 0 if never set.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomFactor));
        googleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (scrollX != 0 || scrollY != 0) {
            // Shifts the centered camera by pixels; for example scrollX 0 and scrollY 50 moves it
            // 50 px vertically.
            googleMap.moveCamera(CameraUpdateFactory.scrollBy(scrollX, scrollY));
        }
        // The snapshot waits for the loaded event so the rendered tiles appear in the bitmap.
        googleMap.setOnMapLoadedCallback(new SnapshotWhenMapLoadedCallback(googleMap));
    }

    private MarkerOptions createMarkerOptions() {
        final MarkerOptions markerOptions = new MarkerOptions().position(location).visible(true);
        // 0 means no drawable was set, so the default marker icon is kept.
        if (markerDrawableId != 0) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(markerDrawableId));
        }
        return markerOptions;
    }

    private class OnSnapShotMapReadyCallback implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            adjustMap(googleMap);
        }
    }

    private class SnapshotWhenMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

        private final GoogleMap map;

        public SnapshotWhenMapLoadedCallback(GoogleMap googleMap) {
            this.map = googleMap;
        }

        @Override
        public void onMapLoaded() {
            if (map != null){
                map.snapshot(callback);
            }
        }
    }
}
