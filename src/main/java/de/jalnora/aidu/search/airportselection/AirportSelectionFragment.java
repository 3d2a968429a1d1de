/*
 * Lets the user tick airport groups and single airports, then returns the choice to the calling
 * activity. initialize must run first: it drops groups without a name or airports, hands the
 * groups to AirportsManager, and expands selected groups into their airports. It then binds an
 * AirportsAdapter that reads the same two selection lists. Each tap updates both lists through the
 * manager, whose methods change and return the list they were given, so the adapter keeps seeing
 * the current selection.
 */
package de.jalnora.aidu.search.airportselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ListView;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.ui.OkCancelFragment;
import de.jalnora.aidu.search.model.AirportGroup;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.collections.ListHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AirportSelectionFragment extends OkCancelFragment {

	private AirportsAdapter airportsAdapter;
	
	protected ArrayList<AirportGroup> selectedAirportGroups = new ArrayList<AirportGroup>();
	protected ArrayList<Airport> selectedAirports = new ArrayList<Airport>();
	private SearchParams searchParams;
	
	private List<AirportGroup> airportGroups = new ArrayList<AirportGroup>();

	public static final String EXTRA_AIRPORTGROUP_SELECTION = "EXTRA_AIRPORTGROUP_SELECTION";
	public static final String EXTRA_AIRPORTS_SELECTION = "EXTRA_AIRPORTS_SELECTION";
	public static final String EXTRA_AIRPORTS_LIST = "EXTRA_AIRPORTS_LIST";

	AirportsManager airportsManager;

	AiduTracker tracker;

	ListView lvAirports;
	
    protected SearchDataProxy searchDataProxy;

	public AirportSelectionFragment() {
	}

	public void initialize(List<AirportGroup> airportGroups, ArrayList<AirportGroup> selectedAirportGroups, ArrayList<Airport> selectedAirports) {
		this.airportGroups = airportGroups;
		this.selectedAirportGroups = selectedAirportGroups;
		this.selectedAirports = selectedAirports;
		// This removes entries from the caller's list itself, because airportGroups is that same
		// object.
		removeEmptyAirportGroups();
		airportsManager.setAirportGroups(airportGroups);
		// Example: group G with airports A and B is selected and no airports are selected; the
		// result is airports [A, B], so the rows of a selected group start ticked.
		if (!selectedAirportGroups.isEmpty()) this.selectedAirports = airportsManager.getAllSelectedAirportItems(selectedAirportGroups, selectedAirports);
		setHasOptionsMenu(true);
		initAirportItems();
	}

	void onDoneClicked() {
		finishWithSelection();
	}
	
	@Subscribe(sticky = true)
	public void onEvent(NewSearchUpdatedEvent event) {
		searchParams = event.getSearchParams();
	}	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(EXTRA_AIRPORTGROUP_SELECTION, selectedAirportGroups);
		outState.putParcelableArrayList(EXTRA_AIRPORTS_LIST, selectedAirports);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == android.R.id.home) {
			getActivity().onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void onAirportItemSelected(Object item) {
		if (item instanceof AirportGroup) {
			final AirportGroup group = (AirportGroup) item;
			// The airports are updated before the group is toggled because updateSelectedAirports
			// reads the old group state. For G = {A, B}, unselected, with no airports selected, A
			// and B are added and G is then toggled on.
			selectedAirports = airportsManager.updateSelectedAirports(selectedAirportGroups, selectedAirports, group);
			ListHelper.toggleItem(group, selectedAirportGroups);
		}
		else {
			final Airport airport = (Airport) item;
			ListHelper.toggleItem(airport, selectedAirports);
			// After the airport toggle every group is checked again. With G = {A, B} and [A]
			// selected, tapping B gives [A, B] and G is added; tapping A off again removes G.
			selectedAirportGroups = airportsManager.updateGroupSelection(selectedAirportGroups, selectedAirports);
		}
		airportsAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActionDoneClicked() {
		finishWithSelection();
	}

	/**
	 * Removes every group without a name or airports. An iterator is used because removing
	 * inside a for-each throws ConcurrentModificationException.
	 */
	private void removeEmptyAirportGroups() {
		for (Iterator<AirportGroup> it = airportGroups.iterator(); it.hasNext();) {
			final AirportGroup group = it.next();
			// TextUtils.isEmpty treats null and empty names alike. getAirports() must not return
			// null, or the next check throws.
			if (TextUtils.isEmpty(group.getGroupName())) {
				it.remove();
			} else if (group.getAirports().isEmpty()) {
				it.remove();
			}
		}
	}

	private void initAirportItems() {
		airportsAdapter = new AirportsAdapter(airportsManager.getJoinedLists(), getActivity(), selectedAirportGroups, selectedAirports);
		lvAirports.setAdapter(airportsAdapter);
	}

	private void finishWithSelection() {
		// Airports covered by a selected group are dropped from the result, in place: G = {A, B}
		// selected with [A, B, C] returns only [C].
		selectedAirports = airportsManager.getUniqueAirportsList(selectedAirports, selectedAirportGroups);
		final Intent data = new Intent();
		data.putExtra(EXTRA_AIRPORTGROUP_SELECTION, selectedAirportGroups);
		data.putExtra(EXTRA_AIRPORTS_SELECTION, selectedAirports);
		getActivity().setResult(Activity.RESULT_OK, data);
		getActivity().finish();
	}

}
