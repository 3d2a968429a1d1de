/*
 * Hosts the search form fragment, feeds it the search mode and organizer lists, and reacts to bus
 * events. A start-search event either hands the parameters back to the caller (filter mode) or
 * starts a search through the start controller. In-progress, finished and failed events show or
 * hide the progress dialog, and a finished search is passed to the controller to pick the next
 * screen. Back and home presses first post a BackPressedEvent.
 */
package de.jalnora.aidu.search;

import android.content.Intent;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.events.OnSearchProgressCancelledEvent;
import de.jalnora.aidu.search.events.BackPressedEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.SameSearchParamsEvent;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;
import de.jalnora.aidu.searchdata.events.SearchInProgressEvent;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity hosting a {@link SearchFragment} view.
 */
public class SearchActivity extends AiduBaseActivity {

	/**
	 * Found in the layout once the content view is set; the selection callbacks below forward to
	 * it unchanged.
	 */
	protected SearchFragment fSearch;
	protected SearchMode searchMode;
	protected ArrayList<NameValuePair> optOrganizers;
	/**
	 * Starts as an empty list so the fragment still gets a list when the caller passes no such
	 * extra.
	 */
	protected ArrayList<NameValuePair> optOrganizersUnchecked = new ArrayList<NameValuePair>();
	protected String search;
	protected MinimalisticProgressDialogManager progressManager;
	protected SearchStartController searchController;
	protected SearchDataProxy searchDataProxy;

	@Override
	protected void onHomeClicked() {
		post(new BackPressedEvent());

		super.onHomeClicked();
	}

	@Override
	public void onBackPressed() {
		// Posted before the platform default, which finishes the activity, so listeners hear about
		// the press first.
		post(new BackPressedEvent());

		super.onBackPressed();
	}

	/**
	 * Pushes mode and organizer lists into the fragment, then refreshes it. If the fragment
	 * reports a switch from one to two columns, this activity closes rather than staying on
	 * screen.
	 */
	protected void initSearchFragment() {
		fSearch.setSearchMode(searchMode);
		fSearch.setOptOrganizers(optOrganizers, optOrganizersUnchecked);
		fSearch.updateViews();
		if(fSearch.hasSwitchedFromOneToTwoColumns()) {
			finish();
		}
	}

	public void onAirportSelectionFinished(int resultCode, Intent data) {
		fSearch.onAirportSelectionFinished(resultCode, data);
	}

	protected void onDestinationSelected(int resultCode, Intent data) {
		fSearch.onDestinationSelected(resultCode, data);
	}

	public void onDatePickerReturn(int resultCode, Intent data) {
		fSearch.onDatePickerReturn(resultCode, data);
	}

	/**
	 * Clears the last search result when the search progress is cancelled.
	 */
	@Subscribe
	public void onEvent(OnSearchProgressCancelledEvent event) {
		searchDataProxy.clearLastResult();
	}

	@Subscribe
	public void onEvent(SameSearchParamsEvent event) {
		finish();
	}

	@Subscribe
	public void onEvent(StartSearchEvent event) {
		SearchParams searchParams = event.getSearchParams();
		// Filter mode runs no search here: it stores the params and returns them to the caller.
		// Any other mode, including a null mode when no extra was given, tracks the click and
		// starts the search; the label is Adjust_Search only in ADJUST_MODE.
		if (searchMode == SearchMode.FILTER_MODE) {
			searchDataProxy.forceAdoptNewSearch();
			finishWithFilteredSearchParams(searchParams);
		} else {
			String label = searchMode == SearchMode.ADJUST_MODE ? "Adjust_Search" : "Search";
			tracker.trackEvent(this, "Click_Search", null, label, 0L);
			// The OK result is set before the search starts, so it is already in place whenever
			// this activity later closes.
			setResult(RESULT_OK);
			updateProgress(true);
			searchController.startSearch(searchParams, false);
		}
	}

	/**
	 * Sticky: with EventBus, the last sticky event of this type is delivered on registration, so a
	 * search already running shows the dialog again.
	 */
	@Subscribe(sticky = true)
	public void onEvent(SearchInProgressEvent event) {
		updateProgress(true);
	}

	@Subscribe
	public void onEvent(SearchFinishedEvent event) {
		updateProgress(false);
		searchController.onSearchFinished(event);
	}

	@Subscribe(sticky = true)
	public void onEvent(SearchFailedEvent event) {
		updateProgress(false);
		showError(event.getMessage());
		// Removing the sticky event stops the same failure from being shown again on the next
		// registration.
		removeStickyEvent(SearchFailedEvent.class);
	}

	/**
	 * finishes this activity and returns the given {@link SearchParams}
	 */
	private void finishWithFilteredSearchParams(SearchParams searchParams) {
		tracker.trackEvent(this, "Click_Search", "Apply_Filter", "", 0L);
		searchDataProxy.setSearchParams(searchParams);
		Intent data = new Intent();
		// The caller reads the filtered params back under this key.
		data.putExtra("SEARCH_PARAMS_EXTRA", searchParams);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Shows or hides the progress for the query.
	 *
	 * @param visible Indicator for the visibility.
	 */
	private void updateProgress(boolean visible) {
		// A new cancel event is attached on each call; that event type is handled above by
		// clearing the last result.
		progressManager.updateProgressVisibility(visible, new OnSearchProgressCancelledEvent());
	}

}
