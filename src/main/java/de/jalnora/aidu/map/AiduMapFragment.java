/*
 * Shows a list of hotels as clustered markers on a Google map and keeps at most one of them
 * selected and highlighted. Hotel lists come in through updateHotels, which refills
 * hotelToHotelItemMap and calls initMap. initMap only acts once the map has arrived through
 * getMapAsync and at least one hotel is present, so whichever of the two comes last builds the
 * cluster manager, the markers and the camera view. Camera position, selection, padding and map
 * type are written to a nested Bundle in onSaveInstanceState and read back in onCreate. Marker,
 * cluster and info window clicks either move the camera or post EventBus events.
 */
package de.jalnora.aidu.map;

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
import de.jalnora.aidu.hotels.HotelItem;
import de.jalnora.aidu.hotels.events.HotelMarkerClickedEvent;
import de.jalnora.aidu.hotels.events.HotelRichInfoWindowClickedEvent;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.ui.HotelMapView;
import de.jalnora.aidu.hotels.ui.MapFragmentInfoWindowType;
import de.jalnora.aidu.map.callback.OnMapPreparedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiduMapFragment extends SupportMapFragment implements AiduMapFragmentView {
    // dummy static to show all hotels at once
    private static final int SHOW_ALL_HOTELS = -1000;
    /**
     * Lowest zoom used when moving to a selected hotel: getCurrentZoomLevel keeps a closer current
     * zoom, so a camera at 16 stays at 16 and one at 10 goes to 14.
     */
    private static final float HOTEL_SELECTION_ZOOM = 14f;

    /**
     * Keys inside the nested bundle stored under MAP_STATE_KEY; each value written in
     * onSaveInstanceState is read back under the same key in onCreate.
     */
    private static final String MAP_STATE_KEY = "MAP_STATE_KEY";
    private static final String CAMERA_POSITION_KEY = "CAMERA_POSITION_KEY";
    private static final String SELECTED_HOTEL_KEY = "SELECTED_HOTEL_KEY";
    private static final String LEFT_PADDING_KEY = "LEFT_PADDING_KEY";
    private static final String RIGHT_PADDING_KEY = "RIGHT_PADDING_KEY";
    private static final String TOP_PADDING_KEY = "TOP_PADDING_KEY";
    private static final String BOTTOM_PADDING_KEY = "BOTTOM_PADDING_KEY";
    private static final String MAP_TYPE_KEY = "MAP_TYPE_KEY";

    /**
     * Overwritten in onViewCreated from the fragment argument of the same name, default true;
     * decides whether the first fit to all hotels in initMap animates or jumps.
     */
    boolean shouldPlayInitialZoomAnimation = true;
    private final CameraAnimationCallback cameraAnimationCallback = new CameraAnimationCallback();
    private MapFragmentInfoWindowType infoWindowType = MapFragmentInfoWindowType.DEFAULT_INFO_WINDOW;
    private GoogleMap.OnMapLoadedCallback onMapLoadedCallBack;
    private GoogleMap map;
    private ClusterManager<HotelItem> clusterManager;

    /**
     * Keys are the hotels currently shown; values stay null until setMarker creates a HotelItem,
     * and remain null for hotels whose coordinates fail isPositionValid, so a lookup by hotel can
     * return null.
     */
    private HashMap<Hotel, HotelItem> hotelToHotelItemMap = new HashMap<>();
    private HotelClusterRenderer clusterRenderer;
    private OnMapPreparedCallback onMapPreparedCallback;
    /**
     * Set when setBounds or moveToHotel starts an animation and cleared by CameraAnimationCallback
     * on finish or cancel, so non-null means an animated move has not completed yet.
     */
    private CameraUpdate pendingCameraUpdate;

    /**
     * Kept across hotel list replacements; initMap reselects it after rebuilding markers, and that
     * reselection does nothing when it is not in the new list.
     */
    protected Hotel selectedHotel;
    protected CameraPosition storedCameraPosition;
    /**
     * Reused on each save and replaced by the saved bundle in onCreate.
     */
    protected Bundle mapState = new Bundle();
    protected int leftPadding = 0;
    protected int rightPadding = 0;
    protected int topPadding = 0;
    protected int bottomPadding = 0;
    protected int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private EventBus eventBus = EventBus.getDefault();

    @Override
    public void updateHotels(final int hotelId, List<Hotel> hotelList) {
        List<Hotel> relevantHotels = getRelevantHotels(hotelId, hotelList);
        setHotels(relevantHotels);
        if (selectedHotel == null && relevantHotels.size() == 1) {
            Hotel hotelToSelect = relevantHotels.get(0);
            setSelectionAndZoomToHotel(hotelToSelect);
        }
    }

    @Override
    public void updateHotels(List<? extends Hotel> hotelList) {
        // With SHOW_ALL_HOTELS no id filter is applied, so the caller's list is shown as given.
        updateHotels(SHOW_ALL_HOTELS, (List<Hotel>) hotelList);
    }

    /**
     * Changes the passed list in place: on the first hotel whose id matches, the list is cleared
     * and only that hotel is put back. If no id matches, the full list comes back unchanged, so an
     * unknown id shows all hotels.
     */
    private List<Hotel> getRelevantHotels(int hotelId, List<Hotel> hotelList) {
        if (hotelId != SHOW_ALL_HOTELS) {
            for (Hotel hotel : hotelList) {
                if (hotel.getId() == hotelId) {
                    // The loop breaks right after changing the list, so its iterator is never
                    // advanced over the modified list.
                    hotelList.clear();
                    hotelList.add(hotel);
                    break;
                }
            }
        }
        return hotelList;
    }

    private void setHotels(List<Hotel> hotelList) {
        // Must be read before clearHotels empties the map; true when no hotels were shown before,
        // which lets initMap fit the camera to the new hotels even when a camera position is
        // stored.
        boolean isFirstUse = hotelToHotelItemMap.isEmpty();
        clearMarkers();
        clearHotels();
        for (Hotel hotel : hotelList) {
            // Null placeholders mark a hotel as shown before its cluster item exists; setMarker
            // fills them in.
            hotelToHotelItemMap.put(hotel, null);
        }
        initMap(isFirstUse);
    }

    @Override
    public void clearHotels() {
        hotelToHotelItemMap.clear();
    }

    @Override
    public void setSelectionAndZoomToHotel(Hotel hotel) {
        setSelection(hotel, true);
    }

    @Override
    public void setSelection(Hotel hotel) {
        setSelection(hotel, false);
    }

    /**
     * Does nothing until the renderer exists or if the hotel is not shown, so a null hotel is
     * ignored. The old marker is unhighlighted first. If the new hotel has no usable position, a
     * toast is shown, the old marker is highlighted again and selectedHotel keeps its previous value.
     */
    private void setSelection(Hotel newHotel, boolean shouldZoomToHotel) {
        if (hotelToHotelItemMap.keySet().contains(newHotel) && clusterRenderer != null) {
            // Marker of the previous selection, found through its HotelItem, so its highlight can
            // be removed before switching.
            Marker oldSelectedHotelMarker = clusterRenderer.getMarker(hotelToHotelItemMap.get(selectedHotel));
            if (oldSelectedHotelMarker != null) {
                setMarkerHighlight(oldSelectedHotelMarker, false);
            }

            if (hotelToHotelItemMap.keySet().contains(newHotel)) {
                if (isPositionValid(AiduMapUtils.toLatLng(newHotel.getCoordinates()))) {
                    selectedHotel = newHotel;
                }
            }

            // A hotel at either pole or at 0,0 counts as having no coordinates: the user is told,
            // the old highlight is restored and the selection stays unchanged.
            if (isPositionValid(AiduMapUtils.toLatLng(newHotel.getCoordinates())) == false) {
                Toast.makeText(getActivity(), R.string.no_coordinates, Toast.LENGTH_SHORT).show();
                if (oldSelectedHotelMarker != null) {
                    setMarkerHighlight(oldSelectedHotelMarker, true);
                }
                return;
            }

            if (clusterRenderer != null) {
                clusterRenderer.setSelectedHotel(selectedHotel);
            }
            // Highlights the new marker and opens its info window; if the renderer returns no
            // marker for the hotel, nothing is highlighted.
            updateMarkerSelection(selectedHotel);

            if (shouldZoomToHotel) {
                moveToHotel(selectedHotel);
            }
        }
    }

    @Override
    public void eraseStoredCameraPosition() {
        storedCameraPosition = null;
    }

    @Override
    public Hotel getSelection() {
        return selectedHotel;
    }

    @Override
    public void setPadding(int newLeftPadding, int newRightPadding, int newTopPadding, int newBottomPadding, boolean shouldAdjustPadding) {
        this.leftPadding = newLeftPadding;
        this.rightPadding = newRightPadding;
        this.topPadding = newTopPadding;
        this.bottomPadding = newBottomPadding;
        if (map != null) {
            // Read before the padding changes, so the camera can be put back on the same target
            // afterwards.
            CameraPosition cameraPosition = map.getCameraPosition();
            map.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            if (shouldAdjustPadding){
                if (pendingCameraUpdate == null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    map.moveCamera(cameraUpdate);
                } else {
                    map.animateCamera(pendingCameraUpdate, cameraAnimationCallback);
                }
            }
        }
    }

    @Override
    public void updateMapType(int newMapType) {
        mapType = newMapType;
        map.setMapType(newMapType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mapState = savedInstanceState.getBundle(MAP_STATE_KEY);
            if (mapState != null) {
                storedCameraPosition = mapState.getParcelable(CAMERA_POSITION_KEY);
                selectedHotel = mapState.getParcelable(SELECTED_HOTEL_KEY);
                leftPadding = mapState.getInt(LEFT_PADDING_KEY);
                rightPadding = mapState.getInt(RIGHT_PADDING_KEY);
                topPadding = mapState.getInt(TOP_PADDING_KEY);
                bottomPadding = mapState.getInt(BOTTOM_PADDING_KEY);
                mapType = mapState.getInt(MAP_TYPE_KEY, GoogleMap.MAP_TYPE_NORMAL);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            shouldPlayInitialZoomAnimation = getArguments().getBoolean("shouldPlayInitialZoomAnimation", true);
        }
        // The map arrives asynchronously; OnMapReadyHandler then stores it and runs initMap.
        getMapAsync(new OnMapReadyHandler());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // storedCameraPosition is updated by the camera change listener and by marker clicks in
        // CustomClusterManager.
        mapState.putParcelable(CAMERA_POSITION_KEY, storedCameraPosition);
        mapState.putParcelable(SELECTED_HOTEL_KEY, selectedHotel);
        mapState.putInt(LEFT_PADDING_KEY, leftPadding);
        mapState.putInt(RIGHT_PADDING_KEY, rightPadding);
        mapState.putInt(TOP_PADDING_KEY, topPadding);
        mapState.putInt(BOTTOM_PADDING_KEY, bottomPadding);
        mapState.putInt(MAP_TYPE_KEY, mapType);
        outState.putBundle(MAP_STATE_KEY, mapState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Detaches the map and cluster listeners, clears markers and drops the map, cluster
        // manager and renderer, so later calls to initMap, setPadding or setSelection find null
        // and do nothing.
        super.onDestroy();

        /* set listeners to null */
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

        /* clear markers */
        clearMarkers();

        if (clusterManager != null) {
            clusterManager.setOnClusterClickListener(null);
            clusterManager.setOnClusterItemClickListener(null);
        }

        map = null;
        clusterManager = null;
        clusterRenderer = null;
        onMapLoadedCallBack = null;
    }

    private void initMap(boolean isFirstUse) {
        if (map != null && !hotelToHotelItemMap.isEmpty()) {
            // True without a stored camera position or when hotels are shown for the first time.
            // Example: onMapReady passes false, so with a restored camera position the view is
            // kept and setPadding reapplies the current position instead of fitting all hotels.
            boolean shouldZoomToDefaultBounds = storedCameraPosition == null || (isFirstUse && hotelToHotelItemMap.size() > 0);
            setPadding(leftPadding, rightPadding, topPadding, bottomPadding, !shouldZoomToDefaultBounds);
            if (shouldZoomToDefaultBounds) {
                setBounds(getBounds(hotelToHotelItemMap.keySet()), shouldPlayInitialZoomAnimation);
            }
            // A new cluster manager is created on each call, and the markers are then added to it
            // before the selection is restored.
            initClusterManager();
            setMarkers();
            // Reselecting also zooms to the selected hotel; a null selection is ignored by
            // setSelection.
            setSelectionAndZoomToHotel(selectedHotel);
        }
    }

    private void initClusterManager() {
        // The cluster manager receives camera idle and marker click events from the map, while
        // OnCameraChangedHandler records each camera position.
        clusterManager = new CustomClusterManager();
        clusterRenderer = new HotelClusterRenderer(getActivity(), map, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setOnClusterClickListener(new OnClusterClickedHandler());
        clusterManager.setOnClusterItemClickListener(new OnClusterItemClickHandler());
        map.setOnCameraChangeListener(new OnCameraChangedHandler());
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);

        // Layouts with more than one column use the default info window; single-column layouts
        // route info windows through the cluster manager's marker manager to RichInfoWindowAdapter
        // and post HotelRichInfoWindowClickedEvent on clicks.
        infoWindowType = getResources().getInteger(R.integer.number_of_columns) > 1 ? MapFragmentInfoWindowType.DEFAULT_INFO_WINDOW : MapFragmentInfoWindowType.RICH_INFO_WINDOW;
        if (infoWindowType == MapFragmentInfoWindowType.RICH_INFO_WINDOW) {
            map.setInfoWindowAdapter(clusterManager.getMarkerManager());
            clusterManager.getMarkerCollection().setInfoWindowAdapter(new RichInfoWindowAdapter());
            map.setOnInfoWindowClickListener(clusterManager);
            clusterManager.setOnClusterItemInfoWindowClickListener(new RichInfoWindowClickListener());
        }
    }

    private void setMarkers() {
        // Clearing first keeps the cluster manager from holding duplicate items.
        clearMarkers();
        for (Hotel hotel : hotelToHotelItemMap.keySet()) {
            setMarker(hotel);
        }
    }

    private void setMarker(Hotel hotel) {
        LatLng latLng = AiduMapUtils.toLatLng(hotel.getCoordinates());
        // Hotels without a usable position get no item, so their map value stays null.
        if (isPositionValid(latLng) == false) {
            return;
        }

        HotelItem hotelItem = new HotelItem(hotel);
        hotelToHotelItemMap.put(hotel, hotelItem);
        clusterManager.addItem(hotelItem);
    }

    private void updateMarkerSelection(Hotel hotel) {
        Marker marker = clusterRenderer.getMarker(hotelToHotelItemMap.get(hotel));
        if (marker != null) {
            setMarkerHighlight(marker, true);
            marker.showInfoWindow();
        }
    }

    /**
     * Builds bounds around the valid positions only; returns null when none is valid, for example
     * with an empty list or all hotels at 0,0, and setBounds then does nothing.
     */
    private LatLngBounds getBounds(final Collection<Hotel> hotelList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (Hotel hotel : hotelList) {
            LatLng latLng = AiduMapUtils.toLatLng(hotel.getCoordinates());
            if (isPositionValid(latLng) == false) {
                continue;
            }
            builder.include(latLng);
        }
        LatLngBounds bounds = null;
        try { // IllegalStateException is thrown while calling build if no hotels are set
            bounds = builder.build();
        } catch (IllegalStateException e) {
            // ignore this exception
        }
        return bounds;
    }

    /**
     * Fits the bounds into an area as wide as the display and as high as the display minus the
     * action bar and the top and bottom padding. Example: a 1080x1920 display, 168 px action bar,
     * top 0 and bottom 400 gives 1080x1352. Animated moves are recorded in pendingCameraUpdate.
     */
    private void setBounds(LatLngBounds bounds, boolean shouldZoom) {
        if(bounds == null) {
            return;
        }
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int paddingX = size.x;
        int paddingY = size.y;
        int actionBarHeight = getActionBarHeight();
        paddingY = paddingY - actionBarHeight - topPadding - bottomPadding;
        if (shouldZoom) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingX, paddingY, 0);
            pendingCameraUpdate = cameraUpdate;
            map.animateCamera(cameraUpdate, cameraAnimationCallback);
        } else {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingX, paddingY, 0);
            map.moveCamera(cameraUpdate);
        }
    }

    private void clearMarkers() {
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        if (map != null) {
            // Removes every marker and overlay from the map, including any not added through the
            // cluster manager.
            map.clear();
        }
    }

    /**
     * Exact comparisons: latitude 90 or -90, or both values 0, count as invalid; (0, 13.4) is
     * valid, (0, 0) is not.
     */
    private boolean isPositionValid(LatLng latLng) {
        boolean isNorthPole = (latLng.latitude == 90);
        boolean isSouthPole = (latLng.latitude == -90);
        boolean isInNullIsland = (latLng.latitude == 0 && latLng.longitude == 0);
        return !isNorthPole && !isSouthPole && !isInNullIsland;
    }

    private void setMarkerHighlight(Marker marker, boolean highlight) {
        marker.setIcon(AiduMapUtils.getMarker(highlight));
    }

    /**
     * Returns 0 when the theme does not define actionBarSize.
     */
    private int getActionBarHeight() {
        int actionBarHeight = 0;
        final TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Centres on the hotel, keeping the current zoom if it is closer than HOTEL_SELECTION_ZOOM,
     * and records the animated update as pending.
     */
    private void moveToHotel(Hotel hotel) {
        float adaptiveZoom = getCurrentZoomLevel();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(AiduMapUtils.toLatLng(hotel.getCoordinates()), adaptiveZoom);
        pendingCameraUpdate = cameraUpdate;
        map.animateCamera(cameraUpdate, cameraAnimationCallback);
    }

    private float getCurrentZoomLevel() {
        return Math.max(map.getCameraPosition().zoom, HOTEL_SELECTION_ZOOM);
    }

    @Override
    public void setShouldPlayInitialZoomAnimation(boolean shouldPlayInitialZoomAnimation) {
        this.shouldPlayInitialZoomAnimation = shouldPlayInitialZoomAnimation;
    }

    @Override
    public boolean getShouldPlayInitialZoomAnimation() {
        return shouldPlayInitialZoomAnimation;
    }

    @Override
    public void setOnMapPreparedCallback(OnMapPreparedCallback onMapPreparedCallback) {
        this.onMapPreparedCallback = onMapPreparedCallback;
    }

    private class RichInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        /**
         * Returning null keeps the default info window frame, and the map then asks
         * getInfoContents for the content.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Shows selectedHotel, whatever marker is passed in.
            HotelMapView infoView = new HotelMapView(requireContext());
            infoView.setHotel(selectedHotel);
            return infoView;
        }
    }

    /**
     * Shared by every animated camera move, so any finish or cancel clears the pending update.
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

    private class OnClusterClickedHandler implements ClusterManager.OnClusterClickListener<HotelItem> {
        @Override
        public boolean onClusterClick(Cluster<HotelItem> cluster) {
            List<Hotel> hotelList = new ArrayList<>(cluster.getSize());
            for (HotelItem hotelItem : cluster.getItems()) {
                hotelList.add(hotelItem.getHotel());
            }
            setBounds(getBounds(hotelList), true);
            return true;
        }
    }

    private class OnCameraChangedHandler implements GoogleMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Every camera change is recorded, which initMap uses to decide whether to keep the
            // view and onSaveInstanceState saves.
            storedCameraPosition = cameraPosition;
        }
    }

    private class OnClusterItemClickHandler implements ClusterManager.OnClusterItemClickListener<HotelItem> {
        @Override
        public boolean onClusterItemClick(HotelItem hotelItem) {
            if (hotelItem != null) {
                Hotel hotel = hotelItem.getHotel();
                eventBus.post(new HotelMarkerClickedEvent(hotel));
                Marker marker = clusterRenderer.getMarker(hotelItem);
                marker.showInfoWindow();
            }
            return true;
        }
    }

    private class OnMapReadyHandler implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            updateMapType(mapType);
            if (onMapLoadedCallBack != null) {
                map.setOnMapLoadedCallback(onMapLoadedCallBack);
            }
            if (onMapPreparedCallback != null) {
                onMapPreparedCallback.onMapReady(map.getMapType());
            }
            initMap(false);
        }
    }

    private class RichInfoWindowClickListener implements ClusterManager.OnClusterItemInfoWindowClickListener<HotelItem> {
        @Override
        public void onClusterItemInfoWindowClick(HotelItem hotelItem) {
            eventBus.post(new HotelRichInfoWindowClickedEvent(hotelItem.getHotel()));
        }
    }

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
}
