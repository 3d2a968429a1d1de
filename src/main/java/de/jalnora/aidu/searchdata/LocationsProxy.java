package de.jalnora.aidu.searchdata;

import de.jalnora.aidu.hotels.model.Location;

import java.util.LinkedList;
import java.util.List;

/**
 * Proxy for Locations to handle the top regions of the current and the next search.
 */
public class LocationsProxy {

    private List<Location> locations;

    private List<Location> originalLocations;

    public List<Location> getLocations() {
        return locations;
    }

    public void clear() {
        locations = null;
    }

    /**
     * Does nothing until a merge has filled locations; the top region is then kept in front unless
     * its area code is already listed.
     */
    public void rememberLocations(Location topregion) {
        // only if there are already locations
        if (locations == null) {
            return;
        }

        // target: check if our topreg is already in list
        originalLocations = locations;

        // originalLocations is the same list as locations, so the insert also shows up in
        // getLocations().
        if (findLocation(originalLocations, topregion) < 0) {
            // additional topreg must be set, to have it in the hotellist
            originalLocations.add(0, topregion);
        }
    }

    /**
     * Forgets the remembered locations, so that the next merge takes over the new locations as
     * they are.
     */
    public void forgetLocations() {
        this.originalLocations = null;
    }

    /**
     * Returns true only if every new location matches a remembered one by area code; the result
     * keeps the remembered order with matches replaced. With nothing remembered or any unknown
     * area code, newLocations is taken over as is and false is returned. An empty newLocations
     * with remembered entries gives a copy of them and true.
     */
    public boolean mergeLocations(List<Location> newLocations) {
        // only if there are already locations
        if (originalLocations == null || originalLocations.size() == 0) {
            // new arrival
            locations = newLocations;

            return false;
        }

        // now try to merge the new locations with the old ones
        locations = new LinkedList<>(originalLocations);

        for (Location location : newLocations) {
            int oldPos = findLocation(locations, location);

            if (oldPos >= 0) {
                // new info - replace the installed
                locations.set(oldPos, location);
            } else {
                // unknown location: take over the new locations without merging
                locations = newLocations;

                return false;
            }
        }

        return true;
    }

    private int findLocation(List<Location> list, Location searched) {
        // The first match wins, so later entries with the same area code are never found.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAreaCode() == searched.getAreaCode()) {
                return i;
            }
        }

        return -1;
    }

}
