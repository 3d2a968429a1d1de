/*
 * Shows a hotel's offers in a tabbed pager with one tab per ArrivalMode, where the tab position
 * equals the enum ordinal. One OffersProxy per mode fetches offers and reports results through
 * EventBus events, which land in onOffersFetched or handleFetchError and then feed
 * OffersListsAdapter through the offersByMode lists. init() builds the proxies, then the offer
 * lists, then the adapter, and runs only once a hotel is set and the fragment is started. Sorting,
 * filtering, travel price chart selections and an expiry check of one hour each clear and refetch
 * the offers. Share URLs, mode changes and price updates go to the host through EventDispatcher
 * handlers.
 */
package de.jalnora.aidu.offers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.appbar.AppBarLayout;

import de.quarevio.flightdetails.models.viewmodel.State;
import de.quarevio.tracking.adjust.AdjustTrackingEvents;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.hoteldetails.events.OptOrganizerCreatedEvent;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.offers.events.OffersFetchFailedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFailedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFinishedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchStartedEvent;
import de.jalnora.aidu.offers.model.EntryWrapper;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.offers.model.OffersSortingOptions;
import de.jalnora.aidu.offers.model.TravelPriceCalendar;
import de.jalnora.aidu.offers.ui.BannerViewModel;
import de.jalnora.aidu.offers.ui.OffersListsAdapter;
import de.jalnora.aidu.offers.ui.OffersSortingOptionsMenu;
import de.jalnora.aidu.offers.ui.SpecialConditionsBannerView;
import de.jalnora.aidu.offers.ui.TravelPriceCalendarView;
import de.jalnora.aidu.offers.ui.events.OffersListElementMeasuredEvent;
import de.jalnora.aidu.offers.ui.events.StartBookingEvent;
import de.jalnora.aidu.search.SearchActivity_;
import de.jalnora.aidu.search.events.UncheckedOptOrganizerEvent;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.ShareActionType;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.OffersProxy;
import de.jalnora.aidu.webservice.OffersProxy_;
import de.jalnora.commons.android.ParcelablesCloner;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.util.ArrayLists;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment(R.layout.offers_fragment)
@SuppressWarnings("checkstyle:JavadocVariable")
@SuppressLint("UseSparseArrays")
public class OffersFragment extends BaseFragment {

    public static final String MODE_CHANGE_EVENT = "MODE_CHANGE_EVENT";

    public static final String FRAGMENT_TAG = "OFFERS_FRAGMENT_TAG";

    private static final String PRICE_UPDATED = "PRICE_UPDATED";

    private static final String UPDATE_SHARE_URL = "UPDATE_SHARE_URL";

    public static final int REQUEST_CODE_BOOKING_INIT_RESULT = 1001;

    private static final int OFFERS_EXPIRATION_HOURS = 1;

    /**
     * Boolean argument for OffersProxy.fetchOffers and isFirstPage; sort changes, load-more, chart
     * selections and the first-page check after a fetch pass this value, while the initial fetch
     * and tab-selection fetches pass PAGE_OF_NEXT_FETCH.
     */
    private final static boolean PAGE_OF_LAST_FETCH = false;

    private final static boolean PAGE_OF_NEXT_FETCH = true;

    @ViewById(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;

    @ViewById(R.id.tabStripPager)
    ViewPager tabStripPager;

    @ViewById
    SpecialConditionsBannerView specialConditionsBanner;

    @ViewById
    TravelPriceCalendarView travelPriceCalendarCv;

    @ViewById
    AppBarLayout offerFragmentAppbar;

    /**
     * Layout switch: above 1, offers wait for setShowAnimationFinished and share URLs go to the
     * UPDATE_SHARE_URL handler; at 1 or less the fragment builds its own filter, sort and
     * favorites menu.
     */
    int numberOfColumns;

    @Bean
    protected ParcelablesCloner parcelablesCloner;

    /**
     * FavoritesManager to sync and check the favorite state of the hotel.
     */
    @Bean
    FavoritesManager favoritesManager;

    /**
     * Holds the offers proxies and share urls by arrival mode.
     */
    @Bean
    protected VacancyData vacancyData;

    @Bean
    protected SearchDataProxy searchDataProxy;

    private final EventDispatcher eventDispatcher = new EventDispatcher();

    @Bean
    protected AiduTracker aiduTracker;

    /**
     * Tab pager titles.
     */
    @StringArrayRes(R.array.offers_pager_titles)
    String[] offersPagerTitles;

    /**
     * Offers proxies by arrival mode.
     */
    private Map<ArrivalMode, OffersProxy> proxiesByMode = new LinkedHashMap<ArrivalMode, OffersProxy>();

    /**
     * Contains the current list of the offers by an arrival mode
     */
    private LinkedHashMap<ArrivalMode, List<Offer>> offersByMode = new LinkedHashMap<ArrivalMode, List<Offer>>();

    /**
     * The hotelInformation which is shown on the current offerPage.
     */
    Hotel hotel;

    /**
     * The description of the shown hotel.
     */
    HotelDescription hotelDescription;

    /**
     * Tells if the current hotel is a top hotel
     */
    boolean isTopHotel;

    /**
     * The ratingOverview of the shown hotel.
     */
    RatingOverview ratingOverview;

    /**
     * Current search parameters.
     */
    SearchParams searchParams;

    /**
     * BannerModel for the infoBanner.
     */
    BannerViewModel infoBannerModel;

    /**
     * Travel calendar offers cache.
     */
    HashMap<ArrivalMode, List<TravelPriceCalendar>> travelPriceChartByMode = new HashMap<>();

    /**
     * Selected travel calendar prices info cache.
     */
    HashMap<ArrivalMode, EntryWrapper> selectedChartValueByMode = new HashMap<>();

    /**
     * State of the empty result set in the tabs.
     */
    private HashMap<ArrivalMode, Boolean> emptyResultsByMode = new HashMap<>();

    /**
     * The map from arrivalMode to the corresponding share url.
     */
    HashMap<ArrivalMode, String> shareUrlsByMode = new HashMap<>();

    /**
     * A map for caching the date of the latest fetch by mode.
     */
    HashMap<ArrivalMode, Date> fetchDateByMode = new HashMap<>();

    /**
     * False after the pager was scrolled programmatically, true again once a page scroll happens.
     */
    boolean userScrolled = true;

    /**
     * The offers adapter.
     */
    private OffersListsAdapter offersListsAdapter;

    /**
     * Organizer list from the latest offers response; it is handed to the filter screen and posted
     * in OptOrganizerCreatedEvent.
     */
    ArrayList<NameValuePair> optOrganizers;

    /**
     * Organizers the user unchecked in the filter screen, replaced by each
     * UncheckedOptOrganizerEvent.
     */
    ArrayList<NameValuePair> optOrganizersUnchecked = new ArrayList<NameValuePair>();

    /**
     * Adapter state is kept in this field, not in the Bundle, so it is only restored while this
     * same fragment instance is reused by init().
     */
    Parcelable offersListsAdapterState = null;

    /**
     * True if the list of offers was automatically scrolled by arrival mode otherwise false.
     */
    boolean hasAutoScrolledByMode;

    /**
     * If the hotel is mark as favorite for the current search.
     */
    boolean isFavorite;

    /**
     * Raw tab selector read once by init(): "2" selects tab 0, any other number selects that tab,
     * and text that does not parse keeps tab 0.
     */
    String transferFilter;

    private boolean trackedOffersListElementDimensions;
    /**
     * Response handed in before the first init(); initProxies seeds the active proxy's cache with
     * it instead of fetching, and reloadOffers drops it.
     */
    private OffersResponse initialOffers;
    /**
     * Mode of the most recent onOffersFetched call, read later by
     * updateFieldsAndAdapterAfterFragmentIsShown.
     */
    private ArrivalMode fetchedOffersArrivalMode;
    /**
     * Set when a reload is asked for before the adapter exists; the new adapter receives it
     * through setResetFragmentsPending.
     */
    private boolean reloadOffersPending;
    private boolean isVisible = false;
    /**
     * Set when the filter screen is opened, so that the next NewSearchUpdatedEvent reloads even
     * though onStop has cleared isVisible.
     */
    private boolean offerFilteringStarted = false;
    /**
     * Together with offersFetched, this makes updateFieldsAndAdapterAfterFragmentIsShown apply
     * each fetched result once: a fetch sets offersFetched and clears this flag, and the update
     * reverses both.
     */
    private boolean offersFieldsUpdated = false;
    private boolean offersFetched = false;
    private boolean showAnimationFinished = false;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set this flag so onCreateOptionMenu will be called on fragment
        setHasOptionsMenu(true);
    }

    /**
     * Runs after bean injection and before the views exist, so the proxy and share URL maps come
     * from vacancyData rather than from the empty maps built in the field initialisers.
     */
    @AfterInject
    void afterInject() {
        proxiesByMode = vacancyData.getProxiesByMode();
        shareUrlsByMode = vacancyData.getShareUrlsByMode();
    }

    @AfterViews
    void afterViews() {
        // The banner model is built only once per fragment instance, so recreated views get the
        // same model instead of rereading the flexible texts.
        if (infoBannerModel == null) {
            infoBannerModel = new BannerViewModel(
                    searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.specialTitle.app"),
                    searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.specialText.app"),
                    searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.reservationTitle.app"),
                    searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.reservationText.app")
            );
        }
        specialConditionsBanner.setBannerInfo(infoBannerModel);
        // When the price calendar changes state, the special conditions banner collapses, so the
        // two never compete for the app bar space.
        travelPriceCalendarCv.setOnStateChangeListener(() -> specialConditionsBanner.collapse());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isVisible field is true from here, and again from each onStart, until onStop.
        // init() does nothing while it is false.
        isVisible = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
        init();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // isVisible() here is Fragment's own method, not the private field. The menu is built only
        // in single-column layout, once the pager view exists.
        if (numberOfColumns <= 1 && tabStripPager != null && isVisible()) {
            MenuItem filterItem = menu.findItem(R.id.action_filter);
            MenuItem sortItem = menu.findItem(R.id.action_sort);
            List<Offer> offers = offersByMode.get(getActiveArrivalMode());
            // Filter and sort stay hidden until the active mode has a list, even an empty one, in
            // offersByMode.
            boolean itemsVisible = offers != null;
            filterItem.setVisible(itemsVisible);
            sortItem.setVisible(itemsVisible);
            initSortingPopup(sortItem.getActionView());

            // The favorites item is added only once a hotel is known, because its icon and
            // toggling depend on that hotel.
            if (hotel != null) {
                inflater.inflate(R.menu.favorites, menu);
                syncFavoritesItemState(menu.findItem(R.id.action_favorites));
            }

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public void onStop() {
        isVisible = false;
        super.onStop();
        // Flight times are reset only when the activity is really finishing, not when it is merely
        // stopped or rotated.
        if (getActivity().isFinishing()) {
            searchDataProxy.resetFlightTimes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks the age of the cached offers and reloads every mode if any first
        // page is more than an hour old.
        checkOffersExpiration();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (offersListsAdapter != null) {
            offersListsAdapterState = offersListsAdapter.saveState();
        }
        super.onSaveInstanceState(outState);
    }

    public SortingOption getOffersSortingOption() {
        // Falls back to the default sorting before any proxy exists, for example when the menu is
        // built before init() has run.
        return (proxiesByMode != null && proxiesByMode.size() > 0)
                ? proxiesByMode.get(getActiveArrivalMode()).getOffersSortingOption()
                : OffersSortingOptions.getDefaultSortingOption();
    }

    public void setArrivalModeChangeEventHandler(final EventHandler eventHandler) {
        eventDispatcher.setEventHandler(MODE_CHANGE_EVENT, eventHandler);
    }

    public void setPriceUpdatedHandler(final EventHandler eventHandler) {
        eventDispatcher.setEventHandler(PRICE_UPDATED, eventHandler);
    }

    public void setHotel(final Hotel hotel, final HotelDescription hotelDescription,
                         final RatingOverview ratingOverview) {
        this.hotel = hotel;
        // Copies the hotel id into searchParams, which happens only if a search has already
        // arrived through NewSearchUpdatedEvent.
        updateHotelId();

        // A null description keeps the previous one, while ratingOverview is overwritten even with
        // null.
        if (hotelDescription != null) {
            this.hotelDescription = hotelDescription;
        }
        this.ratingOverview = ratingOverview;

        // tabStrip is non-null only after the views are injected; before that, onStart's init()
        // picks up the hotel.
        if (tabStrip != null) {
            init();
            isFavorite = favoritesManager.isStored(hotel.getId());
            getActivity().invalidateOptionsMenu();
        }
    }

    public void setInitialOffers(OffersResponse offers) {
        initialOffers = offers;
    }

    public void setUpdateShareInformationListener(final EventHandler eventHandler) {
        eventDispatcher.setEventHandler(UPDATE_SHARE_URL, eventHandler);
    }

    /**
     * With all set, fresh proxies replace every mode's proxy and re-point offersByMode at their
     * lists; without it, only the adapter's fragments are reset. Either way the initial response
     * is dropped, so the next initProxies fetches instead of reusing it.
     */
    public void reloadOffers(boolean all) {
        initialOffers = null;
        if (all) {
            initProxies(true);
            initOffers();
        }
        // Without an adapter yet, the reset is deferred through reloadOffersPending to
        // initOffersAdapter.
        if (offersListsAdapter == null) {
            reloadOffersPending = true;
        } else {
            offersListsAdapter.resetFragments();
        }
    }

    /**
     * Sets the sorting to all offer proxies.
     *
     * @param sortingOption the selected sorting option to set
     */
    public void setSortingOption(final SortingOption sortingOption) {
        final ArrivalMode activeMode = getActiveArrivalMode();
        final OffersProxy activeProxy = proxiesByMode.get(activeMode);
        // Picking the sorting that is already active does nothing, which avoids a needless reset
        // and refetch.
        if (activeProxy.getOffersSortingOption().equals(sortingOption)) {
            return;
        }

        // Every mode gets the new sorting and loses its shown offers, but only the active mode
        // fetches here; other tabs fetch in onPageSelected when their proxy has no cached offers.
        for (ArrivalMode arrivalMode : ArrivalMode.values()) {
            OffersProxy proxy = proxiesByMode.get(arrivalMode);
            proxy.setOffersSortingOption(sortingOption);
            List<Offer> offers = offersByMode.get(arrivalMode);
            if (offers != null && !offers.isEmpty()) {
                offers.clear();
            }
        }
        offersListsAdapter.resetFragments();

        // The first-page flag is read before fetchOffers runs, so the adapter can show the
        // first-page progress state for the coming request.
        offersListsAdapter.setInFirstPageFetchProgress(activeMode, activeProxy.isFirstPage(PAGE_OF_NEXT_FETCH));
        offersListsAdapter.setSelectedSortingOption(sortingOption);
        activeProxy.setOffersSortingOption(sortingOption);
        activeProxy.fetchOffers(PAGE_OF_LAST_FETCH);
    }

    @OptionsItem(R.id.action_filter)
    protected void onFilterClicked() {
        offerFilteringStarted = true;
        // Copies of both organizer lists go to the filter screen; its result comes back as
        // UncheckedOptOrganizerEvent and NewSearchUpdatedEvent.
        SearchActivity_.intent(getActivity()).searchMode(SearchMode.FILTER_MODE)
                .optOrganizers(ArrayLists.arrayListOf(optOrganizers))
                .optOrganizersUnchecked(ArrayLists.arrayListOf(optOrganizersUnchecked))
                .start();
    }

    @OptionsItem(R.id.action_favorites)
    protected void onFavoritesMenuItemClicked(final MenuItem favoriteItem) {
        isFavorite = !isFavorite;

        // The toggled state is written to the favorites store first, then the icon is changed to
        // match it.
        favoritesManager.syncHotel(isFavorite, hotel, hotelDescription, ratingOverview, searchParams);
        syncFavoritesItemState(favoriteItem);

        // Only adding a favorite is tracked, together with the current and default search
        // parameters; removing it is not.
        if (isFavorite) {
            MparticleTrackingEvents.INSTANCE.trackOfferHotelListFavourite(TrackingConstants.getSearchParamsTrackingMap(
                    searchParams, searchDataProxy.getDefaultSearchParams())).track();
        }
    }

    // EVENTS
    @Subscribe(sticky = true)
    public void onEvent(UncheckedOptOrganizerEvent ev) {
        optOrganizersUnchecked = ev.getUncheckedOptOrganizers();
        // Clearing the sticky event stops the same unchecked list from being applied again when
        // the fragment registers again.
        removeStickyEvent(UncheckedOptOrganizerEvent.class);
    }

    @Subscribe(sticky = true)
    public void onEvent(NewSearchUpdatedEvent ev) {
        searchParams = ev.getSearchParams();
        updateHotelId();
        // New search parameters always update searchParams, but offers reload only while started
        // or right after the filter screen. Chart selections are dropped because they alter a
        // proxy's search parameters.
        if (isVisible || offerFilteringStarted) {
            offerFilteringStarted = false;
            reloadOffers(true);
            resetSelectedTravelChartValue();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OffersFetchFinishedEvent ev) {
        // The sticky event is cleared before handling, so a later registration does not process
        // the same response a second time.
        removeStickyEvent(ev);

        ArrivalMode arrivalMode = ev.getArrivalMode();
        OffersResponse response = ev.getResponse();
        onOffersFetched(arrivalMode, response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OffersFetchFailedEvent ev) {
        removeStickyEvent(ev);
        handleFetchError(ev.getArrivalMode());
    }

    @Subscribe
    public void onEvent(final OffersListElementMeasuredEvent ev) {
        trackElementDimensions(ev.getView());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TravelPriceCalendarFetchFinishedEvent ev) {
        // An empty calendar counts as a failure for the progress state, yet it is still cached and
        // shown.
        final List<TravelPriceCalendar> items = ev.getItems();
        State state;
        if (items.isEmpty()) {
            state = State.IdleFailure.INSTANCE;
        } else {
            state = State.IdleSuccess.INSTANCE;
        }
        travelPriceCalendarCv.setChartProgressBarState(state);
        // The items are cached under the mode active when the event arrives, not under the mode
        // that requested them.
        travelPriceChartByMode.put(getActiveArrivalMode(), items);
        showTravelPriceCalendar(items);
        removeStickyEvent(ev);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TravelPriceCalendarFetchFailedEvent ev) {
        travelPriceCalendarCv.setChartProgressBarState(State.IdleFailure.INSTANCE);
        removeStickyEvent(ev);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TravelPriceCalendarFetchStartedEvent ev) {
        travelPriceCalendarCv.setChartProgressBarState(State.Loading.INSTANCE);
        removeStickyEvent(ev);
    }

    // END EVENTS

    private void onNoResults(final ArrivalMode arrivalMode) {
        // An entry of either value means this mode has reported before, so the auto-switch below
        // can happen only on a mode's first empty result.
        Boolean previousEmptyResult = emptyResultsByMode.get(arrivalMode);
        // An entry of either value counts as reported, so a mode that was once non-empty also
        // cannot trigger the switch.
        Boolean hasReportedBefore = previousEmptyResult != null;

        emptyResultsByMode.put(arrivalMode, true);

        ArrivalMode firstWithResultsMode = findFirstArrivalModeWithResults();
        // The switch happens only after a programmatic scroll (userScrolled false). Example: tab 0
        // reports empty for the first time, no other mode is marked empty, so the pager moves to
        // tab 1.
        if (firstWithResultsMode != null
                && !hasReportedBefore
                && userScrolled == false) {
            setCurrentItemAsync(firstWithResultsMode);
        }
    }

    private void onOffersFetched(ArrivalMode arrivalMode, OffersResponse response) {
        // Outdated responses are dropped completely, including their share URL and organizers.
        if (response.isOutdated()) {
            return;
        }
        fetchedOffersArrivalMode = arrivalMode;
        offersFieldsUpdated = false;
        offersFetched = true;
        shareUrlsByMode.put(arrivalMode, response.getHotel().getShareUrl());
        // The organizer list is cast to ArrayList because it is passed on to
        // ArrayLists.arrayListOf and the filter screen intent.
        optOrganizers = (ArrayList<NameValuePair>) response.getOptOrganizers();
        post(new OptOrganizerCreatedEvent(optOrganizers, optOrganizersUnchecked));
        // In multi-column layout the adapter update waits until the show animation has finished;
        // the host then calls updateFieldsAndAdapterAfterFragmentIsShown itself.
        if (numberOfColumns > 1) {
            if (showAnimationFinished) {
                updateFieldsAndAdapterAfterFragmentIsShown();
            }
        } else {
            updateFieldsAndAdapterAfterFragmentIsShown();
        }
    }

    public void updateFieldsAndAdapterAfterFragmentIsShown() {
        // Returns unless a fetch arrived after the last update, so repeated calls from the host
        // and from onOffersFetched apply a result only once.
        if (offersFieldsUpdated || !offersFetched) {
            return;
        }
        OffersProxy offersProxy = proxiesByMode.get(fetchedOffersArrivalMode);
        // Only a first-page result sets the fetch date used by checkOffersExpiration; load-more
        // pages keep the older date.
        if (offersProxy.isFirstPage(PAGE_OF_LAST_FETCH)) {
            fetchDateByMode.put(fetchedOffersArrivalMode, new Date());
        }
        offersByMode.put(fetchedOffersArrivalMode, offersProxy.getOffers());
        int currentPosition = tabStripPager.getCurrentItem();
        // The menu and the share URL are refreshed only when the fetched mode is the tab being
        // shown.
        if (fetchedOffersArrivalMode == ArrivalMode.values()[currentPosition]) {
            getActivity().invalidateOptionsMenu();
            updateShareUrl(currentPosition);
        }
        // Without an adapter, the flags stay set and the next call after the adapter is created
        // applies the update.
        if (offersListsAdapter == null) {
            return;
        }

        offersListsAdapter.setInFirstPageFetchProgress(fetchedOffersArrivalMode, false);
        offersListsAdapter.updateOffersForFragment(fetchedOffersArrivalMode);
        offersListsAdapter.updateOffersFragmentViewStatus(fetchedOffersArrivalMode, isTopHotel);
        // The loading footer is removed once the proxy reports no further pages.
        if (!offersProxy.hasMoreItems()) {
            offersListsAdapter.hideProgressFooter(fetchedOffersArrivalMode);
        }
        offersFieldsUpdated = true;
        offersFetched = false;
    }

    private void onPageSelected(int position) {
        getActivity().invalidateOptionsMenu();
        updateShareUrl(position);
        // The mode is looked up by index in offersByMode's key order, which initOffers fills from
        // proxiesByMode's key order.
        List<ArrivalMode> modes = new ArrayList<>(offersByMode.keySet());
        ArrivalMode mode = modes.get(position);
        eventDispatcher.dispatchEvent(MODE_CHANGE_EVENT, mode);

        OffersProxy proxy = proxiesByMode.get(mode);
        // A tab is fetched lazily the first time it is selected, or again after sorting has
        // cleared its offers.
        if (!proxy.hasCachedOffers()) {
            proxy.fetchOffers(PAGE_OF_NEXT_FETCH);
        }
        if (offersListsAdapter != null) {
            offersListsAdapter.updateOffersFragmentViewStatus(mode, isTopHotel);
        }

        // The price calendar is hidden for OWN_ARRIVAL; for the other modes it is shown with the
        // chart values cached for that mode, which may be null.
        if (mode == ArrivalMode.OWN_ARRIVAL) {
            travelPriceCalendarCv.setVisibility(View.GONE);
        } else {
            if (travelPriceCalendarCv.isChartExpanded()) {
                specialConditionsBanner.collapse();
            }
            // If the calendar was hidden, for example on the OWN_ARRIVAL tab, the app bar is
            // expanded without animation so that it comes back into view.
            if (travelPriceCalendarCv.getVisibility() == View.GONE) {
                offerFragmentAppbar.setExpanded(true, false);
            }
            List<TravelPriceCalendar> values = travelPriceChartByMode.get(mode);
            showTravelPriceCalendar(values);
        }
    }

    private void onPageScrolled() {
        userScrolled = true;
    }

    private void syncFavoritesItemState(final MenuItem favoriteItem) {
        Integer favIcnRes = FavoritesManager.getFavoritesIconResForState(isFavorite);
        favoriteItem.setIcon(favIcnRes);
    }

    private void init() {
        // Both a hotel and a started fragment are needed, because the proxies, the adapter and the
        // tracking call all read the hotel.
        if (hotel == null || !isVisible) {
            return;
        }
        // Order matters: initOffers reads the proxies' lists, and the adapter is given
        // offersByMode and load-more handlers built from proxiesByMode.
        initProxies(false);
        initOffers();
        initOffersAdapter();

        // Two pages on each side stay alive, so every tab of the pager is kept when switching.
        tabStripPager.setOffscreenPageLimit(2);

        // The initial tab is chosen only once per fragment instance; later init() calls keep the
        // user's tab.
        if (!hasAutoScrolledByMode) {
            int currentPosition = 0;
            ArrivalMode arrivalMode = searchParams.getArrivalMode();
            if (transferFilter != null) {
                try {
                    int transferFilterInt = Integer.parseInt(transferFilter);
                    currentPosition = transferFilterInt == 2 ? 0 : transferFilterInt;
                } catch (NumberFormatException e) {
                    // an unparsable filter keeps the first tab
                }
            } else {
                currentPosition = arrivalMode.ordinal();
            }
            tabStripPager.setCurrentItem(currentPosition);
            // onPageSelected is called directly because the page change listener is attached only
            // below, so this programmatic selection would not reach it.
            onPageSelected(currentPosition);
            hasAutoScrolledByMode = true;
        }

        tabStrip.setViewPager(tabStripPager);
        // The listener holds the fragment only weakly, so the pager cannot keep a destroyed
        // fragment alive.
        tabStrip.setOnPageChangeListener(new PageChangedListener(this));

        getActivity().invalidateOptionsMenu();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setElevation(0f);

        // The share URL is pushed only once at least one mode has received one from a response.
        boolean shareUrlIsAvailable = !shareUrlsByMode.isEmpty();
        if (shareUrlIsAvailable) {
            updateShareUrl(tabStripPager.getCurrentItem());
        }

        AdjustTrackingEvents.INSTANCE.trackOffersListViewWithAdjust(getActivity(), hotel.getId());
    }

    private void initOffers() {
        // Each mode's list in offersByMode is the proxy's own list, so later proxy fetches fill it
        // in place.
        for (ArrivalMode arrivalMode : proxiesByMode.keySet()) {
            final OffersProxy proxy = proxiesByMode.get(arrivalMode);
            offersByMode.put(arrivalMode, proxy.getOffers());
        }
    }

    private void initProxies(boolean reloadOffers) {
        // New proxies are created when none exist or when a full reload is asked for; otherwise
        // the existing ones, possibly from vacancyData, are kept.
        if (proxiesByMode.isEmpty() || reloadOffers) {
            for (final ArrivalMode mode : ArrivalMode.values()) {
                final OffersProxy proxy = OffersProxy_.getInstance_(getActivity().getApplicationContext());
                proxiesByMode.put(mode, proxy);
            }
        }

        // Every proxy, old or new, gets the current search parameters and its own mode before any
        // fetch.
        for (final ArrivalMode mode : proxiesByMode.keySet()) {
            proxiesByMode.get(mode).setSearchOptions(searchParams, mode);
        }

        ArrivalMode activeArrivalMode = getActiveArrivalMode();
        OffersProxy activeProxy = proxiesByMode.get(activeArrivalMode);
        // A pre-loaded response seeds the cache at page 0 of the active mode; without one, a fetch
        // starts only if that proxy has nothing cached.
        if (initialOffers != null) {
            activeProxy.addOffersToCache(0, initialOffers);
        } else if (!activeProxy.hasCachedOffers()) {
            activeProxy.fetchOffers(PAGE_OF_NEXT_FETCH);
        }
    }

    private void updateShareUrl(int position) {
        // The position maps to a mode by ordinal; the URL is null for a mode whose response has
        // not arrived yet.
        ArrivalMode arrivalMode = ArrivalMode.values()[position];
        String shareUrl = shareUrlsByMode.get(arrivalMode);

        // With exactly one column the activity shows the share action itself; otherwise the
        // registered handler receives the URL.
        if (numberOfColumns == 1) {
            ((AiduBaseActivity) getActivity()).setShareInformation(shareUrl, ShareActionType.OFFERS_LIST, hotel.getName());
        } else {
            eventDispatcher.dispatchEvent(UPDATE_SHARE_URL, shareUrl);
        }
    }

    private void handleFetchError(ArrivalMode arrivalMode) {
        if (offersListsAdapter != null) {
            offersListsAdapter.hideProgressFooter(arrivalMode);
        }

        // An error view replaces the list only when the mode has no offers; offers that are
        // already shown stay visible and only the footer goes.
        List<Offer> offers = offersByMode.get(arrivalMode);
        if (offers == null || offers.size() == 0) {
            if (offersListsAdapter != null) {
                offersListsAdapter.showConnectionErrorView(arrivalMode);
            }
        }
    }

    private void initOffersAdapter() {
        // A pager that already has an adapter, for example after the views are recreated, keeps it
        // and cancels any pending fragment reset.
        if (tabStripPager.getAdapter() instanceof OffersListsAdapter) {
            offersListsAdapter = (OffersListsAdapter) tabStripPager.getAdapter();
            offersListsAdapter.setResetFragmentsPending(false);
        } else {
            offersListsAdapter = new OffersListsAdapter(getChildFragmentManager(),
                    offersPagerTitles, offersByMode,
                    createLoadMoreHandlers(), new NoResultsHandler(), hotel
                    , new PriceUpdatedHandler(), animation ->
                            offerFragmentAppbar.setExpanded(animation, true)
            );
            offersListsAdapter.setResetFragmentsPending(reloadOffersPending);
            tabStripPager.setAdapter(offersListsAdapter);
            // Modes whose proxy already has no more pages lose their loading footer as soon as the
            // adapter is created.
            for (final Map.Entry<ArrivalMode, OffersProxy> entry : proxiesByMode.entrySet()) {
                if (!entry.getValue().hasMoreItems()) {
                    offersListsAdapter.hideProgressFooter(entry.getKey());
                }
            }
        }

        // The state saved in onSaveInstanceState is applied to either the reused or the new
        // adapter.
        if (offersListsAdapterState != null) {
            offersListsAdapter.restoreState(offersListsAdapterState, OffersListsAdapter.class.getClassLoader());
        }
    }

    /**
     * Adds an event handler for each proxy to update its offers in the {@link OffersFragment}.
     */
    private Map<ArrivalMode, EventHandler> createLoadMoreHandlers() {
        Map<ArrivalMode, EventHandler> result = new LinkedHashMap<>();
        for (final ArrivalMode arrivalMode : proxiesByMode.keySet()) {
            result.put(arrivalMode, new EventHandler() {
                @Override
                public void handleEvent(final Object object) {
                    OffersProxy offersProxy = proxiesByMode.get(arrivalMode);
                    if (!offersProxy.fetchOffers(PAGE_OF_LAST_FETCH)) {
                        offersListsAdapter.hideProgressFooter(arrivalMode);
                    }
                }
            });
        }
        return result;
    }

    /**
     * Returns the first mode in enum order that is not marked empty; a mode that has not reported
     * counts as having results. Returns null when every mode is marked empty.
     */
    private ArrivalMode findFirstArrivalModeWithResults() {
        for (ArrivalMode mode : ArrivalMode.values()) {
            if (emptyResultsByMode.containsKey(mode) && emptyResultsByMode.get(mode)) {
                continue;
            } else {
                return mode;
            }
        }
        return null;
    }

    /**
     * Clearing userScrolled first marks the coming page change as programmatic for onNoResults.
     */
    void setCurrentItemAsync(ArrivalMode mode) {
        userScrolled = false;
        tabStripPager.setCurrentItem(mode.ordinal(), true);
    }

    // Private classes

    private class OffersFragmentSortingOptionsMenu extends OffersSortingOptionsMenu {

        @Override
        protected void onOptionSelected(final SortingOption sortingOption) {
            OffersFragment.this.setSortingOption(sortingOption);
        }
    }

    private class PriceUpdatedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object object) {
            eventDispatcher.dispatchEvent(PRICE_UPDATED, object);
        }
    }

    private class NoResultsHandler implements EventHandler {

        @Override
        public void handleEvent(final Object event) {
            onNoResults((ArrivalMode) event);
        }
    }

    private static class PageChangedListener implements ViewPager.OnPageChangeListener {

        private WeakReference<OffersFragment> offersFragmentWeakReference;

        public PageChangedListener(final OffersFragment offersFragment) {
            offersFragmentWeakReference = new WeakReference<OffersFragment>(offersFragment);
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Nothing to do here
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            OffersFragment offersFragment = offersFragmentWeakReference.get();
            if (offersFragment == null) {
                return;
            }
            offersFragment.onPageScrolled();
        }

        @Override
        public void onPageSelected(final int position) {
            OffersFragment offersFragment = offersFragmentWeakReference.get();
            if (offersFragment == null) {
                return;
            }
            offersFragment.onPageSelected(position);
        }
    }

    /**
     * Tracks the dimensions of an offers list element once.
     */
    private void trackElementDimensions(final View view) {
        if (!trackedOffersListElementDimensions) {
            aiduTracker.trackOffersListElementDimensions(getActivity(), view);
            trackedOffersListElementDimensions = true;
        }
    }

    /**
     * Relies on the tab order matching ArrivalMode.values(), so position 0 is the first enum
     * constant.
     */
    private ArrivalMode getActiveArrivalMode() {
        return ArrivalMode.values()[tabStripPager.getCurrentItem()];
    }

    private void initSortingPopup(final View sortItemView) {
        final SortingOption activeSorting = getOffersSortingOption();
        new OffersFragmentSortingOptionsMenu().init(
                getActivity(), sortItemView, activeSorting);
    }

    /**
     * Example: at 14:30 the limit is 13:30, so a first page fetched at 13:00 in any mode reloads
     * all modes, while one fetched at 14:00 does not.
     */
    private void checkOffersExpiration() {
        Date offersExpirationDate = getOffersExpirationDate();
        boolean isObsolete = false;

        for (ArrivalMode arrivalMode : fetchDateByMode.keySet()) {
            Date currentFetchDate = fetchDateByMode.get(arrivalMode);
            if (currentFetchDate != null) {
                if (currentFetchDate.before(offersExpirationDate)) {
                    isObsolete = true;
                }
            }
        }

        if (isObsolete) {
            reloadOffers(true);
        }
    }

    private Date getOffersExpirationDate() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Moving back by OFFERS_EXPIRATION_HOURS gives the oldest fetch time that is still valid.
        calendar.add(Calendar.HOUR_OF_DAY, -OFFERS_EXPIRATION_HOURS);

        return calendar.getTime();
    }

    private void updateHotelId() {
        // Both values are needed; otherwise the id is copied on the next setHotel or
        // NewSearchUpdatedEvent.
        if (searchParams != null && hotel != null) {
            searchParams.setHotelId(hotel.getId());
        }
    }

    private void showTravelPriceCalendar(List<TravelPriceCalendar> values) {
        travelPriceCalendarCv.setVisibility(View.VISIBLE);
        // The chart point chosen earlier in this mode is rebuilt from its wrapper, so the
        // selection is marked again after a tab switch.
        EntryWrapper selectedValue = selectedChartValueByMode.get(getActiveArrivalMode());
        if (selectedValue != null) {
            travelPriceCalendarCv.setChartValues(
                    new Entry(selectedValue.getX(), selectedValue.getY(), selectedValue.getData()), values);
        } else {
            travelPriceCalendarCv.setChartValues(null, values);
        }
        // The listener is replaced on every call. Selecting a point stores it for the active mode
        // and refetches that mode with the point's travel data.
        travelPriceCalendarCv.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                ArrivalMode mode = getActiveArrivalMode();
                TravelPriceCalendar data = (TravelPriceCalendar) e.getData();
                selectedChartValueByMode.put(mode, new EntryWrapper(e.getX(), e.getY(), data));
                fetchOffersOnTravelChartSelection(mode, data);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    private void resetSelectedTravelChartValue() {
        selectedChartValueByMode.clear();
    }

    private void fetchOffersOnTravelChartSelection(ArrivalMode mode, TravelPriceCalendar data) {
        final OffersProxy activeProxy = proxiesByMode.get(mode);
        // The tab's list is reset and its progress flag cleared before the cache is emptied and
        // the search parameters changed, so the refetch starts from an empty list.
        offersListsAdapter.resetFragment(mode);
        offersListsAdapter.setInFirstPageFetchProgress(mode, false);

        activeProxy.clearOfferCache();
        activeProxy.updateSearchParamsOnTravelChartSelection(data);
        activeProxy.fetchOffers(PAGE_OF_LAST_FETCH);

    }

    /**
     * Read by updateOffersFragmentViewStatus calls in onPageSelected and after each applied fetch.
     */
    public void setTopHotel(boolean topHotel) {
        isTopHotel = topHotel;
    }

    public void setTransferFilter(String transferFilter) {
        this.transferFilter = transferFilter;
    }

    /**
     * Set by the host for multi-column layout; onOffersFetched applies results at once only after
     * this is true.
     */
    public void setShowAnimationFinished(boolean showAnimationFinished) {
        this.showAnimationFinished = showAnimationFinished;
    }

    @Subscribe
    public void onEvent(StartBookingEvent ev) {
    }
}
