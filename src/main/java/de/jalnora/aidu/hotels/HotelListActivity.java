package de.jalnora.aidu.hotels;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import de.quarevio.core.utils.DeviceScreenSizeResolver;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.playservice.PlayServiceUtil;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.commons.ui.animation.AnimatorEndListener;
import de.jalnora.aidu.commons.ui.events.OnSearchProgressCancelledEvent;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hotels.events.HotelClickedEvent;
import de.jalnora.aidu.hotels.events.HotelMarkerClickedEvent;
import de.jalnora.aidu.hotels.events.HotelRichInfoWindowClickedEvent;
import de.jalnora.aidu.hotels.events.ShowEmptyViewEvent;
import de.jalnora.aidu.hotels.filter.HotelListFilterActivity;
import de.jalnora.aidu.hotels.filter.HotelListFilterFragment;
import de.jalnora.aidu.hotels.filter.OnHotelListFiltersChanged;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelListFiltersModel;
import de.jalnora.aidu.hotels.model.HotelMapToggleState;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.hotels.ui.events.MapToggleStateChangeEvent;
import de.jalnora.aidu.hotels.ui.events.OnRegionSelectProgressCancelledEvent;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.map.AiduMapFragment;
import de.jalnora.aidu.map.AiduMapFragmentView;
import de.jalnora.aidu.map.callback.OnMapPreparedCallback;
import de.jalnora.aidu.map.ui.MapTypeSwitchView;
import de.jalnora.aidu.map.ui.events.MapTypeSelectedEvent;
import de.jalnora.aidu.regions.RegionListDialogFragment;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.events.UpdateSearchParamsEvent;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.search.ui.SearchFragment_;
import de.jalnora.aidu.search.ui.SearchParamsView;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchInProgressEvent;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.tracking.ShareActionType;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.commons.android.ConnectionManager;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.Fragments;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;
import de.jalnora.commons.util.ArrayLists;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity showing a list of all {@link Hotel}s matching a search.
 */
public class HotelListActivity extends AiduBaseActivity implements OnMapPreparedCallback, OnHotelListFiltersChanged {

    /**
     * Code for request to hotel details activity.
     */
    public static final int HOTEL_DETAILS_REQUEST_CODE = 300;
    private static final int DELAYED_ANIMATION_START_OFFSET = 200;

    /**
     * The {@link View} to show if no results can be shown.
     */
    protected View vEmptyResult;

    /**
     * {@link HotelListActivityIndexer} for the hotel list.
     */
    protected HotelListActivityIndexer pageViewIndexer;

    /**
     * The {@link RelativeLayout} containing the map.
     */
    protected RelativeLayout rlMapLayer;

    /**
     * The content view group.
     */
    protected ViewGroup vgContent;

    /**
     * The right column layout.
     */
    protected LinearLayout llRightColumn;

    /**
     * The {@link CoordinatorLayout} containing snackbars.
     */
    protected CoordinatorLayout clSnackbar;

    MapTypeSwitchView vMapTypeSwitch;

    /**
     * The {@link FrameLayout} containing the {@link SearchFragment}.
     */
    protected FrameLayout flSearchFragment;

    AiduMapFragmentView mapComponent;

    /**
     * The {@link FragmentContainerView} containing the {@link HotelListFilterFragment}.
     */
    protected FragmentContainerView hlFragmentFilterContainerView;

    /**
     * Normal spacing used for the map paddings.
     */
    protected int spaceNormal;

    /**
     * Extra large spacing.
     */
    protected int spaceXxlarge;

    protected String lastUri;

    /**
     * Indicates if the layout is currently in the initial load state.
     */
    protected boolean isInitialLoad = true;

    /**
     * The current number of columns
     */
    protected int numberOfColumns;

    protected ArrayList<NameValuePair> optOrganizers;
    protected ArrayList<NameValuePair> optOrganizersUnchecked = new ArrayList<>();

    protected boolean isReturningFromHotelDetails = false;

    protected boolean isMapReady;

    /**
     * Indicates if the alternative hotels note should be shown.
     */
    Boolean showAlternativeRegionsNote = false;

    /**
     * The currently selected {@link Hotel}.
     */
    protected Hotel selection;

    protected SearchDataProxy searchDataProxy;

    /**
     * The search params view from the ui.
     */
    protected SearchParamsView vSearchParams;

    /**
     * Handles the visibility of all admissible content view (e.g. progress view, empty view, etc.).
     */
    private final ViewVisibilityManager visibilityManager = new ViewVisibilityManager();

    /**
     * {@link SearchFragment} with the {@link SearchParams} for this request.
     */
    protected SearchFragment searchFragment;

    /**
     * Fragment showing the hotel list.
     */
    protected HotelListFragment hotelListFragment;

    /**
     * The current search params.
     */
    protected SearchParams searchParams;

    @LifeCycle
    protected HandheldHotelsMapPresenter hotelsMapPresenter;
    @LifeCycle
    protected TabletMapTypeSwitchPositioner mapTypeSwitchPositioner;

    /**
     * Defines, whether the {@link SearchFragment} is currently expanded.
     */
    protected boolean isSearchExpanded;

    /**
     * Defines whether the right column is good to show after loading.
     */
    private boolean hotelsFetched;

    /**
     * Defines whether results were updated, to prevent showing hotels list from fragment cache
     */
    private boolean hotelResultsUpdated;
    private int outAnimationForHotelList;
    private int inAnimationForHotelList;

    /**
     * {@link MinimalisticProgressDialogManager} to handle the progress dialog
     */
    protected MinimalisticProgressDialogManager progressManager;

    /**
     * {@link ConnectionManager} to handle the network connection stuff
     */
    protected ConnectionManager connectionManager;

    private MenuItem filterMenuItem;

    private static final String MAP_FRAGMENT_TAG = "hotel_list_map_fragment";

    private static final String REGION_DIALOG_TAG = RegionListDialogFragment.class.getName();

    private static final String SEARCH_FRAGMENT = "SEARCH_FRAGMENT";

    private boolean shouldApplyPendingHotelsMapUpdate;
    private boolean launchingHotelDetails = false;

    protected void bindFragment() {
        // The map fragment is added only once. commitNow() makes it available to
        // findFragmentByTag() immediately below, and only multi column layouts play the initial
        // zoom animation.
        if (getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            Bundle mapFragmentBundle = new Bundle();
            mapFragmentBundle.putBoolean("shouldPlayInitialZoomAnimation", numberOfColumns > 1);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.hl_fragment_container_view, AiduMapFragment.class, mapFragmentBundle, MAP_FRAGMENT_TAG)
                    .commitNow();
        }

        Fragment mapFragment = getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
        if (mapFragment != null) {
            mapComponent = (AiduMapFragmentView) mapFragment;
            mapComponent.setOnMapPreparedCallback(this);
        }
    }

    private void openHotelListFilter() {
        // The tag check keeps repeated filter clicks from adding another filter fragment.
        if (getSupportFragmentManager().findFragmentByTag("HOTEL_LIST_FILTER_FRAGMENT") == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.hl_fragment_filter_container_view, HotelListFilterFragment.class, null, "HOTEL_LIST_FILTER_FRAGMENT")
                    .commit();
        }
    }

    private boolean isFilterFragmentVisible() {
        // The inline filter panel exists only in the single column layout. It counts as visible
        // only when it has been added and its container is shown.
        return numberOfColumns == 1 &&
                getSupportFragmentManager().findFragmentByTag("HOTEL_LIST_FILTER_FRAGMENT") != null &&
                hlFragmentFilterContainerView.getVisibility() == View.VISIBLE;
    }

    protected void initHotelListActivity() {
        // In the single column layout the hotel list appears and disappears without animation.
        // Wider layouts slide it from and to the right.
        outAnimationForHotelList = numberOfColumns == 1 ? Fragments.NO_ANIMATION : R.anim.slide_out_to_right;
        inAnimationForHotelList = numberOfColumns == 1 ? Fragments.NO_ANIMATION : R.anim.slide_in_from_right;
        this.hotelResultsUpdated = false;
    }

    /**
     * Hides the map type switch if mobile services are missing, adjusts the action bar and passes the search params to
     * the search fragment.
     */
    void initViews() {
        if (!PlayServiceUtil.isPlayServiceInstalled(this)) {
            vMapTypeSwitch.setVisibility(View.GONE);
        }
        if (numberOfColumns == 1) {
            getSupportActionBar().setElevation(0.0f);
        }

        if (searchFragment != null && searchParams != null) {
            searchFragment.setSearchParams(searchParams);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sticky StartSearchEvent is dropped after it has been handled, so a later start does
        // not replay the same search.
        removeStickyEvent(StartSearchEvent.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume means any pending details launch is over, so back presses are accepted again.
        launchingHotelDetails = false;
        // This runs before initHotelsFragment() so a restarted search is posted before the list
        // initializes its data.
        restartSearchIfNeeded(false);
        initHotelsFragment();
        initSearchUi();
        updateSearchExpansionState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the sticky empty-view state so a new instance does not receive this one's state.
        removeStickyEvent(ShowEmptyViewEvent.class);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a details launch is running, so the activity does not
        // finish while the slide-out starts details.
        if (launchingHotelDetails) {
            return;
        }
        // In multi column layouts with hotels, finishing waits for the slide-out animation.
        // Otherwise the activity finishes at once.
        if (numberOfColumns != 1 && searchDataProxy.hasHotels()) {
            slideOutColumnsToRight();
            // finish the activity once the hotel list animation has finished
            hotelListFragment.setAnimationFinishedHandler(new FinishOnAnimationFinishedHandler());
        } else {
            finishActivity();
        }

    }

    /**
     * Finishes the current activity and applies a fade transition to the next one.
     */
    private void finishActivity() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Removing the handler stops a pending animation end from calling finishActivity() a
        // second time.
        hotelListFragment.removeAnimationFinishedHandler();
    }

    @Override
    protected void onHomeClicked() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        MenuItem toggleMenuItem = menu.findItem(R.id.action_toggle_map);
        hotelsMapPresenter.setToggleMenuItem(toggleMenuItem);

        toggleMenuItem.setOnMenuItemClickListener(menuItem -> {
            // An open filter panel is closed before the map is toggled, so the two are not shown
            // together.
            if (isFilterFragmentVisible()) {
                adjustFilterMenuIcon(false);
                hotelsMapPresenter.changeVisibilityWithAnimation(hlFragmentFilterContainerView, false);
            }
            hotelsMapPresenter.toggleMap();
            return true;
        });

        filterMenuItem = menu.findItem(R.id.action_filter);
        filterMenuItem.setTitle(R.string.hotel_list_filter);

        adjustFilterMenuIcon(isFilterFragmentVisible());
        filterMenuItem.setOnMenuItemClickListener(menuItem -> {
            // One column shows the filters inline. Wider layouts open HotelListFilterActivity, and
            // its result arrives in onHotelFiltersChanged().
            if (numberOfColumns == 1) {
                if (isFilterFragmentVisible()) {
                    adjustFilterMenuIcon(false);
                    hotelsMapPresenter.changeVisibilityWithAnimation(hlFragmentFilterContainerView, false);
                } else {
                    openHotelListFilter();
                    hotelsMapPresenter.toggleMapIfOpened();
                    adjustFilterMenuIcon(true);
                    hotelsMapPresenter.changeVisibilityWithAnimation(hlFragmentFilterContainerView, true);
                }
            } else {
                adjustFilterMenuIcon(true);
                HotelListFilterActivity.start(this);
            }
            return true;
        });

        return result;
    }

    private void adjustFilterMenuIcon(boolean isFilterVisible) {
        if (isFilterVisible) {
            filterMenuItem.setIcon(R.drawable.ic_baseline_filter_alt);
        } else {
            filterMenuItem.setIcon(R.drawable.ic_outline_filter_alt);
        }
    }

    @Override
    public void onFiltersChanged(HotelListFiltersModel filters) {
        // The inline panel is closed first. Then the budget and filters are applied before the
        // list starts a new search.
        if (isFilterFragmentVisible()) {
            hotelsMapPresenter.hideView(hlFragmentFilterContainerView);
            adjustFilterMenuIcon(false);
        }

        searchDataProxy.updateBudget();
        searchDataProxy.setFilterOptions(filters);
        hotelListFragment.updateHotelCategory(filters.getHotelCategoryId());
        hotelListFragment.startNewSearch();
    }

    /**
     * Handles the case if the {@link SearchParams} must be adjusted first.
     *
     * @param resultCode
     *            Defines the the result of the search adjustments.
     */
    protected void onAdjustSearchCanceled(int resultCode) {
        // In multi column layouts, if the adjustment was not confirmed, the collapsed search panel
        // is reopened.
        if (resultCode != RESULT_OK && !isSearchExpanded && numberOfColumns > 1) {
            updateSearchExpansionState(true);
        }
    }

    /**
     * Handles the case when returning from hotel details.
     *
     * @param resultCode
     *            Defines the the result of the hotel details.
     */
    protected void onHotelDetailsFinished(int resultCode) {
        // The flag is set even without a search fragment. onResume() consumes it through
        // restartSearchIfNeeded().
        isReturningFromHotelDetails = true;
        if (searchFragment == null) {
            return;
        }
        searchFragment.updateSearch();
    }

    protected void onHotelFiltersChanged(int resultCode, Intent intent) {
        adjustFilterMenuIcon(false);
        // The intent is read only on RESULT_OK, and the extra key has to match the key the filter
        // activity uses.
        if (resultCode == RESULT_OK) {
            onFiltersChanged((HotelListFiltersModel) intent.getParcelableExtra("HotelListFilterActivity_filters"));
        }
    }

    @Subscribe
    public void onEvent(HotelMarkerClickedEvent event) {
        Hotel selected = event.getHotel();
        // Marker clicks always count as clicks in the map.
        onHotelClicked(selected, true);
    }

    @Subscribe
    public void onEvent(HotelRichInfoWindowClickedEvent event) {
        onHotelRichInfoWindowClicked(event.getHotel());
    }

    /**
     * Handles a click on a {@link Hotel}.
     * 
     * @param event
     *            The hotel clicked event.
     */
    @Subscribe
    public void onEvent(HotelClickedEvent event) {
        onHotelClicked(event.getHotel(), event.isClickedInMap());
    }

    /**
     * Shows or hides the empty result {@link View}.
     * 
     * @param event
     *            The empty view event.
     */
    @Subscribe(sticky = true)
    public void onEvent(ShowEmptyViewEvent event) {
        final boolean visibility;
        // In multi column layouts, the empty view replaces the hotel list. In one column, the list
        // stays visible. The list is animated only during the initial load, and the map type
        // switch is hidden while results are empty.
        if (numberOfColumns > 1) {
            visibilityManager.setViewVisible(vEmptyResult, event.isShow(), false);
            visibility = !event.isShow();
        } else {
            visibility = true;
        }
        Fragments.setVisibility(hotelListFragment, visibility, isInitialLoad ? inAnimationForHotelList : Fragments.NO_ANIMATION);
        visibilityManager.setViewVisible(vMapTypeSwitch, !event.isShow(), false);
    }

    /**
     * Stores the new {@link SearchParams} and restarts the search if needed.
     * 
     * @param event
     *            {@link NewSearchUpdatedEvent} containing the new {@link SearchParams}.
     */
    @Subscribe(sticky = true)
    public void onEvent(NewSearchUpdatedEvent event) {
        // This forces a restart, but only when returning from hotel details.
        searchParams = event.getSearchParams();
        restartSearchIfNeeded(true);
    }

    /**
     * Stores the current {@link SearchParams} and updates the search params view.
     * 
     * @param event
     *            {@link CurrentSearchUpdatedEvent} containing the current {@link SearchParams}.
     */
    @Subscribe(sticky = true)
    public void onEvent(CurrentSearchUpdatedEvent event) {
        searchParams = event.getSearchParams();
        updateSearchParamsView();
    }

    /**
     * Event which triggers if the search results where updated.
     * 
     * @param event
     *            {@link SearchResultsUpdatedEvent}.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchResultsUpdatedEvent event) {
        // Sticky results can arrive while the activity is finishing, so they are ignored then.
        if (isFinishing()) {
            return;
        }
        // This stops initHotelsFragment() from reinitializing the list from cached data.
        hotelResultsUpdated = true;

        updateSearchParamsView();
        if (searchFragment != null && searchParams != null) {
            searchFragment.setSearchParams(searchParams);
        }
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());
        // The list is expected to be an ArrayList. A null list stays null.
        optOrganizers = event.getOptOrganizers() != null ? (ArrayList<NameValuePair>) event.getOptOrganizers() : null;
        if (searchFragment != null) {
            searchFragment.setOptOrganizers(optOrganizers, optOrganizersUnchecked);
        }

        updateShareInformation(event.getHotelListRecommendationLink());

        // If the column is hidden or off screen, slide it in now. Otherwise hotelsFetched is set
        // so that SetVisibilityOnAnimationFinishedListener slides it back in once the current
        // slide-out ends.
        if (isRightColumnVisible()) {
            setRightColumnVisibility(true, false);
        } else {
            hotelsFetched = true;
        }
        // From here on, ShowEmptyViewEvent no longer animates the list.
        isInitialLoad = false;
        pageViewIndexer.index(searchParams, this);

        // Before the map is ready, onMapReady() places the markers instead. A hidden one column
        // map gets the hotels when it is shown again (applyHotelsMapUpdateIfPending()).
        if (isMapReady) {
            if (numberOfColumns == 1 && !hotelsMapPresenter.isShowingMapLayer()) {
                shouldApplyPendingHotelsMapUpdate = true;
            } else {
                updateMarkersAfterLayout();
            }
        }

        // Searches with zero results are tracked under their own event.
        if (event.getTotalHotelCount() > 0) {
            MparticleTrackingEvents.INSTANCE.openHotelListFromSearch(
                TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams())).track();
        } else {
            MparticleTrackingEvents.INSTANCE.trackZeroSearchResults(
                TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams())).track();
        }
    }

    /**
     * Starts a new search with the current params.
     * 
     * @param event
     *            The event for {@link StartSearchEvent}.
     */
    @Subscribe(sticky = true)
    public void onEvent(StartSearchEvent event) {
        SearchParams searchParams = event.getSearchParams();
        onNewSearch(searchParams);
    }

    @Subscribe
    public void onEvent(RegionSelectedEvent event) {
        SearchParams searchParams = event.getSearchParams();
        // Cancelled selections and the NO_SEARCH_PARAMS sentinel, compared by identity, start
        // nothing. Otherwise the old result is cleared before the new params are set.
        if (!event.isCancelled() && searchParams != SearchParams.NO_SEARCH_PARAMS) {
            searchDataProxy.clearLastResult();
            searchDataProxy.setSearchParams(searchParams);
            post(new StartSearchEvent(searchParams, false));
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(SearchInProgressEvent event) {
        progressManager.updateProgressVisibility(event.isNewSearch(), new OnSearchProgressCancelledEvent());
    }

    @Subscribe(sticky = true)
    public void onEvent(SearchFailedEvent event) {
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());
    }

    @Subscribe
    public void onEvent(MapToggleStateChangeEvent event) {
        boolean isListShown = (event.getToggleState() == HotelMapToggleState.LIST);

        if (isListShown) {
            applyHotelsMapUpdateIfPending();
        }
    }

    @Subscribe
    public void onEvent(MapTypeSelectedEvent event) {
        mapComponent.updateMapType(event.getSelectedMapType());
    }

    @Subscribe
    public void onEvent(OnSearchProgressCancelledEvent event) {
        searchDataProxy.clearLastResult();
        // Cancelling the search progress discards the last result and leaves the list.
        finishActivity();
    }

    // shows or hides the right column, either immediately or with a slide animation
    private void setRightColumnVisibility(boolean visible, boolean delayed) {
        if (llRightColumn == null) {
            return;
        }

        int screenWidth = DeviceScreenSizeResolver.getScreenWidth(this);
        // Showing slides the column from the right edge to 0 after a 200 ms delay, and hiding
        // slides it from 0 to the right edge. With a 1280 px screen, showing animates translationX
        // 1280 to 0 and hiding animates 0 to 1280. When delayed is true, the column is placed at
        // its end position at once, with no animation and no listener.
        float targetX = visible ? screenWidth : 0;
        float finalTarget = !visible ? screenWidth : 0;
        long delay = visible ? DELAYED_ANIMATION_START_OFFSET : 0;
        // The column must be VISIBLE while it slides, even when hiding. The listener sets the
        // final visibility once the animation ends.
        llRightColumn.setVisibility(View.VISIBLE);

        if (delayed) {
            llRightColumn.setTranslationX(finalTarget);
        } else {
            llRightColumn.setTranslationX(targetX);
            Animator.AnimatorListener setVisibilityListener = new SetVisibilityOnAnimationFinishedListener(visible);
            llRightColumn.animate()
                        .setListener(setVisibilityListener)
                        .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                        .setStartDelay(delay).setInterpolator(new DecelerateInterpolator()).translationX(finalTarget);
        }
    }

    private boolean isRightColumnVisible() {
        // This returns true when there is no right column, when it is not VISIBLE, or when it is
        // translated away from 0. Callers use true to mean the column still has to be slid in.
        return llRightColumn == null || llRightColumn.getVisibility() != View.VISIBLE
                || llRightColumn.getTranslationX() != 0;
    }

    private void slideOutLeftRightColumn(Animator.AnimatorListener listener) {
        // This moves the column one screen width past the left edge, for example to -1280 on a
        // 1280 px screen.
        llRightColumn.animate().translationX(DeviceScreenSizeResolver.getScreenWidth(this) * -1)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .setInterpolator(new DecelerateInterpolator()).setListener(listener).start();
    }

    /**
     * Updates the features sharing information according to the current hotels data.
     * @param hotelListRecommendationLink
     */
    private void updateShareInformation(String hotelListRecommendationLink) {
        Destination destination = searchParams.getDestination();
        // Without a destination, only a log entry is written and no share information is set.
        if (destination == null) {
            AiduLogger.logMissingDestination(searchParams);
            return;
        }
        setShareInformation(hotelListRecommendationLink, ShareActionType.HOTELS_LIST, destination.getName());
    }

    /**
     * Slides out columns to left and starts the hotel details for the selected hotel.
     * 
     * @param hotel
     *            selected hotel
     */
    private void initHotelDetailsLaunch(Hotel hotel) {
        tracker.trackEvent(this, "Select_Hotel", null, null, hotel.getId());
        // The list is disabled and back presses are blocked until the next onResume() or a launch
        // that fails for lack of network, so a second hotel cannot be launched meanwhile.
        hotelListFragment.setHotelListEnabled(false);
        launchingHotelDetails = true;

        // Without a network connection, only an error is shown and no details are started.
        if (connectionManager.isConnected()) {
            if (numberOfColumns == 1) {
                startHotelDetails(hotel);
            } else {
                slideOutColumnsToLeft(new HideColumnAndStartDetailsOnAnimationEndListener(hotel));
            }
        } else {
            hotelListFragment.setHotelListEnabled(true);
            launchingHotelDetails = false;
            showError(R.string.no_network_error);
        }
    }

    /** the class to hide the right column and start the next activity after the translation animation is finished */
    private class HideColumnAndStartDetailsOnAnimationEndListener extends AnimatorEndListener {

        /** the current hotel */
        private final Hotel hotel;

        public HideColumnAndStartDetailsOnAnimationEndListener(Hotel hotel) {
            this.hotel = hotel;
        }

        @Override
        public void onAnimationEnd() {
            llRightColumn.setVisibility(View.INVISIBLE);
            // ViewPropertyAnimator keeps its listener for later animations on the same view.
            // Clearing it stops later column animations from starting hotel details again.
            llRightColumn.animate().setListener(null);
            startHotelDetails(hotel);
        }
    };

    private void slideOutColumnsToLeft(Animator.AnimatorListener listener) {
        Fragments.setVisibility(hotelListFragment, false, R.anim.slide_out_to_left);
        slideOutLeftRightColumn(listener);
    }

    private void slideOutColumnsToRight() {
        Fragments.setVisibility(hotelListFragment, false, outAnimationForHotelList);
        setRightColumnVisibility(false, false);
    }

    /**
     * Starts the hotel details for the given hotel.
     * 
     * @param hotel
     *            selected hotel
     */
    private void startHotelDetails(Hotel hotel) {
        if (hotel != null) { // no hotel in case of single offer in search results
            AiduLogger.logHotelId(getClass().getName(), "HotelDetailsActivity", hotel.getId());
        }

        HotelDetailsActivity_.intent(this)
                            .hotel(hotel)
                            .cameFromScreen("Detail list - coming from Hotel list screen")
                            .optOrganizer(ArrayLists.arrayListOf(optOrganizers))
                            .optOrganizerUnchecked(ArrayLists.arrayListOf(optOrganizersUnchecked))
                            .startForResult(HOTEL_DETAILS_REQUEST_CODE);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        isInitialLoad = false;
    }

    /**
     * Toggles the expansion state of the {@link SearchFragment}.
     */
    private void toggleSearchExpansionState() {
        updateSearchExpansionState(!isSearchExpanded);
    }

    /**
     * Updates the expansion state of the {@link SearchFragment} according to the passed parameter.
     *
     * @param expand
     *            whether the {@link SearchFragment} should be expanded or not
     */
    private void updateSearchExpansionState(boolean expand) {
        if (expand != isSearchExpanded) {
            // The flag is assigned before updateMapPaddings(), because the paddings read
            // isSearchExpanded. Paddings and the sticky UpdateSearchParamsEvent are only refreshed
            // when the state actually changes.
            isSearchExpanded = expand;
            // update padding for map
            updateMapPaddings();
            postSticky(new UpdateSearchParamsEvent(searchParams));
        }
        isSearchExpanded = expand;
        // The button offers expanding while the search is collapsed.
        vSearchParams.setExpandCollapseButtonState(!expand);

        // Without a search fragment, only the flag and the button state change.
        if (searchFragment == null) {
            return;
        }

        // change visibility of search fragment
        Fragments.setVisibility(searchFragment, expand);
        flSearchFragment.setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    /**
     * Initializes the {@link HotelListFragment}.
     */
    private void initHotelsFragment() {
        // The selection is restored only in multi column layouts.
        if (numberOfColumns > 1) {
            hotelListFragment.setSelection(selection);
        }
        hotelListFragment.setShowAlternativeHotelsNote(showAlternativeRegionsNote);

        // init with new Data, if necessary
        if (!hotelResultsUpdated) {
            hotelListFragment.initData();
        }
    }

    /**
     * Initializes the {@link SearchFragment} and the {@link SearchParamsView}.
     */
    private void initSearchUi() {
        if (vSearchParams == null) {
            return;
        }

        // The search fragment is created and added only when none is held yet.
        if (searchFragment == null) {
            searchFragment = SearchFragment_.builder().build();
            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fl_search_fragment, searchFragment, SEARCH_FRAGMENT)
                                    .commit();
        }

        // set listener for expand/collapse of the search (search params)
        vSearchParams.setExpandCollapseClickListener(new ExpandCollapseSearchFragmentClickListener());

        // only adjust search allowed
        searchFragment.setSearchMode(SearchMode.ADJUST_MODE);

        searchFragment.setOptOrganizers(optOrganizers, optOrganizersUnchecked);

        // The column is animated in during the initial load and placed without animation
        // afterwards.
        if (isRightColumnVisible()) {
            setRightColumnVisibility(true, !isInitialLoad);
        }
    }

    /**
     * Updates the {@link SearchParams} view with the data saved in {@link HotelListActivity#searchParams}.
     */
    private void updateSearchParamsView() {
        if (vSearchParams != null) {
            List<Location> locations = searchDataProxy.getLocations();
            // The first location's name is used, or an empty string when there are no locations.
            String searchDestination = locations != null && !locations.isEmpty() ? locations.get(0).getName() : "";
            vSearchParams.setData(searchParams, searchDestination);
        }
    }

    /**
     * This uses layout param widths, not measured widths, so MATCH_PARENT or WRAP_CONTENT give
     * negative values. For example, width 320 with margins 16 and 16 gives 352. A null view gives
     * 0, and the view must have MarginLayoutParams.
     */
    private int calculateWidth(final View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        int widthWithMargins = params.width + params.leftMargin + params.rightMargin;
        return widthWithMargins;
    }

    /**
     * Starts a new hotel search with the current search params.
     */
    private void startNewHotelSearch() {
        // The stored camera position and old markers are cleared before fetching, so the new
        // results are not shown with the previous view.
        slideOutColumnsToRight();
        if (mapComponent != null) {
            mapComponent.eraseStoredCameraPosition();
            mapComponent.clearHotels();
        }
        updateSearchParamsView();
        if (searchFragment != null) {
            searchFragment.updateSearch();
        }
        // The list animates in again once the new results arrive.
        isInitialLoad = true;
        hotelListFragment.setLocationSelected(false);
        searchDataProxy.fetchHotels();
    }

    private void showRegionSelection() {
        // Progress is hidden before the dialog opens. The retained dialog survives configuration
        // changes.
        progressManager.updateProgressVisibility(false, new OnRegionSelectProgressCancelledEvent());
        RegionListDialogFragment dialog = new RegionListDialogFragment();
        dialog.setRetainInstance(true);
        dialog.show(getSupportFragmentManager(), REGION_DIALOG_TAG);
    }

    /**
     * Updates the markers before the content is drawn the next time.
     */
    private void updateMarkersAfterLayout() {
        vgContent.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // This is a one-shot listener. Returning false cancels this draw pass, so the
                    // markers are set before the next frame is drawn.
                    vgContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    updateMarkers();
                    return false;
                }
            });
    }

    /**
     * Applies a pending hotels update to the map.
     */
    private void applyHotelsMapUpdateIfPending() {
        if (shouldApplyPendingHotelsMapUpdate) {
            mapComponent.updateHotels(searchDataProxy.getHotels());
            shouldApplyPendingHotelsMapUpdate = false;
        }
    }

    /**
     * Updates the map markers with the current hotels.
     */
    private void updateMarkers() {
        updateMapPaddings();
        mapComponent.updateHotels(searchDataProxy.getHotels());
        if (selection != null) {
            mapComponent.setSelectionAndZoomToHotel(selection);
        }
    }

    /**
     * Updates the paddings of the {@link AiduMapFragment}. These change depending on whether the {@link SearchFragment} is expanded or
     * not.
     */
    private void updateMapPaddings() {
        if (llRightColumn != null && mapComponent != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRightColumn.getLayoutParams();
            // The bottom padding is the column's top and bottom margins plus the collapsed search
            // params height. The right padding treats spaceNormal as dp, so 8 at density 2 gives
            // 16 px. The top padding equals the right padding unless the search is expanded, in
            // which case it is the right column's width. Arguments are passed as left, right,
            // top, bottom.
            int searchHeight = isSearchExpanded ? 0 : vSearchParams.getHeight();
            int paddingBottom = layoutParams.topMargin + layoutParams.bottomMargin + searchHeight;
            int paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceNormal, getResources().getDisplayMetrics());
            int paddingLeft = calculateWidth(hotelListFragment.getView());
            int paddingTop = paddingRight;
            if (isSearchExpanded) {
                paddingTop = calculateWidth(llRightColumn);
            }
            mapComponent.setPadding(paddingLeft, paddingRight, paddingTop, paddingBottom, true);
        }
    }

    /** The {@link EventHandler} for finishing the activity at {@link HotelListActivity#onBackPressed()} */
    private class FinishOnAnimationFinishedHandler implements EventHandler {

        @Override
        public void handleEvent(Object eventObject) {
            // Finishing after the slide-out also discards the last result.
            searchDataProxy.clearLastResult();
            finishActivity();
        }
    }

    /** Listener for handling changes of the layout depending on whether the {@link SearchFragment} is expanded or not. */
    private class ExpandCollapseSearchFragmentClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            toggleSearchExpansionState();
        }
    }

    private class SetVisibilityOnAnimationFinishedListener extends AnimatorEndListener {

        private boolean visible;

        /**
         * @param visible
         *            value for setting the visibility view.
         */
        public SetVisibilityOnAnimationFinishedListener(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void onAnimationEnd() {
            llRightColumn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            // If results arrived while the column was sliding out, bring it straight back in and
            // consume the flag so this happens only once.
            if (!visible && hotelsFetched) {
                setRightColumnVisibility(true, false);
                hotelsFetched = false;
            }
        }
    };

    /**
     * Applies the current expansion state of the {@link SearchFragment} in the multi column layout.
     */
    void updateSearchExpansionState() {
        // The single column layout has no collapsible search panel state to apply here.
        if (numberOfColumns > 1) {
            updateSearchExpansionState(isSearchExpanded);
        }
    }

    @Override
    public void onShareClicked() {
        MparticleTrackingEvents.INSTANCE.trackHotelListShared(
            TrackingConstants.getSearchParamsTrackingMap(searchParams, searchDataProxy.getDefaultSearchParams())).track();
        super.onShareClicked();
    }

    private void onHotelClicked(Hotel selection, boolean clickedInMap) {
        if (selection == null) {
            return;
        }

        // In the single column layout, a map click only selects the marker. In multi column
        // layouts, clicking a hotel other than the current selection selects it and zooms to it.
        // Every other click, such as a list click in one column or a repeated click on the
        // selected hotel, opens the details.
        final boolean selectOnMap = clickedInMap && numberOfColumns == 1;
        final boolean selectWithZoom = !selection.equals(this.selection) && numberOfColumns > 1;

        if (selectOnMap) {
            this.selection = selection;
            mapComponent.setSelection(this.selection);
        } else if (selectWithZoom) {
            this.selection = selection;
            mapComponent.setSelectionAndZoomToHotel(this.selection);
            hotelListFragment.setSelection(this.selection);
        } else {
            initHotelDetailsLaunch(selection);
            MparticleTrackingEvents.INSTANCE.openHotelFromHotelList(selection.getName(), selection.getId(), selection.getCategory()).track();
        }
    }

    private void onHotelRichInfoWindowClicked(Hotel richInfoHotel) {
        initHotelDetailsLaunch(richInfoHotel);
        MparticleTrackingEvents.INSTANCE.openHotelFromHotelList(richInfoHotel.getName(), richInfoHotel.getId(), richInfoHotel.getCategory()).track();
    }

    private void onNewSearch(SearchParams newSearchParams) {
        this.searchParams = newSearchParams;

        final SearchRequestMethod method;
        if (searchParams.isDestinationSelected()) {
            method = searchParams.getDestination().getRequestMethod();
        } else {
            method = null;
        }

        // A missing destination or request method sends the user to region selection. This also
        // keeps null out of the switch below.
        if (method == null) {
            showRegionSelection();
            return;
        }

        switch (method) {
            // For OFFERS, details are opened without a hotel and this activity closes. Methods
            // without a case do nothing.
            case OFFERS:
                // pass null to get to the full offer details if a single offer destination is selected
                startHotelDetails(null);
                finish();
                break;
            case REGIONS:
                showRegionSelection();
                break;
            case HOTELSMULTI:
                startNewHotelSearch();
                break;
        }
    }

    /**
     * starts the {@link StartSearchEvent} again if this view was opened by back press the details and the data isn't initially fetched by
     * the listFragment(then it must be restarted, if user alters the parameter and opens details again without opening the list in
     * between)
     */
    private void restartSearchIfNeeded(boolean forceNewSearch) {
        // The flag is consumed only when a search is restarted. Without forcing, the restart
        // happens only if the list shows no hotels.
        if (isReturningFromHotelDetails && (forceNewSearch || !hotelListFragment.isShowingHotels())) {
            isReturningFromHotelDetails = false;
            postSticky(new StartSearchEvent(searchParams, false));
        }
    }

    @Override
    public void onMapReady(int mapType) {
        vMapTypeSwitch.setMapType(mapType);
        // Markers are placed on the next pre-draw. isMapReady is set afterwards, so later results
        // update the markers directly instead of waiting for this callback.
        updateMarkersAfterLayout();
        isMapReady = true;
    }
}
