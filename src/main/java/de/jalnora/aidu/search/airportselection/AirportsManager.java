package de.jalnora.aidu.search.airportselection;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.search.model.AirportGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods mutate and return the lists passed in rather than copies.
 */
public class AirportsManager {

	private List<AirportGroup> airports = new ArrayList<>();

	public AirportsManager() {
	}

	public void setAirportGroups(List<AirportGroup> airportGroups) {
		airports = airportGroups;
	}

	/**
	 * Checks, if the airports of an airport group are completely selected.
	 * If so, then the group gets also selected, otherwise it gets unselected
	 */
	public ArrayList<AirportGroup> updateGroupSelection(ArrayList<AirportGroup> selAirportGroups, ArrayList<Airport> selAirports) {
		// A group with no airports gets selected, since containsAll of an empty list is true.
		for (AirportGroup group: airports) {
			if (!selAirportGroups.contains(group)) {
				if (selAirports.containsAll(group.getAirports())) selAirportGroups.add(group);
			} else {
				if (!selAirports.containsAll(group.getAirports())) selAirportGroups.remove(group);
			}
		}
		return selAirportGroups;
	}

	/**
	 * Checks, if an airport group was selected/unselected and adds resp. removes all its
	 * airports from the selected airports list
	 */
	public ArrayList<Airport> updateSelectedAirports(ArrayList<AirportGroup> selectedAirportGroups, ArrayList<Airport> selAirports, AirportGroup group) {
		if(selectedAirportGroups.contains(group))
			selAirports.removeAll(group.getAirports());
		else
			selAirports.addAll(group.getAirports());
		return selAirports;
	}

	public ArrayList<Airport> getAllSelectedAirportItems(ArrayList<AirportGroup> selAirportGroups, ArrayList<Airport> selAirports) {
		for (AirportGroup group: selAirportGroups) {
			// When any airport of the group is missing, all of them are added, including ones
			// already present.
			if(!selAirports.containsAll(group.getAirports())) {
				selAirports.addAll(group.getAirports());
			}
		}
		return selAirports;
	}

	public ArrayList<Airport> getUniqueAirportsList(ArrayList<Airport> selAirports, ArrayList<AirportGroup> selAirportGroups) {
		for (AirportGroup group: selAirportGroups) {
			selAirports.removeAll(group.getAirports());
		}
		return selAirports;
	}

	/**
	 * Each group is followed by its airports. Example: G1(A,B), G2(C) gives [G1,A,B,G2,C]. An
	 * airport in two groups appears twice.
	 */
	public List<Object> getJoinedLists() {
		List<Object> airportsList = new ArrayList<>();
		for (AirportGroup group: airports) {
			airportsList.add(group);
			airportsList.addAll(group.getAirports());
		}
		return airportsList;
	}

}
