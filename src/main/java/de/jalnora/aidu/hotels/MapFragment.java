/*
 * Shows the hotels from a search data proxy as clustered markers on a Google map and keeps one
 * hotel selected. updateHotels fills hotelToHotelItemMap with hotels. initMap only proceeds once
 * the map has arrived through OnMapReadyHandler. It then fits the camera, builds a new cluster
 * manager and renderer, adds one HotelItem per hotel with usable coordinates and reapplies the
 * selection. Camera position, selection, padding and map type are copied into mapState on save and
 * read back in onCreate, so mapState must be filled before onCreate runs. Marker and info window
 * clicks are posted as events on the default EventBus.
 */
package de.jalnora.aidu.hotels;

import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.hotels.events.HotelMarkerClickedEvent;
import de.jalnora.aidu.hotels.events.HotelRichInfoWindowClickedEvent;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelItem;
import de.jalnora.aidu.hotels.ui.HotelClusterRenderer;
import de.jalnora.aidu.hotels.ui.HotelMapView;
import de.jalnora.aidu.hotels.ui.MapFragmentInfoWindowType;
import de.jalnora.aidu.searchdata.SearchDataProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapFragment extends SupportMapFragment {
    private static final String CAMERA_POSITION_KEY = "CAMERA_POSITION_KEY";
    private static final String SELECTED_HOTEL_KEY = "SELECTED_HOTEL_KEY";
    private static final String LEFT_PADDING_KEY = "LEFT_PADDING_KEY";
    private static final String RIGHT_PADDING_KEY = "RIGHT_PADDING_KEY";
    private static final String TOP_PADDING_KEY = "TOP_PADDING_KEY";
    private static final String BOTTOM_PADDING_KEY = "BOTTOM_PADDING_KEY";
    private static final String MAP_TYPE_KEY = "MAP_TYPE_KEY";
    private static final float HOTEL_SELECTION_ZOOM = 14f;
    /**
     * Id value meaning "no filter" for getRelevantHotels; a hotel whose real id equals this value
     * would also be treated as no filter.
     */
    private static final int SHOW_ALL_HOTELS = -1000;

    protected Integer backgroundColor;

    protected boolean shouldPlayInitialZoomAnimation = true;

    SearchDataProxy searchDataProxy;

    protected FavoritesManager favoritesManager;

    private GoogleMap map;

    private ClusterManager<HotelItem> clusterManager;
    private HotelClusterRenderer clusterRenderer;

    /**
     * Set by OnCameraChangedHandler and on marker clicks; while it is non-null and hotels were
     * already shown, initMap keeps the current camera instead of fitting it to the hotel bounds.
     */
    protected CameraPosition storedCameraPosition;
    protected Hotel selectedHotel;
    /**
     * Holds the update of an animation still running; CameraAnimationCallback clears it on finish
     * or cancel, and setPadding replays it so a padding change restarts an unfinished move under
     * the new padding.
     */
    private CameraUpdate pendingCameraUpdate;
    private final CameraAnimationCallback cameraAnimationCallback = new CameraAnimationCallback();

    private GoogleMap.OnMapLoadedCallback onMapLoadedCallBack;
    private OnMapReadyCallback onMapReadyCallback;
    private MapFragmentInfoWindowType infoWindowType = MapFragmentInfoWindowType.DEFAULT_INFO_WINDOW;

    /**
     * Keys are the hotels currently shown; a value stays null until setMarker creates its item,
     * and stays null for hotels with invalid coordinates, which remain keys but get no marker.
     */
    private HashMap<Hotel, HotelItem> hotelToHotelItemMap = new HashMap<>();

    /**
     * Kept across recreation by the subclass, which writes it into the outgoing bundle and
     * restores it before onCreate reads from it.
     */
    protected Bundle mapState = new Bundle();
    protected int leftPadding = 0;
    protected int rightPadding = 0;
    protected int topPadding = 0;
    protected int bottomPadding = 0;
    protected int mapType = GoogleMap.MAP_TYPE_NORMAL;

    /**
     * A value above one selects the default info window, otherwise rich info windows are used; the
     * subclass sets this and richInfoWindowContentWidth from resources.
     */
    protected int numberOfColumns;
    protected int richInfoWindowContentWidth;

    private EventBus eventBus = EventBus.getDefault();

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setShouldPlayInitialZoomAnimation(boolean shouldPlayInitialZoomAnimation) {
        this.shouldPlayInitialZoomAnimation = shouldPlayInitialZoomAnimation;
    }

    /**
     * setHotels runs first so the single-hotel check sees the new set. When nothing is selected
     * and exactly one hotel remains, for example because the id matched, that hotel is selected
     * and zoomed to. setSelection does nothing until the map has created the cluster renderer.
     */
    public void updateHotels(int preSelectedHotelId) {
        List<Hotel> relevantHotels = getRelevantHotels(preSelectedHotelId);
        setHotels(relevantHotels);

        if (selectedHotel == null && relevantHotels.size() == 1) {
            setSelectionAndZoomToHotel(relevantHotels.get(0));
        }
    }

    public void updateHotels() {
        updateHotels(SHOW_ALL_HOTELS);
    }

    /**
     * Clears the returned list and puts back only the first hotel with a matching id. Example: ids
     * 3, 7 and 9 with id 7 give a list holding only hotel 7. With no match, or with
     * SHOW_ALL_HOTELS, the list is returned unchanged.
     */
    private List<Hotel> getRelevantHotels(int preSelectedHotelId) {
        List<Hotel> hotels = searchDataProxy.getHotels();
        if (preSelectedHotelId != SHOW_ALL_HOTELS) {
            for (Hotel hotel: hotels) {
                if (hotel.getId() == preSelectedHotelId) {
                    hotels.clear();
                    hotels.add(hotel);
                    break;
                }
            }
        }
        return hotels;
    }

    /**
     * clearHotels empties the map first, so wasEmpty is true here. initMap therefore fits the
     * camera to the new hotels even when a stored camera position exists.
     */
    private void setHotels(final List<Hotel> hotels) {
        clearMarkers();
        clearHotels();

        final boolean wasEmpty = hotelToHotelItemMap.isEmpty();
        for (Hotel hotel : hotels) {
            hotelToHotelItemMap.put(hotel, null);
        }

        initMap(wasEmpty);
    }

    public void clearHotels() {
        hotelToHotelItemMap.clear();
    }

    public void setSelectionAndZoomToHotel(Hotel hotel) {
        setSelection(hotel, true);
    }

    public void setSelection(Hotel hotel) {
        setSelection(hotel, false);
    }

    /**
     * Returns early for hotels not on the map and while no cluster renderer exists. The previous
     * marker is unhighlighted before the new hotel is checked. A hotel with invalid coordinates
     * triggers a toast and is not stored as the selection.
     */
    private void setSelection(final Hotel hotel, final boolean zoomToSelection) {
        if (!hotelToHotelItemMap.keySet().contains(hotel)) {
            return;
        }

        if (clusterRenderer == null) {
            return;
        }

        // oldHotelItem is null when nothing was selected or the selected hotel has no item; only a
        // marker that was actually found is reset.
        final HotelItem oldHotelItem = hotelToHotelItemMap.get(selectedHotel);
        final Marker oldMarker = clusterRenderer.getMarker(oldHotelItem);
        if (oldMarker != null) {
            setMarkerHighlight(oldMarker, false);
        }

        if (hotelToHotelItemMap.keySet().contains(hotel) && isPositionValid(hotel.getCoordinates().toLatLng())) {
            selectedHotel = hotel;
        }

        if (!isPositionValid(hotel.getCoordinates().toLatLng())) {
            Toast.makeText(getActivity(), R.string.no_coordinates, Toast.LENGTH_SHORT).show();
            return;
        }

        if (clusterRenderer != null) {
            clusterRenderer.setSelectedHotel(selectedHotel);
        }
        updateMarkerSelection(selectedHotel);

        if (zoomToSelection) {
            moveToHotel(selectedHotel);
        }
    }

    public void eraseStoredCameraPosition() {
        storedCameraPosition = null;
    }

    public Hotel getSelection() {
        return selectedHotel;
    }

    /**
     * Padding is stored even while the map is missing, so initMap can apply it later. With
     * moveCamera, an unfinished animated update is restarted under the new padding. Otherwise the
     * camera position captured before the padding change is set again.
     */
    public void setPadding(int left, int right, int top, int bottom, boolean moveCamera) {
        leftPadding = left;
        rightPadding = right;
        topPadding = top;
        bottomPadding = bottom;

        if (map != null) {
            CameraPosition cameraPosition = map.getCameraPosition();
            map.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

            if (moveCamera) {
                final CameraUpdate update;
                if (pendingCameraUpdate != null) {
                    update = pendingCameraUpdate;
                    map.animateCamera(update, cameraAnimationCallback);
                } else {
                    update = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    map.moveCamera(update);
                }
            }
        }
    }

    public void zoomTo(float level) {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomTo(level));
        }
    }

    /**
     * OnMapReadyHandler forwards the map to this callback after taking it; every call starts a
     * further getMapAsync request.
     */
    public void setOnMapReadyCallback(OnMapReadyCallback onMapReadyCallback) {
        this.onMapReadyCallback = onMapReadyCallback;
        getMapAsync(new OnMapReadyHandler());
    }

    // region getter und setter

    public void setMapType(int type) {
        // Requires the map to exist; OnMapReadyHandler calls this with the restored mapType.
        this.mapType = type;
        map.setMapType(mapType);
    }

    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; the subclass has restored mapState from the saved bundle by
        // then. On first creation the parcelables are null, paddings default to 0 and the map type
        // falls back to MAP_TYPE_NORMAL.
        storedCameraPosition = mapState.getParcelable(CAMERA_POSITION_KEY);
        selectedHotel = mapState.getParcelable(SELECTED_HOTEL_KEY);
        leftPadding = mapState.getInt(LEFT_PADDING_KEY);
        rightPadding = mapState.getInt(RIGHT_PADDING_KEY);
        topPadding = mapState.getInt(TOP_PADDING_KEY);
        bottomPadding = mapState.getInt(BOTTOM_PADDING_KEY);
        mapType = mapState.getInt(MAP_TYPE_KEY, GoogleMap.MAP_TYPE_NORMAL);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if ((view != null) && (backgroundColor != null)) {
            view.setBackgroundColor(backgroundColor);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State goes into mapState, not outState; the subclass puts mapState into outState after
        // this returns.
        mapState.putParcelable(CAMERA_POSITION_KEY, storedCameraPosition);
        mapState.putParcelable(SELECTED_HOTEL_KEY, selectedHotel);
        mapState.putInt(LEFT_PADDING_KEY, leftPadding);
        mapState.putInt(RIGHT_PADDING_KEY, rightPadding);
        mapState.putInt(TOP_PADDING_KEY, topPadding);
        mapState.putInt(BOTTOM_PADDING_KEY, bottomPadding);
        mapState.putInt(MAP_TYPE_KEY, mapType);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Listeners are detached and all map objects dropped. Afterwards map is null, so initMap
        // and setPadding skip their map work.
        super.onDestroy();

        if (map != null) {
            map.setOnMapLoadedCallback(null);
            map.setOnCameraChangeListener(null);
            map.setOnMarkerClickListener(null);
            map.setOnInfoWindowClickListener(null);
            map.setOnIndoorStateChangeListener(null);
            map.setOnMapClickListener(null);
            map.setOnMapLongClickListener(null);
            map.setOnMarkerDragListener(null);
            map.setOnMarkerDragListener(null);
            map.setOnMyLocationButtonClickListener(null);
            map.setOnMyLocationChangeListener(null);
            map.setInfoWindowAdapter(null);
            map.setLocationSource(null);
        }

        clearMarkers();
        if (clusterManager != null) {
            clusterManager.setOnClusterClickListener(null);
            clusterManager.setOnClusterItemClickListener(null);
        }
        map = null;
        clusterManager = null;
        clusterRenderer = null;
        onMapLoadedCallBack = null;
        onMapReadyCallback = null;
    }

    /**
     * Called when hotels change and when the map becomes ready, and returns until both the map and
     * hotels exist. Bounds are fitted when no camera position is stored or the map was empty;
     * otherwise setPadding puts the camera back where it was. Example: onMapReady calls
     * initMap(false) with a restored position, so the old view is kept. The selection is reapplied
     * last because it needs the renderer and markers.
     */
    private void initMap(boolean wasEmpty) {
        if (map == null) {
            return;
        }

        if (hotelToHotelItemMap.isEmpty()) {
            return;
        }

        final boolean shouldSetBounds = storedCameraPosition == null || (wasEmpty && hotelToHotelItemMap.size() > 0);

        setPadding(leftPadding, rightPadding, topPadding, bottomPadding, !shouldSetBounds);
        if (shouldSetBounds) {
            setBounds(getBounds(hotelToHotelItemMap.keySet()), shouldPlayInitialZoomAnimation);
        }

        initClusterManager();
        setMarkers();

        setSelectionAndZoomToHotel(selectedHotel);
    }

    private void initClusterManager() {
        clusterManager = new CustomClusterManager();
        clusterRenderer = new HotelClusterRenderer(getActivity(), map, clusterManager);
        clusterManager.setRenderer(clusterRenderer);

        clusterManager.setOnClusterClickListener(new OnClusterClickedHandler());
        clusterManager.setOnClusterItemClickListener(new OnClusterItemClickHandler());
        map.setOnCameraChangeListener(new OnCameraChangedHandler());
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);

        // The rich window needs the marker manager as the map's adapter so the marker collection
        // can supply contents, and the cluster manager as click listener to route info window
        // clicks to RichInfoWindowClickListener.
        infoWindowType = numberOfColumns > 1 ? MapFragmentInfoWindowType.DEFAULT_INFO_WINDOW : MapFragmentInfoWindowType.RICH_INFO_WINDOW;

        if (infoWindowType == MapFragmentInfoWindowType.RICH_INFO_WINDOW) {
            map.setInfoWindowAdapter(clusterManager.getMarkerManager());
            clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new RichInfoWindowAdapter());
            map.setOnInfoWindowClickListener(clusterManager);
            clusterManager.setOnClusterItemInfoWindowClickListener(new RichInfoWindowClickListener());
        }
    }

    /**
     * clearMarkers also clears the whole map, removing any other markers or shapes drawn on it.
     */
    private void setMarkers() {
        clearMarkers();

        for (Hotel hotel : hotelToHotelItemMap.keySet()) {
            setMarker(hotel);
        }
    }

    /**
     * Hotels with invalid coordinates keep a null value and get no cluster item.
     */
    private void setMarker(final Hotel hotel) {
        if (!isPositionValid(hotel.getCoordinates().toLatLng())) {
            return;
        }

        final HotelItem hotelItem = new HotelItem(hotel);
        hotelToHotelItemMap.put(hotel, hotelItem);
        clusterManager.addItem(hotelItem);
    }

    /**
     * Without a marker, for example for a hotel lacking a HotelItem, nothing is highlighted or
     * opened.
     */
    private void updateMarkerSelection(final Hotel hotel) {
        final HotelItem hotelItem = hotelToHotelItemMap.get(hotel);
        Marker selectedMarker = clusterRenderer.getMarker(hotelItem);

        if (selectedMarker != null) {
            setMarkerHighlight(selectedMarker, true);
            selectedMarker.showInfoWindow();
        }
    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included, so a
     * collection without valid coordinates yields null, which setBounds ignores.
     */
    private LatLngBounds getBounds(Collection<Hotel> data) {
        LatLngBounds.Builder viewportBuilder = LatLngBounds.builder();

        for (Hotel hotel : data) {
            LatLng coordinates = hotel.getCoordinates().toLatLng();
            if (!isPositionValid(coordinates)) {
                continue;
            }

            viewportBuilder.include(coordinates);
        }

        try {
            return viewportBuilder.build();
        } catch (IllegalStateException exception) {
            return null;
        }
    }

    /**
     * The viewport is the full screen width by the screen height minus action bar and vertical
     * padding. Example: 1080x1920 with a 168 px action bar, 100 top and 200 bottom padding gives
     * 1080x1452. Only animated moves are kept in pendingCameraUpdate for setPadding to replay.
     */
    private void setBounds(LatLngBounds latLngBounds, boolean animate) {
        if (latLngBounds == null) {
            return;
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y - getActionBarHeight() - topPadding - bottomPadding;
        int headRoom = 0;

        if (animate) {
            pendingCameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, headRoom);
            map.animateCamera(pendingCameraUpdate, cameraAnimationCallback);
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, headRoom));
        }
    }

    private void clearMarkers() {
        if (clusterManager != null) {
            clusterManager.clearItems();
        }

        if (map != null) {
            map.clear();
        }
    }

    /**
     * Coordinates exactly at either pole or at 0,0 count as invalid. Example: (0, 12.5) is valid,
     * while (0, 0) and (90, 8) are not.
     */
    private boolean isPositionValid(LatLng position) {
        boolean isNorthPole = position.latitude == 90;
        boolean isSouthPole = position.latitude == -90;
        boolean isNullIsland = position.latitude == 0 && position.longitude == 0;

        return !(isNorthPole || isSouthPole || isNullIsland);
    }

    private void setMarkerHighlight(Marker selectedMarker, boolean highlight) {
        selectedMarker.setIcon(HotelItem.getMarker(highlight));
    }


    /**
     * Resolves the theme's actionBarSize to pixels, or 0 when the theme does not define it.
     */
    private int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        return actionBarHeight;
    }

    private void moveToHotel(final Hotel hotel) {
        final float zoomLevel = getCurrentZoomLevel();
        pendingCameraUpdate = CameraUpdateFactory.newLatLngZoom(hotel.getCoordinates().toLatLng(), zoomLevel);
        map.animateCamera(pendingCameraUpdate, cameraAnimationCallback);
    }

    /**
     * Example: a current zoom of 10 becomes 14, while 16 stays 16, so selecting a hotel never
     * zooms out.
     */
    private float getCurrentZoomLevel() {
        float originalZoomLevel = map.getCameraPosition().zoom;

        // Mindestens auf HOTEL_SELECTION_ZOOM heranzoomen
        return Math.max(originalZoomLevel, HOTEL_SELECTION_ZOOM);
    }

    private class RichInfoWindowClickListener implements ClusterManager.OnClusterItemInfoWindowClickListener<HotelItem> {
        @Override
        public void onClusterItemInfoWindowClick(final HotelItem hotelItem) {
            eventBus.post(new HotelRichInfoWindowClickedEvent(hotelItem.getHotel()));
        }
    }

    /**
     * Both outcomes clear the pending update, so setPadding stops replaying an animation that has
     * ended or was interrupted.
     */
    private class CameraAnimationCallback implements GoogleMap.CancelableCallback {
        @Override
        public void onFinish() {
            pendingCameraUpdate = null;
        }
        @Override
        public void onCancel() {
            pendingCameraUpdate = null;
        }
    }

    /**
     * Returning null from getInfoWindow keeps the default frame, with getInfoContents supplying
     * the body. The body is built from selectedHotel, so the selection must be set before the
     * window opens.
     */
    private class RichInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            HotelMapView hotelMapView = new HotelMapView(getContext());
            hotelMapView.setLayoutParams(new ViewGroup.LayoutParams(richInfoWindowContentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            hotelMapView.setHotel(selectedHotel);
            return hotelMapView;
        }
    }

    /**
     * Saves the camera position before the library handles the click. Returning true means the
     * map's default marker click handling does not run.
     */
    private class CustomClusterManager extends ClusterManager<HotelItem> {
        private CustomClusterManager() {
            super(getActivity(), map);
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            storedCameraPosition = map.getCameraPosition();
            super.onMarkerClick(marker);
            return true;
        }
    }

    /**
     * Speichert die zuletzt eingenommene Kameraposition zur Wiederherstellung.
     */
    private class OnCameraChangedHandler implements GoogleMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(final CameraPosition cameraViewOfDoing) {
            storedCameraPosition = cameraViewOfDoing;
        }
    }

    /**
     * Fits the camera to all hotels in the clicked cluster with an animation; returning true stops
     * the default click handling.
     */
    private class OnClusterClickedHandler implements ClusterManager.OnClusterClickListener<HotelItem> {
        @Override
        public boolean onClusterClick(final Cluster<HotelItem> cluster) {
            Collection<Hotel> validHotels = new ArrayList<>(cluster.getSize());
            for (HotelItem clusteredHotelItem : cluster.getItems()) {
                validHotels.add(clusteredHotelItem.getHotel());
            }

            setBounds(getBounds(validHotels), true);

            return true;
        }
    }

    /**
     * Posts the clicked hotel on the event bus and opens its info window; selectedHotel itself is
     * not changed here.
     */
    private class OnClusterItemClickHandler implements ClusterManager.OnClusterItemClickListener<HotelItem> {
        @Override
        public boolean onClusterItemClick(final HotelItem hotelItem) {
            if (hotelItem != null) {

                final Hotel hotel = hotelItem.getHotel();
                eventBus.post(new HotelMarkerClickedEvent(hotel));
                final Marker selectedMarker = clusterRenderer.getMarker(hotelItem);
                selectedMarker.showInfoWindow();
            }
            return true;
        }
    }

    /**
     * Takes the map, applies the stored map type and hands the map to the outside callback. Then
     * it runs initMap so hotels set before the map arrived are drawn.
     */
    private class OnMapReadyHandler implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap map) {
            MapFragment.this.map = map;
            setMapType(mapType);

            if (onMapLoadedCallBack != null) {
                MapFragment.this.map.setOnMapLoadedCallback(onMapLoadedCallBack);
            }

            if (MapFragment.this.onMapReadyCallback != null) {
                MapFragment.this.onMapReadyCallback.onMapReady(MapFragment.this.map);
            }

            initMap(false);
        }
    }
}
