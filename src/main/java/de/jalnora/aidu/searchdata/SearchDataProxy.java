/*
 * Keeps three search states: newSearch, edited interactively; ongoingSearch, cloned from newSearch
 * when a fetch starts; and currentSearch, the last fetched one, which is persisted through
 * searchParamsDao. All three are published as sticky events. loadSearchParams must run first,
 * because it sets the searches and registers the event handlers, and most public methods
 * dereference newSearch. A fetch posts SearchInProgressEvent and starts HotelsFetchTask. On the
 * first page the response may wait in hotelsResponse while flexible texts and filter attributes
 * are fetched. onHotelsFetched then caches the page, merges locations, updates sorting and budget,
 * adopts ongoingSearch as currentSearch and posts the results.
 */
package de.jalnora.aidu.searchdata;

import android.util.Pair;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.Pagination;
import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOptions;
import de.jalnora.aidu.commons.model.SortingOrder;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelListFiltersModel;
import de.jalnora.aidu.hotels.model.HotelsResponse;
import de.jalnora.aidu.hotels.model.HotelsSortingOption;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.hotels.model.PriceRange;
import de.jalnora.aidu.hotels.model.Sorting;
import de.jalnora.aidu.hotels.model.Sortings;
import de.jalnora.aidu.offers.OffersCache;
import de.jalnora.aidu.search.ObsoleteDestinationEliminator;
import de.jalnora.aidu.search.SearchParamsDao;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.ui.BudgetSliderLogic;
import de.jalnora.aidu.search.ui.FlightTimesSelectionLogic;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFailedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFinishedEvent;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;
import de.jalnora.aidu.searchdata.events.SearchInProgressEvent;
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedEvent;
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFinishedEvent;
import de.jalnora.aidu.webservice.BaseEventBusProxy;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.aidu.webservice.HotelsFetchTask;
import de.jalnora.aidu.webservice.SearchParamsAttributesFetchTask;
import de.jalnora.aidu.webservice.TextsByKeysFetchTask;
import de.jalnora.commons.android.ParcelablesCloner;
import de.jalnora.commons.ui.DisplayableException;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Proxy for a SearchParams object to handle the data delivered by searching or fetching hotels.
 */
public class SearchDataProxy extends BaseEventBusProxy {

    /** Page size for the hotel list fetch. */
    public static final int PAGE_SIZE = 20;

    /**
     * Maps a page number to that page's hotels, and the TreeMap iterates in ascending page order.
     * fetch skips a page whose key is already present.
     */
    private final Map<Integer, List<Hotel>> hotelsCache = new TreeMap<>();

    private final BudgetSliderLogic budgetSliderLogic = new BudgetSliderLogic();

    private final FlightTimesSelectionLogic flightTimesSelectionLogic = new FlightTimesSelectionLogic();

    /** The search which is fetching, or the last successfully fetched. */
    private SearchParams ongoingSearch;

    /** The interactive, adjusted search which should be used for the next fetch. */
    private SearchParams newSearch;

    /** The current search, fetched once for the last time. Can differ from newSearch. */
    private SearchParams currentSearch;

    /**
     * Set to the reported total pages minus one, so 5 total pages give 4; reset to 0 by
     * clearLastResult.
     */
    private int lastPage;

    /**
     * The current page reported by the last processed response, not the page number that was
     * requested.
     */
    private int currentPage;

    /** The fetched flexible texts for the hotel list. */
    private Texts flexibleTextKeys;

    /**
     * Holds a first-page response while the texts or attributes fetch runs, so that the completion
     * handlers can pass it on to onHotelsFetched.
     */
    private HotelsResponse hotelsResponse;

    protected OffersCache offersCache;

    ObsoleteDestinationEliminator obsoleteDestinationEliminator;

    protected ParcelablesCloner parcelablesCloner;

    SearchParamsDao searchParamsDao;

    protected LocationsProxy locationsProxy;

    protected DefaultParamsTask defaultParamsTask;

    protected HotelsFetchTask hotelsFetchTask;

    protected TextsByKeysFetchTask textsByKeysFetchTask;

    protected SearchParamsAttributesFetchTask searchParamsAttributesFetchTask;

    protected void loadSearchParams() {
        // restore the last search or create the default
        currentSearch = searchParamsDao.readSearchParams();
        // Nothing has been stored yet, so the search starts from the default parameters.
        if (currentSearch == null) {
            currentSearch = createSearchFromDefaultParams();
        }

        // newSearch is assigned this same object next, so in-place edits such as setFilterOptions
        // reach both searches until newSearch is replaced in updateSearchParams.
        obsoleteDestinationEliminator.processParams(currentSearch);

        // the current search and the new search are equal at the beginning.
        newSearch = currentSearch;

        registerWithEventBus();

        // Posts both searches as sticky events, so subscribers that register later still receive
        // the latest state.
        postNewSearch();
        postCurrentSearch();
    }

    public void setSearchParams(SearchParams searchParams) {
        // only update if something differs
        if (!this.newSearch.equals(searchParams) ||
            newSearch.getHotelAttributes().hashCode() != searchParams.getHotelAttributes().hashCode() ||
            !newSearch.getHotelAttributesSport().equals(searchParams.getHotelAttributesSport()) ||
            newSearch.getHotelCategoryId() != searchParams.getHotelCategoryId()) {
            // Hotel attributes, sport attributes and category are checked in addition to equals,
            // so a change in any of them triggers the update whatever equals compares. Hotel
            // attributes are compared by hash code only.
            updateSearchParams(searchParams);
        }
    }

    private void updateSearchParams(SearchParams searchParams) {
        newSearch = parcelablesCloner.clone(searchParams, SearchParams.CREATOR);

        postNewSearch();
    }

    /**
     * Sets a HotelsSortingOption, sorting the hotels in an existing search result. If the option
     * has been applied already, the sort options are not modified.
     *
     * @param hotelsSortingOption
     *            the sorting option for the hotels
     */
    public void setHotelSortingOption(HotelsSortingOption hotelsSortingOption) {
        // Changes the SortingOptions object held by newSearch in place. An equal option returns
        // early, so no NewSearchUpdatedEvent is posted.
        final SortingOptions sortingOptions = newSearch.getSortingOptions();
        if (hotelsSortingOption.equals(sortingOptions.getSelectedOption())) {
            return;
        }
        sortingOptions.setSelectedOption(hotelsSortingOption);

        postNewSearch();
    }

    public void forceAdoptNewSearch() {
        // Makes the interactive search current without fetching, and persists it as well.
        updateCurrentSearch(newSearch);
    }

    /**
     * Transfers the filter values to SearchParams object. For filter values (e.g. hotelCategory)
     * see {@link HotelListFiltersModel}.
     *
     * @param hotelListFiltersModel
     *            the hotel list filter values passed from dialog
     */
    public void setFilterOptions(HotelListFiltersModel hotelListFiltersModel) {
        // All three values are written into newSearch before a single event is posted.
        newSearch.setOptCategory(hotelListFiltersModel.getOptCategory());
        newSearch.updateHotelFiltersAttributes(hotelListFiltersModel.getHotelAttributeIds());
        newSearch.setRating(hotelListFiltersModel.getRating());

        postNewSearch();
    }

    public boolean hasHotels() {
        // Empty pages are never cached, so this stays false after a fetch that found nothing.
        return !hotelsCache.isEmpty();
    }

    public List<Hotel> getHotels() {
        // Walks the pages in ascending page number, so the flat list keeps the page order.
        List<Hotel> topList = new LinkedList<>();

        for (List<Hotel> hotels : hotelsCache.values()) {
            for (Hotel hotel : hotels) {
                topList.add(hotel);
            }
        }
        return topList;
    }

    public List<Location> getLocations() {
        return locationsProxy.getLocations();
    }

    /** Triggers a new fetch search. Removes all sticky leftovers. */
    public void fetchHotels() {
        // Drops the previous result event, so subscribers do not take the old result for the new
        // one.
        removeStickyEvent(SearchResultsUpdatedEvent.class);

        // If page 0 is already a key in the cache, nothing is fetched; otherwise doFetchHotels(0)
        // also clears the earlier results.
        fetch(0);
    }

    /**
     * Fetches the next page.
     *
     * @see #hasMoreItems()
     */
    public void fetchMoreHotels() {
        // Requests the page after the last reported current page. fetch ignores the request if
        // that page is cached or hasMoreItems is false.
        fetch(currentPage + 1);
    }

    /**
     * With 3 total pages lastPage is 2, so currentPage 2 gives true and currentPage 3 gives false;
     * an empty cache always gives true.
     */
    public final boolean hasMoreItems() {
        // if no page was fetched, you have more items
        // otherwise check of the last page was reached
        return hotelsCache.isEmpty() || currentPage <= lastPage;
    }

    public void resetSearch() {
        // The defaults become the new search and the current search, and each is posted in turn.
        final SearchParams defaultParams = createSearchFromDefaultParams();
        updateSearchParams(defaultParams);
        resetCurrentSearch(defaultParams);
    }

    private void resetCurrentSearch(SearchParams defaultParams) {
        currentSearch = parcelablesCloner.clone(defaultParams, SearchParams.CREATOR);

        postCurrentSearch();
    }

    public void cancelHotelFetchTask() {
        hotelsFetchTask.cancel();
    }

    public void resetBudget() {
        // Changes newSearch without posting NewSearchUpdatedEvent.
        newSearch.resetSearchBudget();
    }

    public void resetFlightTimes() {
        flightTimesSelectionLogic.reset();
    }

    public final void clearLastResult() {
        // Leaves all three searches untouched; only the fetched results, paging and locations are
        // reset.
        hotelsCache.clear();
        offersCache.clear();

        currentPage = 0;
        lastPage = 0;
        locationsProxy.clear();
    }

    public void rememberLocations(Location topreg) {
        locationsProxy.rememberLocations(topreg);
    }

    public void updateCurrentSearch(SearchParams searchParams) {
        currentSearch = parcelablesCloner.clone(searchParams, SearchParams.CREATOR);

        searchParamsDao.writeSearchParams(currentSearch);
        postCurrentSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelsFetchFinishedEvent event) {
        HotelsResponse response = event.getResponse();
        // An outdated response only clears the in-progress flag; nothing is cached or posted.
        if (response.isOutdated()) {
            onHotelsFetchTaskDone();
            return;
        }

        // On the first page, the flexible texts are fetched once while flexibleTextKeys is null,
        // then the filter attributes if they are not yet initialized. The response waits in
        // hotelsResponse until one of the handlers below resumes it.
        if (response.getPagination().getCurrentPage() == 1 && !isFlexibleTextKeysFetched()) {
            hotelsResponse = response;
            textsByKeysFetchTask.start(
                new Pair<>(
                    "flexible.hotelinfoText.17.app,flexible.hotelinfoText.18.app,flexible."
                    + "hotelinfoText.24.app,flexible.hotelinfoText.risk-free.app,flexible."
                    + "hotelinfoText.Cancellationfreeofcharge.app,flexible.hotelinfoText.default.app,"
                    + "corona.operatorSpecial.hotelInfoText," +
                    "benefitBanner.reservationTitle.app,benefitBanner.reservationText.app,"
                    + "benefitBanner.specialTitle.app,benefitBanner.specialText.app",
                    0
                )
            );
        } else if (response.getPagination().getCurrentPage() == 1 && !HotelsFilters.isAttributesInitialized()) {
            hotelsResponse = response;
            searchParamsAttributesFetchTask.start(Unit.INSTANCE);
        } else {
            onHotelsFetched(response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextsKeysHotelListFetchedFinishedEvent event) {
        // Once the texts are stored, the response is shown at once if the attributes are ready;
        // otherwise the attributes fetch runs first.
        flexibleTextKeys = event.getTexts();
        if (HotelsFilters.isAttributesInitialized()) {
            HotelsFilters.adjustFiltersBySearchParams(newSearch);
            onHotelsFetched(hotelsResponse);
        } else {
            searchParamsAttributesFetchTask.start(Unit.INSTANCE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextsKeysHotelListFetchedFailedEvent event) {
        // flexibleTextKeys stays null after a failure, so the next first-page response requests
        // the texts again.
        if (HotelsFilters.isAttributesInitialized()) {
            HotelsFilters.adjustFiltersBySearchParams(newSearch);
            onHotelsFetched(hotelsResponse);
        } else {
            searchParamsAttributesFetchTask.start(Unit.INSTANCE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchParamsAttributesFetchedEvent event) {
        // The filters are adjusted to newSearch before the fetched attributes are applied.
        HotelsFilters.adjustFiltersBySearchParams(newSearch);
        HotelsFilters.updateSearchParamsAttributes(event.getAttributes().getGroupedAttributes());

        onHotelsFetched(hotelsResponse);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchParamsAttributesFetchedFailedEvent event) {
        // The waiting response is still shown, just without the fetched attributes.
        onHotelsFetched(hotelsResponse);
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(HotelsFetchFailedEvent event) {
        onHotelsFetchTaskDone();
        // The failure carries no message; onError posts SearchFailedEvent on the UI thread, so
        // the searching screens hide their progress.
        onError(new DisplayableException(R.string.general_error));
    }

    private void onHotelsFetchTaskDone() {
        // Runs at the end of every completion path, including outdated responses and failures.
        removeStickyEvent(SearchInProgressEvent.class);
    }

    private void fetch(int page) {
        if (hotelsCache.containsKey(page)) {
            return;
        }

        // The first page is always fetched unless it is cached; later pages also need
        // hasMoreItems.
        if (page > 0 && !hasMoreItems()) {
            return;
        }

        doFetchHotels(page);
    }

    private void doFetchHotels(int pageNumber) {
        // The previous fetch is cancelled first. The in-progress event is flagged true only for
        // the first page.
        cancelHotelFetchTask();
        postSticky(new SearchInProgressEvent(pageNumber == 0));

        // do the next fetch with the interactive state
        ongoingSearch = parcelablesCloner.clone(newSearch, SearchParams.CREATOR);
        // Requests pages of PAGE_SIZE, which is 20 hotels each.
        hotelsFetchTask.start(new HotelsFetchTaskData(ongoingSearch, pageNumber, PAGE_SIZE));

        // a fetch of the first page clears all fetched data
        if (pageNumber == 0) {
            // A first-page fetch also resets the hotel and offer caches, the paging and the
            // locations.
            clearLastResult();
        }
    }

    private void onHotelsFetched(HotelsResponse response) {

        List<Hotel> pageHotels = response.getHotels();
        Pagination pagination = response.getPagination();
        // estimated number of hotels from the pagination

        int hotelCount = pagination.getTotalPages() * pagination.getItemCount();

        lastPage = pagination.getTotalPages() - 1;
        currentPage = pagination.getCurrentPage();
        // An empty page is not cached, so hasHotels stays false and hasMoreItems stays true.
        final boolean hasNoResult = pageHotels.isEmpty();

        if (!hasNoResult) {
            // empty results are not cached
            hotelsCache.put(currentPage, pageHotels);
        }

        // True only when every new location's area code was among the remembered locations; that
        // value is posted as topregCovered.
        boolean topregCovered = locationsProxy.mergeLocations(response.getRootLocations());

        // The sorting selected by the server replaces the sorting in both ongoingSearch and
        // newSearch.
        updateSortingOptions(response.getWhiteListedSortings());

        updateBudgetSliderLogic(response.getPriceRange(), pageHotels.size());
        HotelsFilters.onBudgetSliderLogicUpdated(budgetSliderLogic);

        // The filters follow the search that was actually fetched, not any edits made since.
        HotelsFilters.adjustFiltersBySearchParams(ongoingSearch);

        // take over the fetched search as current search
        updateCurrentSearch(ongoingSearch);
        // currentSearch is the freshly adopted ongoingSearch at this point.
        postSticky(new SearchFinishedEvent(currentSearch, response.getRegion()));

        // The no-result flag is true when total pages or item count is 0; for example, 3 pages of
        // 20 items give 60, so the flag is false.
        SearchResultsUpdatedEvent searchResultsUpdatedEvent = new SearchResultsUpdatedEvent(
            currentSearch,
            hotelCount == 0,
            currentPage,
            lastPage,
            pagination.getTotalItems(),
            response.getRecommendationLink().getUrl(),
            response.getRegion(),
            locationsProxy.getLocations(),
            topregCovered,
            response.getOptOrganizers()
        );

        postSticky(searchResultsUpdatedEvent);
        // Runs after the result events, and may post the current search again with the region name
        // filled in.
        updateDestination(response);

        onHotelsFetchTaskDone();
    }

    private void updateBudgetSliderLogic(PriceRange priceRange, int pageHotelsSize) {
        // uses the prices of the fetched search
        budgetSliderLogic.updatePriceRange(priceRange, ongoingSearch.minPrice, ongoingSearch.maxPrice,
            pageHotelsSize == 0);
    }

    private void updateSortingOptions(Sortings sortings) {
        Sorting sorting = sortings.getSelected();
        SortingOrder sortingOrder = SortingOrder.fromValue(sorting.getOrder());
        HotelsSortingOption sortingOption =
            new HotelsSortingOption(SortingCriterion.fromValue(sorting.getKey()), sortingOrder);
        HotelsSortingOptions sortingOptions =
            new HotelsSortingOptions(sortingOption);

        ongoingSearch.setSortingOptions(sortingOptions);
        newSearch.setSortingOptions(sortingOptions);
    }

    /**
     * Checks whether the destination of the current search has a name or not.
     *
     * If not, it is set using the region of the {@link HotelsResponse} named {@code hotelsResponse}.
     *
     * @param hotelsResponse
     *            The hotel response we obtain after searching.
     */
    private void updateDestination(HotelsResponse hotelsResponse) {
        Destination destination = currentSearch.getDestination();
        // Acts only when a destination exists, has no name yet, and the response carries a region.
        if (destination != null && destination.getName() == null && hotelsResponse.getRegion() != null) {
            // compared while both destinations are still unnamed
            final boolean newSearchHasSameDestination =
                newSearch != null && destination.equals(newSearch.getDestination());
            // Names the destination object of currentSearch in place.
            destination.setName(hotelsResponse.getRegion().getName());
            postCurrentSearch();

            // If it still has the same destination, newSearch gets the same region name and is
            // posted again.
            if (newSearchHasSameDestination) {
                newSearch.getDestination().setName(hotelsResponse.getRegion().getName());
                postNewSearch();
            }
        }
    }

    protected void onError(DisplayableException error) {
        // Posted as a sticky event, so a screen that subscribes later still learns of the failure.
        postSticky(new SearchFailedEvent(error.getMessageResourceId()));
    }

    private void postNewSearch() {
        SearchParams clonedSearchParams = parcelablesCloner.clone(newSearch, SearchParams.CREATOR);
        postSticky(new NewSearchUpdatedEvent(clonedSearchParams));
    }

    private void postCurrentSearch() {
        SearchParams clonedSearchParams = parcelablesCloner.clone(currentSearch, SearchParams.CREATOR);
        postSticky(new CurrentSearchUpdatedEvent(clonedSearchParams));
    }

    public final SearchParams createSearchFromDefaultParams() {
        // clone the instance to remove any reference of the original object
        DefaultParams defaultParams = defaultParamsTask.getDefaultParams();
        SearchParams params =
            parcelablesCloner.clone(defaultParams.getDefaultSearchParams(), SearchParams.CREATOR);

        final String depAirport = params.getDepAirport();
        // with this airport list the default departure airport selection is used
        final boolean needUsingDefaultAirportSelection =
            null != depAirport && "5000,5001,5002,5003".equals(depAirport);

        if (needUsingDefaultAirportSelection) {
            DefaultParams.addDefaultDepartureAirportSelection(defaultParams, params);
        }
        return params;
    }

    public final DefaultParams getDefaultSearchParams() {
        return defaultParamsTask.getDefaultParams();
    }

    public Texts getFlexibleTextKeys() {
        // Never returns null: before any texts are fetched, an empty Texts is returned.
        return flexibleTextKeys == null ? new Texts() : flexibleTextKeys;
    }

    public boolean isFlexibleTextKeysFetched() {
        return flexibleTextKeys != null;
    }

    public void setFlexibleTextKeys(Texts flexibleTextKeys) {
        this.flexibleTextKeys = flexibleTextKeys;
    }

    public void updateBudget() {
        // Applies the slider's decision to newSearch without posting an event.
        budgetSliderLogic.onCurrentSearchDecision(newSearch);
    }

    public BudgetSliderLogic getBudgetSliderLogic() {
        return budgetSliderLogic;
    }

    public FlightTimesSelectionLogic getFlightTimesSelectionLogic() {
        return flightTimesSelectionLogic;
    }
}
