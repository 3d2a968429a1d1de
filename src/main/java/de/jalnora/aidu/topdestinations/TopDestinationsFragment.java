/*
 * Loads top regions, top hotels and promotions through three proxies, takes the results from
 * sticky bus events, and builds the start screen list once all three are present. The fields
 * topRegions, topHotels and promotions are the shared readiness state: null means not yet loaded.
 * A failed hotel or promotion load stores an empty object, so the list can still be built without
 * that set. Whichever result arrives last triggers the build. Item clicks arrive as bus events and
 * become search starts, a deeplink-based search, a promotion intent or a clipboard copy.
 */
package de.jalnora.aidu.topdestinations;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.navigation.events.ShowSearchFragmentEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.HotelsFilters;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.testing.InstrumentationTestUtils;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.StartFetchingTopDestinationsEvent;
import de.jalnora.aidu.topdestinations.events.TopDestinationsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopRegionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.UpdateTopDestinationsScrollingEvent;
import de.jalnora.aidu.topdestinations.model.Promotion;
import de.jalnora.aidu.topdestinations.model.PromotionData;
import de.jalnora.aidu.topdestinations.model.TopHotel;
import de.jalnora.aidu.topdestinations.model.TopHotels;
import de.jalnora.aidu.topdestinations.model.TopItem;
import de.jalnora.aidu.topdestinations.model.TopRegion;
import de.jalnora.aidu.topdestinations.model.TopRegions;
import de.jalnora.aidu.topdestinations.ui.RecyclerView;
import de.jalnora.aidu.topdestinations.ui.TopDestinationAdapter;
import de.jalnora.aidu.topdestinations.ui.events.PromotionClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.PromotionLongClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.StartGridElementMeasuredEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopHotelClickEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopRegionClickEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.PromotionsProxy;
import de.jalnora.aidu.webservice.TopHotelsProxy;
import de.jalnora.aidu.webservice.TopRegionsProxy;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * This Fragment shows top destinations.
 */
public class TopDestinationsFragment extends BaseFragment {

	private static final String VOUCHER_CODE = "12LM-XNDD-6B4C-T4AL";

	String destinationViewTransition;

	/**
	 * Scheme, host and path are read from string resources and formatted together in
	 * onTopHotelClick into the deeplink for a top hotel.
	 */
	String aiduandScheme;

	String abInDenUrlaubHost;

	String offersPath;

	protected int topPanelWidth;

	/**
	 * Span count of the horizontal staggered layout in multi-column mode; it is also passed to the
	 * adapter.
	 */
	protected int startScreenRowCount;

	/**
	 * Read from an integer resource. A value of 1 selects a plain grid with no looping or
	 * auto-scroll; anything larger selects the horizontal looping layout with auto-scroll.
	 */
	protected int numberOfColumns;

	/**
	 * Span count of the GridLayoutManager, used only when numberOfColumns is 1.
	 */
	protected int topDestinationsColumns;

	RecyclerView rvTopRegions;

	EditText tvDestinationSearch;

	/**
	 * Started and stopped by UpdateTopDestinationsScrollingEvent and item clicks, and paused after
	 * every rebuild of the list.
	 */
	@LifeCycle
	protected AutoScroller autoScroller;

	/**
	 * Null until a load finishes or the saved state restores it; the isXxxFetched checks test
	 * exactly this.
	 */
	protected TopRegions topRegions;

	protected TopHotels topHotels;
	
	protected PromotionData promotions;

	protected TopRegionsProxy topRegionsProxy;

	protected TopHotelsProxy topHotelsProxy;

	protected PromotionsProxy promotionsProxy;

	protected SearchDataProxy searchDataProxy;

	protected AiduTracker aiduTracker;

	protected IntentToSearchParameterConverter intentToSearchParameterConverter;

	/**
	 * Kept only per instance and not written to the saved state, so a recreated fragment tracks
	 * the dimensions again.
	 */
	private boolean trackedGridElementDimensions = false;

	/**
	 * Latest current search from the sticky event or the saved state. A region click edits it in
	 * place, and a hotel click replaces it.
	 */
	SearchParams searchParams;

	/**
	 * Wired to the search field's click listener when the views are bound.
	 */
	protected void onSearchClicked() {
		post(new ShowSearchFragmentEvent());
		MparticleTrackingEvents.INSTANCE.openSearchFromFeaturedScreen().track();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Data kept across a stop, or restored from the bundle, is shown directly. Otherwise only
		// the missing sets are requested.
		if (isTopRegionsFetched() && isTopHotelsFetched() && isPromotionsFetched()) {
			initTopDestinationsView();
		} else {
			fetchData();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// The proxies stay registered: they register once, when created, and keep retrying
		// failed loads on reconnect.

		removeOnPreDrawListener();
	}

	///////  Event Handling

	@Subscribe(sticky = true)
	public void onEvent(TopRegionsLoadFinishedEvent event) {
		// Sticky delivery hands over a result posted while the fragment was not registered, so a
		// load that finished in the background is still received.
		onTopRegionsFetched(event.getResult());
	}

	@Subscribe(sticky = true)
	public void onEvent(TopHotelsLoadFinishedEvent event) {
		onTopHotelsFetched(event.getResult());
	}

	@Subscribe(sticky = true)
	public void onEvent(TopHotelsLoadFailedEvent event) {
		// An empty TopHotels counts as fetched, so the list is built from regions and promotions
		// alone. Unlike the success path, no TopDestinationsLoadFinishedEvent is posted.
		final TopHotels topHotels = new TopHotels();
		this.topHotels = topHotels;

		if (isTopRegionsFetched() && isPromotionsFetched()) {
			initTopDestinationsView();
		}
	}

	@Subscribe(sticky = true)
	public void onEvent(PromotionsLoadFinishedEvent event) {
		onPromotionsFetched(event.getResult());
	}
	
	@Subscribe(sticky = true)
	public void onEvent(PromotionsLoadFailedEvent event) {
		// Same as the hotel failure: the empty PromotionData unblocks the build without posting
		// the finished event.
		final PromotionData promotionData = new PromotionData();
		this.promotions = promotionData;

		if (isTopRegionsFetched() && isTopHotelsFetched()) {
			initTopDestinationsView();
		}
	}

	@Subscribe(sticky = true)
	public void onEvent(final CurrentSearchUpdatedEvent currentSearchUpdatedEvent) {
		searchParams = currentSearchUpdatedEvent.getSearchParams();
	}

	@Subscribe
	public void onEvent(TopHotelClickEvent event) {
		onTopHotelClick(event.getTopHotel());
	}

	@Subscribe
	public void onEvent(TopRegionClickEvent event) {
		onTopRegionClick(event.getTopRegion());
	}

	@Subscribe
	public void onEvent(PromotionClickedEvent event) {
		onPromotionClick(event.getPromotion());
	}

	@Subscribe
	public void onEvent(PromotionLongClickedEvent event) {
		onPromotionLongClick(event.getPromotion());
	}

	@Subscribe
	public void onEvent(StartGridElementMeasuredEvent event) {
		trackElementDimensions(event.getView());
	}

	@Subscribe
	public void onEvent(StartFetchingTopDestinationsEvent event) {
		fetchData();
	}

	@Subscribe
	public void onEvent(UpdateTopDestinationsScrollingEvent event) {
		// Auto-scroll runs only in multi-column mode. In single-column mode every event stops it,
		// whatever shouldScroll says.
		if (numberOfColumns > 1 && event.shouldScroll()) {
			autoScroller.startScrolling();
		} else {
			autoScroller.stopScrolling();
		}
	}

	///////  Methods

	private void fetchData() {
		// Skipping sets that are already held or already loading keeps repeated calls from
		// onResume and StartFetchingTopDestinationsEvent from starting duplicate requests.
		if (!isTopRegionsFetched() && !topRegionsProxy.isAnyTaskRunning()) {
			topRegionsProxy.fetchTopDestinations();
		}
		if (!isTopHotelsFetched() && !topHotelsProxy.isAnyTaskRunning()) {
			topHotelsProxy.fetchTopHotels();
		}
		if (!isPromotionsFetched() && !promotionsProxy.isAnyTaskRunning()) {
			promotionsProxy.fetchPromotions();
		}
	}

	private void onTopRegionsFetched(TopRegions results) {
		this.topRegions = results;

		// Each of the three result handlers stores its set and checks the other two. The last one
		// to arrive posts the finished event and builds the view; earlier ones only store.
		if (isTopHotelsFetched() && isPromotionsFetched()) {
			post(new TopDestinationsLoadFinishedEvent(0));
			initTopDestinationsView();
		}
	}

	private void onTopHotelsFetched(TopHotels results) {
		this.topHotels = results;

		if (isTopRegionsFetched() && isPromotionsFetched()) {
			post(new TopDestinationsLoadFinishedEvent(0));
			initTopDestinationsView();
		}
	}
	
	private void onPromotionsFetched(PromotionData results) {
		this.promotions = results;

		if (isTopRegionsFetched() && isTopHotelsFetched()) {
			post(new TopDestinationsLoadFinishedEvent(0));
			initTopDestinationsView();
		}
	}

	private boolean isTopRegionsFetched() {
		return (topRegions != null);
	}

	private boolean isTopHotelsFetched() {
		return (topHotels != null);
	}

	private boolean isPromotionsFetched() {
		return (promotions != null);
	}

	/**
	 * Collects top regions, top hotels and promotions into one list.
	 */
	private List<TopItem> getTopItems() {
		List<TopRegion> topRegionsList = topRegions.getTopDestinations();
		List<TopHotel> topHotelsList = topHotels.getTopHotels();
		List<Promotion> promotionsList = promotions.getPromotions();

		// getListSize treats a null list as 0. The two extra slots cover the possible padding
		// item.
		int totalSize = getListSize(topRegionsList) + getListSize(topHotelsList) + getListSize(promotionsList);
		final List<TopItem> topItems = new ArrayList<>(totalSize + 2);
		// topDestinations should be filled in first
		topItems.addAll(topRegionsList);
		// The lists are interleaved rather than appended. With 3 regions, 2 hotels and 1 promotion
		// in multi-column mode the order becomes R0 H0 P0 R1 H1 R2.
		addTopItemsToList(topItems, promotionsList, topHotelsList);
		// In single-column mode an odd total gets one empty TopRegion appended. For example, 5
		// items become 6.
		if(numberOfColumns == 1 && topItems.size() % 2 > 0) {
			// Add an empty item to make the item count even
			topItems.add(new TopRegion());
		}
		return topItems;
	}

	/**
	 * Fills {@link de.jalnora.aidu.topdestinations.ui.TopDestinationAdapter} with data and sets into {@link #rvTopRegions}.
	 */
	private void initTopDestinationsView() {
		final List<TopItem> topItems = getTopItems();

		RecyclerView.LayoutManager layoutManager;
		// A single column uses a vertical grid with topDestinationsColumns spans. Otherwise a
		// horizontal staggered grid with startScreenRowCount rows is used.
		if (numberOfColumns == 1) {
			layoutManager = new GridLayoutManager(getActivity(), topDestinationsColumns);
		} else {
			layoutManager = new StaggeredGridLayoutManager(startScreenRowCount, StaggeredGridLayoutManager.HORIZONTAL);
		}

		rvTopRegions.setLayoutManager(layoutManager);
		// Looping is turned off under Espresso tests and in single-column mode.
		final boolean enableLooping = (numberOfColumns > 1) && !InstrumentationTestUtils.isRunningEspressoTest();
		rvTopRegions.setAdapter(new TopDestinationAdapter(getActivity(), topItems, rvTopRegions, startScreenRowCount, enableLooping));
		// With 6 items the target is position 600 when numberOfColumns is above 1, and position 6
		// otherwise.
		rvTopRegions.scrollToPosition(numberOfColumns > 1 ? topItems.size() * 100 : topItems.size());
		// The list is rebuilt on every call, so the listener is added again each time; it removes
		// itself on the next pre-draw.
		rvTopRegions.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
		autoScroller.pauseScrolling();
	}

	/**
	 * Removes {@link android.view.ViewTreeObserver.OnPreDrawListener} listener.
	 */
	private void removeOnPreDrawListener() {
		rvTopRegions.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
	}

	/**
	 * Listener that removes itself and scrolls back by half the width of the list before the first draw.
	 */
	private ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
		// Shifts the content back by half the list width before anything is drawn. Returning false
		// cancels this draw pass, so the first frame shown already includes the shift.
		public boolean onPreDraw() {
			removeOnPreDrawListener();
			rvTopRegions.scrollBy(- rvTopRegions.getWidth() / 2, 0);
			return false;
		}
	};

	/**
	 * Interleaves the items of topItems with the given hotels and promotions, index by index.
	 */
	private void addTopItemsToList(@NonNull final List<TopItem> topItems, @Nullable final List<Promotion> newPromotions, @Nullable final List<TopHotel> newHotels) {
		final int topPromotionsSize = newPromotions == null ? 0 : newPromotions.size();
		final int topNewsSize = newHotels == null ? 0 : newHotels.size();
		final int topDestinationsSize = topItems.size();
		// With no hotels and no promotions, the list is left holding the regions only.
		if (topPromotionsSize == 0 && topNewsSize == 0) {
			return;
		}
		// In multi-column mode with at least one region, each round starts with a region;
		// otherwise it starts with a hotel. The promotion always comes last in the round.
		final boolean startWithFirst = numberOfColumns > 1 && !topItems.isEmpty();
		final ArrayList<TopItem> topItemsWithAds = new ArrayList<>();
		// The loop runs to the length of the longest list. getSafeFromList yields null past the
		// end of a shorter or null list, and addSafeToList drops those nulls, so shorter lists
		// simply stop contributing.
		final int maxLoopSize = Collections.max(Arrays.asList(topDestinationsSize, topPromotionsSize, topNewsSize));
		for (int i = 0; i < maxLoopSize; i++) {
			if (startWithFirst) {
				addSafeToList(topItemsWithAds, getSafeFromList(topItems, i));
				addSafeToList(topItemsWithAds, getSafeFromList(newHotels, i));
			} else {
				addSafeToList(topItemsWithAds, getSafeFromList(newHotels, i));
				addSafeToList(topItemsWithAds, getSafeFromList(topItems, i));
			}
			addSafeToList(topItemsWithAds, getSafeFromList(newPromotions, i));
		}
		// The list is refilled in place, because getTopItems keeps using the same list object.
		topItems.clear();
		topItems.addAll(topItemsWithAds);
	}

	/**
	 * Adds element to list by catching possible exception.
	 */
	private <T extends TopItem> void addSafeToList(@NonNull final List<TopItem> list, @Nullable final T element) {
		if (element == null) {
			return;
		}
		// Any exception thrown by add is caught, and the element is then not added.
		try {
			list.add(element);
		} catch (Exception e) {
		}
	}

	/**
	 * Gets element from given list by catching possible exceptions.
	 */
	private <T extends TopItem> T getSafeFromList(@Nullable final List<T> list, int position) {
		try {
			// A null list raises NullPointerException and an index past the end raises
			// IndexOutOfBoundsException; both give null.
			return list.get(position);
		} catch (NullPointerException | IndexOutOfBoundsException e) {
			return null;
		}
	}

	/**
	 * Returns the size of the given list, or 0 if it is null.
	 */
	private int getListSize(final List<? extends TopItem> topItems) {
		return topItems == null ? 0 : topItems.size();
	}

	private void onTopRegionClick(final TopRegion topRegion) {
		if (numberOfColumns > 1) {
			autoScroller.stopScrolling();
		}
		// With an existing search, only port, destination, city and dates are replaced from the
		// region, and other settings remain. Without one, the region's own params object becomes
		// the search.
		if (searchParams != null) {
			updateSearchWithTopRegionDestination(searchParams, topRegion);
		} else {
			searchParams = topRegion.getParams();
		}
		// Sorting and the hotel-list-only filters are reset, so a region click never carries the
		// previous list's sorting or filters.
		searchParams.setSortingOptions(new HotelsSortingOptions());
		searchParams.resetOnlyHotelListFiltersParams();

		HotelsFilters.adjustFiltersBySearchParams(searchParams);
		searchParams.adjustDestinationIds();
		DefaultParams defaultSearchParams = searchDataProxy.getDefaultSearchParams();
		// Applies the default departure airport selection from the search data proxy to the search
		// before it is posted.
		DefaultParams.addDefaultDepartureAirportSelection(defaultSearchParams, searchParams);
		startHotelListActivity(searchParams);

		aiduTracker.trackTopRegionClick(getActivity(), topRegion.getRegionName());

		MparticleTrackingEvents.INSTANCE.openDestinationFromFeaturedScreen(
				topRegion.getRegionName(),
				topRegion.getRegionId()
		).track();
	}

	private void onTopHotelClick(final TopHotel topHotel) {
		if (numberOfColumns > 1) {
			autoScroller.stopScrolling();
		}
		// The string resource formats scheme, host, offers path and the hotel's query into one URI
		// string. The converter then reads the search params from an ACTION_VIEW intent carrying
		// it.
		String string = getResources().getString(R.string.deeplink_uri_format,
				aiduandScheme, abInDenUrlaubHost, offersPath, topHotel.getQuery());
		Uri uri = Uri.parse(string);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		searchParams = intentToSearchParameterConverter.convertToParams(intent);
		// The converted params' destination is replaced by the hotel's own destination before the
		// ids are adjusted.
		searchParams.setDestination(topHotel.getDestination());
		searchParams.adjustDestinationIds();
		startHotelDetailActivity(searchParams);
	}

	/**
	 * Opens the intent built for the promotion and tracks the click.
	 * @param promotion object to build the intent from and to track.
	 */
	private void onPromotionClick(final Promotion promotion) {
		Intent intent = PromotionIntentBuilder.from(getContext(), promotion);
		// When the builder returns no intent, nothing is started or tracked.
		if (intent == null) {
			return;
		}
		startActivity(intent);
		aiduTracker.trackPromotionClick(getActivity(), promotion.getName());

		MparticleTrackingEvents.INSTANCE.openAdvertisementFromFeaturedScreen(
				promotion.getName(),
				promotion.getLinkAndroid()
		).track();
	}

	private void onPromotionLongClick(final Promotion promotion) {
		String clipboardText = promotion.getClipboardText();
		// TextUtils.isEmpty also covers null, so promotions without clipboard text ignore the long
		// click.
		if (TextUtils.isEmpty(clipboardText)) {
			return;
		}

		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		// The promotion's clipboard text is both the clip label and the copied content.
		ClipData clip = ClipData.newPlainText(clipboardText, clipboardText);
		clipboard.setPrimaryClip(clip);
		// The toast text is built from the promotion's name.
		String savingText = getResources().getString(R.string.promotion_copied, promotion.getName());
		Toast.makeText(getActivity(), savingText, Toast.LENGTH_LONG).show();
		aiduTracker.trackPromotionLongClick(getActivity(), promotion.getName());
	}

	/**
	 * Posts a search start to show hotels for given search params.
	 */
	private void startHotelListActivity(SearchParams searchParams) {
		post(new StartSearchEvent(searchParams, true));
	}

	/**
	 * Posts a search start for showing details of the given search params.
	 */
	private void startHotelDetailActivity(SearchParams searchParams) {
		// Posts the same StartSearchEvent as startHotelListActivity; the two paths differ only in
		// the params their callers build.
		post(new StartSearchEvent(searchParams, true));
	}

	/**
	 * this will use updated top region destination on the current search params
	 * @param currentSearch : current full search params
	 * @param topRegion : new top regions search params
	 */
	private void updateSearchWithTopRegionDestination(SearchParams currentSearch,
	                                                  TopRegion topRegion) {
		SearchParams regionParams = topRegion.getParams();

		Destination regionDestination = regionParams.getDestination();

		// The port comes from the region's arrival mode. The city is cleared so a city from the
		// old search is not combined with the region's destination.
		currentSearch.setPort(regionParams.getArrivalMode().port);
		currentSearch.setDestination(regionDestination);
		currentSearch.setCity(null);

		currentSearch.setDuration(regionParams.getDuration());
		currentSearch.setReturnDate(regionParams.getReturnDate());
		currentSearch.setDepartureDate(regionParams.getDepartureDate());
	}

	/**
	 * Tracks the grid element dimensions at most one time.
	 */
	private void trackElementDimensions(View view) {
		if(!trackedGridElementDimensions) {
			aiduTracker.trackStartGridElementDimensions(getActivity(), view);
			trackedGridElementDimensions = true;
		}
	}

	private class PromotionsLoadingFailedHandler implements EventHandler {
		@Override
		public void handleEvent(Object eventObj) {
		}
	}
}
