/*
 * Holds the airport lists an airport selection screen shows and hands them to its fragment in
 * initFragment. The lists start empty, so the fragment still gets non-null lists when nothing
 * fills them.
 */
package de.jalnora.aidu.search.airportselection;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.aidu.search.model.AirportGroup;
import de.jalnora.commons.lifecycle.LifeActivity;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

import java.util.ArrayList;

public class AirportSelectionActivity extends LifeActivity {

	protected AirportSelectionFragment airportSelectionFragment;
	
	protected ArrayList<AirportGroup> airportGroups = new ArrayList<AirportGroup>();
	protected ArrayList<AirportGroup> selectedAirportGroups = new ArrayList<AirportGroup>();
	protected ArrayList<Airport> selectedAirports = new ArrayList<Airport>();

	@LifeCycle
	DialogActivityCloser dialogActivityCloser;

	/**
	 * airportSelectionFragment must be set before this runs, otherwise the call throws
	 * NullPointerException.
	 */
	protected void initFragment() {
		airportSelectionFragment.initialize(airportGroups, selectedAirportGroups, selectedAirports);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
