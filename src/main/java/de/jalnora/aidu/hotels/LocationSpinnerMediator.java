/*
 * Keeps the location spinner in step with the loaded results and turns a user's pick into a new
 * destination in the search params. Each sticky SearchResultsUpdatedEvent, received between
 * onStart and onStop, stores the params and hotel total and flattens the proxy's regions and
 * cities into one list. It adds a ROOT entry labelled with allLocations when the results have
 * none, then rebuilds the adapter. The rebuild re-finds the previous selection by type and name
 * and stores its index in initialSelection, so the selection callback for that index is skipped. A
 * real pick rewrites the destination, stores the params and remembered root location in the proxy,
 * and posts LocationSelectedEvent.
 */
package de.jalnora.aidu.hotels;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.hotels.events.LocationSelectedEvent;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.hotels.model.LocationType;
import de.jalnora.aidu.hotels.ui.LocationSpinnerAdapter;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.commons.lifecycle.LifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectView;
import de.jalnora.commons.util.Instances;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mediates several sources of location data to the locations spinner. This
 * spinner displays all locations of the loaded hotel results and lets the user
 * filter the hotels by these locations.
 */
public class LocationSpinnerMediator
    extends LifeCycleDelegate
{

    /**
     * Bundle key for originalLocation.
     */
    private static final String ORIGINAL_LOCATION = "ORIGINAL_LOCATION";
    /**
     * Bundle key for selection.
     */
    private static final String SELECTION = "SELECTION";

    /**
     * Injected spinner; updateLocationSpinner returns early while it is null.
     */
    @InjectView private Spinner sLocations;

    /**
     * Label of the ROOT entry, filled by LocationSpinnerMediator_ from the all_locations string.
     */
    String allLocations;

    /**
     * Supplies the result locations and receives the changed search params; filled by
     * LocationSpinnerMediator_.
     */
    protected SearchDataProxy searchDataProxy;

    private final EventBus eventBus = EventBus.getDefault();

    /**
     * Params of the latest results event, null until one arrives; createDestinationInSearch
     * changes this object in place.
     */
    private SearchParams searchParams;

    /**
     * ROOT entry created once by getOriginalLocation; its hotel count is refreshed on each later
     * call.
     */
    private Location originalLocation;

    /**
     * Current choice; new lists are searched for it by type and name, not by equals.
     */
    private Location selection;

    /**
     * True only between a user pick and the next results event, which keeps the selection once and
     * then resets the flag.
     */
    private Boolean locationSelected = false;

    public void resetSelection() {
        // Clears the selection unless the user has just picked a location.
        if (!locationSelected) {
            selection = null;
        }
    }

    /**
     * the locations of the loaded results
     */
    private List<Location> locations;

    /**
     * in order to support the {@link #getSelectedLocationIndex()} method, we
     * have to ignore the first location select event, which is issued when the
     * adapter is strapped to the spinner. This attribute holds the index to be
     * ignored. If -1, none index is to be ignored.
     */
    private int initialSelection;

    /**
     * Taken only from events whose locations are not merged, so the ROOT count keeps the full
     * search's total.
     */
    private int totalHotelCount;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restored values replace the current ones; a key that was never saved gives null.
        this.originalLocation = savedInstanceState.getParcelable(ORIGINAL_LOCATION);
        this.selection = savedInstanceState.getParcelable(SELECTION);
    }

    @Override
    public void onStart() {
        // Registering delivers the latest sticky results event at once, so the spinner is filled
        // on start.
        eventBus.register(this);
    }

    @Override
    public void onResume() {
        // Refreshes the spinner before the listener is attached.
        updateLocationSpinner();
        sLocations.setOnItemSelectedListener(new LocationSelectionListener());
    }

    @Override
    public void onPause() {
        // With no listener, selections set by updateLocationSpinner while paused start no search.
        sLocations.setOnItemSelectedListener(null);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(ORIGINAL_LOCATION, originalLocation);
        outState.putParcelable(SELECTION, selection);
    }

    private class LocationSelectionListener
        implements AdapterView.OnItemSelectedListener
    {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Skips the callback for the index set in updateLocationSpinner; after a real pick it
            // is -1, so every later position counts.
            if (position != initialSelection) {
                onLocationSelected(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}

    }

    private void onLocationSelected(int position) {
        // Set even when the pick repeats the current selection.
        locationSelected = true;
        Location location = locations.get(position);
        // Selection holds the list's own instance, so picking the same entry again changes nothing
        // more.
        if (location.equals(selection)) {
            return;
        }

        selection = location;
        // Needs searchParams from an earlier event; the destination is replaced in place.
        createDestinationInSearch(location, searchParams);
        initialSelection = -1; // reset initial selection
        // getOriginalLocation also refreshes the ROOT entry's hotel count before it is remembered.
        searchDataProxy.rememberLocations(getOriginalLocation());

        searchDataProxy.setSearchParams(searchParams);

        // Posted only after the new params are in the proxy.
        eventBus.post(new LocationSelectedEvent());
    }

    /**
     * Updates the locations in the spinner on the sticky
     * {@link SearchResultsUpdatedEvent}s.
     */
    @Subscribe(sticky = true)
    public void onEvent(SearchResultsUpdatedEvent event) {
        // Merged events leave the total from the last non-merged event in place.
        if (!event.isMergedLocations()) {
            this.totalHotelCount = event.getTotalHotelCount();
        }
        // Without a preceding user pick the selection is dropped; the flag is then cleared so only
        // one event keeps it.
        if (!locationSelected) {
            this.selection = null;
        }
        locationSelected = false;
        this.searchParams = event.getSearchParams();

        updateLocations(!event.isMergedLocations());
    }

    private void updateLocations(boolean originalLocationsHotelCountIsRelevant) {
        // flatten returns a new list, so inserting at index 0 leaves the proxy's list untouched.
        List<Location> allLocations = flatten(searchDataProxy.getLocations());

        // add root location if it is not contained in the result set
        if (!containsRootLocation(allLocations)) {
            // For example, proxy [Region A {City B}] with no ROOT becomes [root, A, B].
            allLocations.add(0, getOriginalLocation());
        } else if (originalLocationsHotelCountIsRelevant && originalLocation != null) {
            // When the results already contain a ROOT, the stored originalLocation has its count
            // refreshed only for non-merged events.
            setOriginalLocationsHotelCount(originalLocation);
        }

        this.locations = allLocations;
        updateLocationSpinner();
    }

    private void updateLocationSpinner() {
        if (sLocations == null) {
            return;
        }

        // The spinner stays hidden until the first event supplies a list.
        sLocations.setVisibility(locations == null ? View.GONE : View.VISIBLE);

        if (locations == null) {
            return;
        }

        // A new adapter on each update; the selection is resolved and its index stored before
        // setSelection, so the listener skips the callback for that index.
        sLocations.setAdapter(new LocationSpinnerAdapter(getActivity(), locations));
        this.selection = initSelection();
        this.initialSelection = getSelectedLocationIndex();
        sLocations.setSelection(initialSelection);
    }

    private int getSelectedLocationIndex() {
        if (selection == null) {
            // No selection means the first entry, which is the ROOT entry whenever it was
            // prepended.
            return 0;
        }
        for (int i = 0; i < locations.size(); i++) {
            Location location = locations.get(i);
            // Matching by type and name lets a restored or newly built Location find its list
            // entry; selection then becomes the list's instance.
            if (location.getType() == selection.getType() && Instances.isEqual(location.getName(), selection.getName())) {
                this.selection = location;
                return i;
            }
        }
        // With no match the spinner shows index 0, while selection keeps the unmatched value.
        return 0;
    }

    private Location initSelection() {
        // An existing selection wins over the params' destination.
        if (this.selection != null) {
            return this.selection;
        }

        // if the used search params already have a city/region location set, we
        // choose this one.
        Destination destination = searchParams.getDestination();
        if (destination != null
            && (destination.getType() == DestinationType.CITY || destination.getType() == DestinationType.REGION)) {
            // For example, a CITY destination named X yields a CITY Location named X, which
            // getSelectedLocationIndex then finds by type and name.
            Location location = new Location();
            location.setName(destination.getName());
            location.setType(destination.getType() == DestinationType.CITY ? LocationType.CITY : LocationType.REGION);
            return location;
        }

        if (destination == null) {
            // Logged, then the ROOT entry is used; if that is still null, the index falls back to
            // 0.
            AiduLogger.logMissingDestination(searchParams);
        }
        return originalLocation;
    }

    /**
     * Each region is followed by its cities, e.g. [R1{C1,C2}, R2{}] gives [R1, C1, C2, R2]; a null
     * input gives an empty list.
     */
    private List<Location> flatten(List<Location> locations) {
        List<Location> flat = new LinkedList<Location>();
        if (locations == null) {
            return flat;
        }
        for (Location regionLoc : locations) {
            flat.add(regionLoc);
            for (Location cityLoc : regionLoc.getCities()) {
                flat.add(cityLoc);
            }
        }
        return flat;
    }

    private Location getOriginalLocation() {
        if (originalLocation != null) {
            // The cached entry's count is recomputed, because the total or the proxy's locations
            // may have changed.
            setOriginalLocationsHotelCount(originalLocation);
            return originalLocation;
        }
        originalLocation = new Location();
        originalLocation.setAreaCode(searchParams.getArea());
        originalLocation.setType(LocationType.ROOT);
        // Needs params with a non-null destination.
        originalLocation.setName(searchParams.getDestination().getName());
        setOriginalLocationsHotelCount(originalLocation);
        originalLocation.setLabel(allLocations);

        return originalLocation;
    }

    private void createDestinationInSearch(Location location, SearchParams searchParams) {
        Destination destination = new Destination();
        // Every pick is sent with HOTELSMULTI.
        destination.setRequestMethod(SearchRequestMethod.HOTELSMULTI);
        destination.setName(location.getName());
        // Anything not CITY, including ROOT, becomes a REGION destination.
        destination.setType(location.getType() == LocationType.CITY ? DestinationType.CITY : DestinationType.REGION);
        // The area code goes into the own-arrival id or the flat-trip id, depending on the arrival
        // mode.
        if (searchParams.getArrivalMode() == ArrivalMode.OWN_ARRIVAL) {
            destination.setOwnArrivalId(location.getAreaCode());
        } else {
            destination.setFlatTripId(location.getAreaCode());
        }
        searchParams.setDestination(destination);
        searchParams.adjustDestinationIds();
        // The city is set for CITY picks and cleared for all others.
        searchParams.setCity(location.getType() == LocationType.CITY ? location.getName() : null);
    }

    /**
     * Sets the hotel count of the root location in the spinner.
     */
    private void setOriginalLocationsHotelCount(Location rootLocation) {
        // For example, a CITY destination with loaded locations takes the first location's count;
        // otherwise totalHotelCount is used.
        final boolean cityShowsHotelsAsWell = searchParams.getDestination().getType() == DestinationType.CITY
            && hasLocations();
        if (cityShowsHotelsAsWell) {
            // for a city search the hotel count is taken from the first
            // location of the results.
            rootLocation.setHotelCount(searchDataProxy.getLocations().get(0).getHotelCount());
        } else {
            rootLocation.setHotelCount(totalHotelCount);
        }
    }

    private boolean containsRootLocation(List<Location> locations) {
        for (Location location : locations) {
            if (location.getType() == LocationType.ROOT) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public boolean hasLocations() {
        // True only when the proxy has a non-null, non-empty list.
        return searchDataProxy.getLocations() != null && !searchDataProxy.getLocations().isEmpty();
    }

    public Location getSelection() {
        return selection;
    }

    public void setLocationSelected(Boolean locationSelected) {
        this.locationSelected = locationSelected;
    }

}
