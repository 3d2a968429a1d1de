/*
 * Keeps a page-by-page cache of offers for one set of search parameters and one arrival mode.
 * setSearchOptions must be called first, because most getters throw IllegalStateException until
 * both values are set. fetchOffers starts OffersFetchTask for the page after lastFetchedPage, and
 * may also start a travel price calendar fetch. The task posts a sticky OffersFetchFinishedEvent,
 * and onEvent appends its offers to the cache and records the page and the server's total.
 * Changing the search parameters or arrival mode cancels a running fetch and empties the cache.
 */
package de.jalnora.aidu.webservice;

import de.quarevio.core.extensions.DateTimeExtensionsKt;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchStartedEvent;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersFetchTaskData;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.offers.model.OffersSortingOptions;
import de.jalnora.aidu.offers.model.TravelCalendarFetchTaskData;
import de.jalnora.aidu.offers.model.TravelPriceCalendar;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.commons.android.ParcelablesCloner;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Represents interface to manage offer list (searching, adding to list, etc.).
 */
@EBean
public class OffersProxy extends BaseEventBusProxy {

    /**
     * Sent as the page limit with every offers request.
     */
    private static final int PAGE_SIZE = 25;

    @Bean
    OffersFetchTask offersFetchTask;

    @Bean
    ParcelablesCloner parcelablesCloner;

    @Bean
    TravelPriceCalendarFetchTask travelCalendarFetchTask;

    /**
     * Null means nothing has arrived since the last reset, which is not the same as an empty page
     * having arrived.
     */
    private List<Offer> cachedOffers = null;
    /**
     * Zero means no page has been received yet. getNextPageNumber and isFirstPage both count from
     * this value.
     */
    private int lastFetchedPage = 0;

    private SearchParams searchParams;
    private ArrivalMode arrivalMode;
    /**
     * Null until the first response arrives. hasMoreItems treats null as "more to fetch".
     */
    private Integer totalOffersCount;

    public boolean isTaskRunning() {
        return offersFetchTask.isRunning();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1, sticky = true)
    public void onEvent(OffersFetchFinishedEvent offersFetchFinishedEvent) {
        ArrivalMode arrivalModeOfEvent = offersFetchFinishedEvent.getArrivalMode();
        // Results for a different arrival mode are dropped, so a late reply for the previous mode
        // does not enter the current cache.
        if (arrivalModeOfEvent.equals(arrivalMode)) {
            // lastFetchedPage is advanced only here, so the page just received is the next one.
            addOffersToCache(lastFetchedPage + 1, offersFetchFinishedEvent.getResponse());
        }
    }

    public void setSearchOptions(SearchParams params, ArrivalMode arrivalMode) {
        // Both values are required. The exception is logged and then thrown.
        if (params == null || arrivalMode == null) {
            final String exceptionMessage = getClass().getCanonicalName() + ": params and/or arrivalMode not set";
            final IllegalArgumentException exception = new IllegalArgumentException(exceptionMessage);
            AiduLogger.logException(exception);
            throw exception;
        }

        // The cache is reset only when the parameters or the mode actually change. Passing the
        // same search again keeps the cached pages and continues paging.
        if (!params.equals(searchParams) || !arrivalMode.equals(this.arrivalMode)) {
            if (offersFetchTask.isRunning()) {
                offersFetchTask.cancel();
            }
            cachedOffers = null;
            totalOffersCount = null;
            lastFetchedPage = 0;
        }

        // The caller's params object is changed here so that its sorting options hold only the
        // selected option, before the copy below is taken.
        final SortingOption selectedSortingOption = params.getSortingOptions().getSelectedOption();
        params.setSortingOptions(new OffersSortingOptions(selectedSortingOption));

        // A copy is stored, so later changes the caller makes to params do not reach the proxy.
        searchParams = parcelablesCloner.clone(params, SearchParams.CREATOR);
        final Destination destination = searchParams.getDestination();
        // The request method and port are set only when a destination exists. The port comes from
        // the arrival mode.
        if (destination != null) {
            destination.setRequestMethod(SearchRequestMethod.OFFERS);
            searchParams.setPort(arrivalMode.port);
        }
        this.arrivalMode = arrivalMode;
    }

    public List<Offer> getOffers() {
        checkProperInitialization();
        return cachedOffers;
    }

    public boolean hasCachedOffers() {
        checkProperInitialization();
        return (cachedOffers != null) && !cachedOffers.isEmpty();
    }

    public void cancelFetchOffersTask() {
        offersFetchTask.cancel();
    }

    /**
     * Returns true if a fetch is already running or a new one was started. Returns false only when
     * hasMoreItems says every offer is cached. The price calendar is fetched only together with a
     * new offers request, and never for OWN_ARRIVAL.
     */
    public boolean fetchOffers(boolean isStartedByDeeplink, boolean fetchTravelPriceChart) {
        checkProperInitialization();
        if (offersFetchTask.isRunning()) {
            return true;
        }

        boolean offerCallInitiated = false;

        if (hasMoreItems()) {
            doFetchOffers(isStartedByDeeplink);
            offerCallInitiated = true;

            if (fetchTravelPriceChart && (arrivalMode != ArrivalMode.OWN_ARRIVAL)) {
                fetchTravelPriceChart();
                postSticky(new TravelPriceCalendarFetchStartedEvent());
            }
        }

        return offerCallInitiated;
    }

    public boolean fetchOffers(boolean fetchTravelPriceChart) {
        return fetchOffers(false, fetchTravelPriceChart);
    }

    public final boolean hasMoreItems() {
        checkProperInitialization();
        // With a total of 60, 50 cached offers give true and 60 give false. If either the total or
        // the cache is still null, the result is true.
        return (totalOffersCount == null) || (cachedOffers == null) || (cachedOffers.size() < totalOffersCount);
    }

    private void doFetchOffers(boolean isStartedByDeeplink) {
        // Each request gets its own copy, so later sorting or date changes do not alter a request
        // already in flight.
        SearchParams clonedSearchParams = parcelablesCloner.clone(searchParams, SearchParams.CREATOR);
        OffersFetchTaskData offersFetchTaskData = new OffersFetchTaskData(clonedSearchParams, arrivalMode, getNextPageNumber(), PAGE_SIZE, isStartedByDeeplink);
        offersFetchTask.start(offersFetchTaskData);
    }

    public SortingOption getOffersSortingOption() {
        return searchParams.getSortingOptions().getSelectedOption();
    }

    /**
     * A null option is ignored. Resetting the page makes the next fetch ask for page 1, but the
     * cached offers and total are kept.
     */
    public void setOffersSortingOption(SortingOption offersSortingOption) {
        if (offersSortingOption != null) {
            searchParams.getSortingOptions().setSelectedOption(offersSortingOption);
            lastFetchedPage = 0;
        }
    }

    public void updateSearchParamsOnTravelChartSelection(TravelPriceCalendar travelPriceCalendar) {
        searchParams.setDepDate(DateTimeExtensionsKt.formatToDateWithNumeralPattern(travelPriceCalendar.getDepartureDate()));
        searchParams.setRetDate(DateTimeExtensionsKt.formatToDateWithNumeralPattern(travelPriceCalendar.getReturnDate()));
        // The duration is built as "6_" followed by the calendar duration, for example 7 becomes
        // "6_7".
        searchParams.setDuration("6_" + travelPriceCalendar.getDuration());
    }

    /**
     * Creates the list on first use. It records the page number and total even when the page has
     * no offers, so an empty page still advances paging.
     */
    public void addOffersToCache(int updatedPageNumber, OffersResponse offersResponse) {
        if (cachedOffers == null) {
            cachedOffers = new ArrayList<>();
        }

        final List<Offer> newOffers = offersResponse.getOffers();
        if (newOffers != null && !newOffers.isEmpty()) {
            synchronized (cachedOffers) {
                cachedOffers.addAll(newOffers);
            }
        }

        lastFetchedPage = updatedPageNumber;
        totalOffersCount = offersResponse.getAvailableOffers();
    }

    /**
     * Does nothing when the cache is null or empty. The total is kept, and the call throws if the
     * search options have not been set yet.
     */
    public void clearOfferCache() {
        if (hasCachedOffers()) {
            cachedOffers.clear();
            lastFetchedPage = 0;
        }
    }

    public boolean isFirstPage(boolean firstPageRequestInProgress) {
        // lastFetchedPage 0 with a request in progress gives 1, which is true. lastFetchedPage 1
        // with a request in progress gives 2, which is false.
        final int usedPage = firstPageRequestInProgress ? lastFetchedPage + 1 : lastFetchedPage;
        return  usedPage == 1;
    }

    private void fetchTravelPriceChart() {
        // Unlike doFetchOffers, this passes the stored searchParams itself rather than a copy.
        travelCalendarFetchTask.start(new TravelCalendarFetchTaskData(searchParams, arrivalMode));
    }

    private int getNextPageNumber() {
        // The first request after a reset asks for page 1.
        return lastFetchedPage + 1;
    }

    /**
     * setSearchOptions sets both fields together, so either check fails only if it has never
     * succeeded.
     */
    private void checkProperInitialization() throws IllegalStateException {
        if (searchParams == null) {
            throw new IllegalStateException("Search parameters must be set.");
        }
        if (arrivalMode == null) {
            throw new IllegalStateException("Arrival mode must be set.");
        }
    }
}
