/*
 * Shows a fixed, non-interactive map centred on one location with a marker and passes a bitmap of
 * it to a callback once the map has loaded. The setters only store values in fields; setCallBack
 * must come last because it starts the work, and nothing happens if no location was set by then.
 * The values are read later, when the map is ready: adjustMap turns off all controls and gestures,
 * adds the marker, places the camera, applies padding and an optional pixel scroll, then waits for
 * loading before taking the snapshot. hide() and onViewCreated share the shouldBeHidden flag, so a
 * hide requested before the view exists is applied once it is created.
 */
package de.jalnora.aidu.map;

import android.graphics.Bitmap;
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

public class AiduSnapshotMapFragment extends SupportMapFragment implements AiduSnapshotMapFragmentView, GoogleMap.SnapshotReadyCallback {
    private int width;
    private int height;
    /**
     * Scroll offsets stay 0 unless setScrollPosition is called; with both at 0 no extra camera
     * move is made.
     */
    private int scrollY = 0;
    private int scrollX = 0;
    /**
     * Used as the zoom level in newLatLngZoom.
     */
    private float zoomFactor;
    private LatLng location;
    /**
     * 0 means no resource was set, so the default marker icon is used.
     */
    private int markerDrawableId;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Records a hide() that came before the view existed, so onViewCreated can apply it.
     */
    private boolean shouldBeHidden;
    private AiduSnapshotReadyCallback callback;

    @Override
    public void setLocation(double latitude, double longitude) {
        this.location = new LatLng(latitude, longitude);
    }

    @Override
    public void setMarkerDrawableId(int markerDrawableId) {
        this.markerDrawableId = markerDrawableId;
    }

    @Override
    public void setSnapshotHeight(int height) {
        this.height = height;
    }

    @Override
    public void setScrollPosition(int scrollY, int scrollX) {
        this.scrollY = scrollY;
        this.scrollX = scrollX;
    }

    @Override
    public void setSnapshotWidth(int width) {
        this.width = width;
    }

    @Override
    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void setLogoPadding(int left, int top, int right, int buttom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = buttom;
    }

    @Override
    public void setCallBack(AiduSnapshotReadyCallback callback) {
        this.callback = callback;
        // The map is requested here, so the location must already be set; settings changed before
        // the map becomes ready still take effect.
        initMap();
    }

    @Override
    public void hide() {
        View view = getView();
        if (view == null) {
            this.shouldBeHidden = true;
        } else {
            view.setVisibility(View.GONE);
            this.shouldBeHidden = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore from saved state neither the size nor a pending hide is applied.
        if (savedInstanceState != null) {
            return;
        }
        if (this.shouldBeHidden) {
            this.hide();
        } else {
            // Fixes the view to the snapshot size so the bitmap has those pixel dimensions.
            ViewGroup.LayoutParams params = getView().getLayoutParams();
            params.height = this.height;
            params.width = this.width;
            view.requestLayout();
        }
    }

    private void initMap() {
        if (this.location == null) {
            return;
        }
        getMapAsync(new OnSnapShotMapReadyCallback());
    }

    private class OnSnapShotMapReadyCallback implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            adjustMap(googleMap);
        }
    }

    private void adjustMap(GoogleMap googleMap) {
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);

        googleMap.addMarker(createMarkerOptions());
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.location, this.zoomFactor));
        // Padding insets the map's logo and controls from the edges.
        googleMap.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);

        // Shifts the camera by pixels after centring; for example scrollY 100 moves the camera 100
        // px down, so the marker appears 100 px higher in the snapshot.
        if (this.scrollX != 0 || this.scrollY != 0) {
            googleMap.moveCamera(CameraUpdateFactory.scrollBy(this.scrollX, this.scrollY));
        }

        // The snapshot waits until loading has finished so the tiles are drawn when the bitmap is
        // taken.
        googleMap.setOnMapLoadedCallback(new SnapshotWhenMapLoadedCallback(googleMap));
    }

    private class SnapshotWhenMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

        private final GoogleMap map;

        public SnapshotWhenMapLoadedCallback(GoogleMap map) {
            this.map = map;
        }

        @Override
        public void onMapLoaded() {
            if (map != null) {
                map.snapshot(AiduSnapshotMapFragment.this);
            }
        }
    }

    private MarkerOptions createMarkerOptions() {
        final MarkerOptions options = new MarkerOptions().position(this.location).visible(true);
        // A positive or negative id is loaded as a drawable resource; 0 keeps the default pin.
        if (this.markerDrawableId != 0) {
            options.icon(BitmapDescriptorFactory.fromResource(this.markerDrawableId));
        }
        return options;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // Without a callback the bitmap is dropped.
        if (this.callback != null) {
            this.callback.onSnapshotReady(bitmap);
        }
    }
}
