// Stand-in for the Google Maps Android API's GoogleMap (play-services-maps): the served class only talks
// to the map renderer inside Google Play services, which this machine does not have. This one keeps the
// camera, padding, map type, markers and listeners itself and draws through MapSurface (plain background,
// marker icons at their Web Mercator positions, the info window above its marker). Camera moves end
// asynchronously, as on a real map. Members are those the app and android-maps-utils call. Its classes
// replace the library's classes of the same names.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** A map: camera, markers and listeners, shown by the MapSurface that made it. */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final long ANIMATION_MILLIS = 250;

    private final MapSurface surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final MarkerHost markerHost = new MarkerHost();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), Projection.MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private Runnable runningAnimation;
    private CancelableCallback runningAnimationCallback;
    private Marker infoWindowMarker;

    private OnCameraChangeListener onCameraChangeListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapSurface surface) {
        this.surface = surface;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, surface.getWidth(), surface.getHeight(), paddingLeft, paddingTop, paddingRight,
                paddingBottom, density());
    }

    float density() {
        return surface.getResources().getDisplayMetrics().density;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Jumps at once; the camera listeners hear of it afterwards, from the main thread's queue. */
    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        camera = update.target(this);
        surface.refresh();
        handler.post(this::cameraStopped);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** The camera arrives at the update's target a moment later; a newer move cancels it before that. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cancelAnimation();
        CameraPosition target = update.target(this);
        runningAnimationCallback = callback;
        // The camera stays where it was until the delay ends and then jumps to the target, unlike
        // the real map, which moves it step by step so that getCameraPosition gives in-between
        // positions while it animates.
        runningAnimation = () -> {
            runningAnimation = null;
            runningAnimationCallback = null;
            camera = target;
            surface.refresh();
            if (callback != null) {
                callback.onFinish();
            }
            cameraStopped();
        };
        handler.postDelayed(runningAnimation, ANIMATION_MILLIS);
    }

    private void cancelAnimation() {
        if (runningAnimation != null) {
            handler.removeCallbacks(runningAnimation);
            runningAnimation = null;
            CancelableCallback callback = runningAnimationCallback;
            runningAnimationCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    private void cameraStopped() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        surface.refresh();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        // Any int is kept as given, and only satellite and hybrid change the drawing, to a darker
        // background; none, normal and terrain look alike here, unlike the real map, whose types
        // show different tiles or none.
        mapType = type;
        surface.refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markerHost, options);
        markers.add(marker);
        surface.refresh();
        return marker;
    }

    /** Removes every marker (and so the info window). */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
    }

    List<Marker> getMarkers() {
        return markers;
    }

    Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** A tap on the surface: the topmost marker under it is clicked, otherwise the map itself. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && surface.iconBounds(marker, projection).contains((int) x, (int) y)) {
                boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
                if (!handled) {
                    marker.showInfoWindow();
                    animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        markerHost.hideInfoWindow(infoWindowMarker);
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    void onInfoWindowTap(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The window the adapter gives, or its contents (or the title and snippet) in a white frame. */
    private View makeInfoWindow(Marker marker) {
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window != null) {
            return window;
        }
        View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
        if (contents == null) {
            if (marker.getTitle() == null) {
                return null;
            }
            TextView text = new TextView(surface.getContext());
            text.setTextColor(Color.BLACK);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            contents = text;
        }
        FrameLayout frame = new FrameLayout(surface.getContext());
        int padding = (int) (8 * surface.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }

    /** Draws the map as it is now; the callback gets it once the surface has been laid out. */
    public void snapshot(SnapshotReadyCallback callback) {
        surface.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, surface.getWidth()), Math.max(1, surface.getHeight()),
                    Bitmap.Config.ARGB_8888);
            surface.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    /** There are no tiles to load: the map counts as loaded once its surface is laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            surface.post(callback::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // The stand-in has no long presses, marker drags, indoor maps or location layer: these listeners are
    // never called.

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    public void setLocationSource(LocationSource source) {
    }

    /** What the markers ask of their map. */
    private class MarkerHost implements Marker.Host {
        @Override
        public void onMarkerChanged(Marker marker) {
            surface.refresh();
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            hideInfoWindow(marker);
            markers.remove(marker);
            surface.refresh();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            View window = makeInfoWindow(marker);
            infoWindowMarker = window == null ? null : marker;
            surface.showInfoWindow(window);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker != null && marker == infoWindowMarker) {
                infoWindowMarker = null;
                surface.showInfoWindow(null);
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == infoWindowMarker;
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
