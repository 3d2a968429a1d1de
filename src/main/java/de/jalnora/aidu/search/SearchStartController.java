/*
 * Routes a search by the destination's request method. No destination or REGIONS opens the region
 * list (a dialog on tablets, an activity otherwise); HOTELSMULTI fetches hotels through the data
 * proxy; OFFERS opens hotel details directly. When a fetch finishes, onSearchFinished picks the
 * region list, the hotel list, or one more fetch for an alternative region. startSearch sets
 * isFromTopItem and isSearchingForAlternativeResults, which onSearchFinished and the start methods
 * read later, so it must run first.
 */
package de.jalnora.aidu.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import de.jalnora.aidu.MainActivity;
import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hotels.HotelListActivity_;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.regions.RegionListActivity_;
import de.jalnora.aidu.regions.RegionListDialogFragment;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;

import java.util.HashMap;
import java.util.Map;

public class SearchStartController {

	FragmentActivity fragmentActivity;
	protected SearchDataProxy searchDataProxy;

	/**
	 * Decides dialog fragment versus full-screen activity for the region list.
	 */
	protected boolean isTablet;

	/**
	 * When false, onSearchFinished never tries an alternative-region fetch.
	 */
	protected boolean featureSearchForAlternativeHotels;

	/**
	 * Holds the flag whether the search for alternative results from fetching
	 * hotels should be performed.
	 *
	 * @see de.jalnora.aidu.searchdata.events.SearchFinishedEvent
	 */
	private boolean isSearchingForAlternativeResults;

	/**
	 * Holds the flag if a search was started from the start screen
	 */
	private boolean isFromTopItem;

	@Deprecated
	private static final int ANIMATION_HACK_DELAY_MS = 400;

	private Map<SearchRequestMethod, Search> requestProceduresByMethods = new HashMap<>();

	public SearchStartController() {
		super();
		// The null key covers searches with no destination; they fall back to the region list,
		// just like REGIONS.
		requestProceduresByMethods.put(null, new RegionsSearch());
		requestProceduresByMethods.put(SearchRequestMethod.HOTELSMULTI, new HotelSearch());
		requestProceduresByMethods.put(SearchRequestMethod.REGIONS, new RegionsSearch());
		requestProceduresByMethods.put(SearchRequestMethod.OFFERS, new OffersSearch());
	}

	/**
	 * Starts the appropriate activity
	 * for given search destinations.
	 *
	 * @param fromStartScreen whether the search was started from the start screen
	 */
	public void startSearch(SearchParams searchParams, boolean fromStartScreen) {
		// The budget is reset only for searches from the start screen; searches from the form keep
		// theirs.
		if (fromStartScreen) {
			searchParams.resetSearchBudget();
		}
		// Stored before dispatch so that a hotel fetch or detail screen started next works on
		// these params.
		searchDataProxy.setSearchParams(searchParams);
		//This is used later in onSearchFinished
		this.isFromTopItem = fromStartScreen;
		this.isSearchingForAlternativeResults = false;
		Destination dest = searchParams.getDestination();
		SearchRequestMethod requestMethod = dest == null ? null : dest.getRequestMethod();
		// Dispatches to the matching search in the map built in the constructor.
		requestProceduresByMethods.get(requestMethod).search(searchParams);
	}

	/**
	 * Displays the RegionList either in a fragment styled as a dialog or as a
	 * fullscreen activity, dependent on form factor and screen size.
	 *
	 */
	protected void startRegionsList(SearchParams searchParams) {
		// The dialog is retained across configuration changes and shown under a fixed tag.
		if (isTablet) {
			RegionListDialogFragment regionListDialogFragment = new RegionListDialogFragment();

			FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
			regionListDialogFragment.setRetainInstance(true);
			regionListDialogFragment.show(fragmentManager, RegionListDialogFragment.REGION_LIST_DIALOG_FRAGMENT_TAG);
		} else {
			RegionListActivity_.intent(fragmentActivity).start();
		}
	}

	/**
	 * Shows the {@link HotelListActivity_}.
	 *
	 */
	protected void startHotelListActivity() {
		// These flags bring an existing hotel list to the front instead of stacking a new one. The
		// note flag is true only after an alternative-region fetch.
		HotelListActivity_.intent(fragmentActivity)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).showAlternativeRegionsNote(isSearchingForAlternativeResults)
				.startForResult(MainActivity.HOTEL_LIST_ACTIVITY_REQUEST_CODE);
	}

	/**
	 * Shows the {@link HotelDetailsActivity_}.
	 */
	protected void startHotelDetailsActivity(Context context, SearchParams searchParams) {
		searchDataProxy.forceAdoptNewSearch();
		// Top hotel only when the destination is a HOTEL and the search came from the start
		// screen; a missing destination is logged and counts as not top.
		boolean isTopHotel = false;
		Destination dest = searchParams.getDestination();
		if(dest == null) {
			AiduLogger.logMissingDestination(searchParams);
		} else if (dest.getType() == DestinationType.HOTEL && isFromTopItem) {
			isTopHotel = true;
		}
		String cameFromScreenValue = isTopHotel
				? "Detail list - coming from Start screen" : "Detail list - coming from Search screen";
		HotelDetailsActivity_.intent(context)
				.isTopHotel(isTopHotel)
				.cameFromScreen(cameFromScreenValue)
				.startForResult(MainActivity.HOTEL_DETAILS_ACTIVITY_REQUEST_CODE);
	}

	/**
	 * Called from the search activity when a fetch completes; it depends on the flags set by
	 * startSearch.
	 */
	public void onSearchFinished(SearchFinishedEvent event) {
		SearchParams searchParams = event.getSearchParams();
		BasicRegion requestedRegion = event.getRegion();
		// With the feature off: no hotels and not from the start screen leads to the region list,
		// while a start-screen search opens the hotel list even with zero hotels.
		if (!featureSearchForAlternativeHotels) {
			if (!searchDataProxy.hasHotels() && !isFromTopItem) {
				startRegionsList(searchParams);
			} else {
				startHotelListActivity();
			}
			return;
		}
		// isDestinationSelected is checked first, which guards the getDestination().getType()
		// call.
		boolean searchableCity = searchParams.isDestinationSelected()
				&& searchParams.getDestination().getType() == DestinationType.CITY;

		// All four must hold. For example, a city search from the form that found no hotels, with
		// a region in the event, fetches again for that region instead of opening the list.
		boolean canSearchForAlternativeHotels = !searchDataProxy.hasHotels() && !isFromTopItem
				&& requestedRegion != null && searchableCity;
		if (canSearchForAlternativeHotels) {
			// Set before the fetch so the hotel list opened after it can show the
			// alternative-regions note.
			isSearchingForAlternativeResults = true;
			searchParams.setRegion(requestedRegion);
			searchDataProxy.setSearchParams(searchParams);
			searchDataProxy.fetchHotels();
		} else {
			startHotelListActivity();
		}
	}

	/**
	 * One search action for each request method; startSearch picks one from the map by the
	 * destination's method.
	 */
	private interface Search {

		void search(SearchParams searchParams);

	}

	private class RegionsSearch implements Search {

		@Override
		public void search(SearchParams searchParams) {
			startRegionsList(searchParams);
		}

	}

	private class HotelSearch implements Search {

		@Override
		public void search(SearchParams searchParams) {
			searchDataProxy.fetchHotels();
		}

	}

	private class OffersSearch implements Search {

		@Override
		public void search(SearchParams searchParams) {
			startHotelDetailsActivity(fragmentActivity, searchParams);
		}

	}

}
