package de.jalnora.aidu.hotels;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import de.quarevio.aidu.customdialogs.specialinformationdialog.SpecialInformationDialogKt;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialCondition;
import de.quarevio.tracking.adjust.AdjustTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.commons.ui.listeners.OnCallPhoneNumberClickedHandler;
import de.jalnora.aidu.commons.ui.listeners.ScrollEventSplitter;
import de.jalnora.aidu.commons.ui.listeners.TouchEventSplitter;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.hoteldetails.reviews.TargetGroupTask;
import de.jalnora.aidu.hotels.events.HotelClickedEvent;
import de.jalnora.aidu.hotels.events.LocationSelectedEvent;
import de.jalnora.aidu.hotels.events.ShowEmptyViewEvent;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelsSortingOption;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.hotels.ui.HotelsListAdapter;
import de.jalnora.aidu.hotels.ui.LoadMoreHandler;
import de.jalnora.aidu.hotels.ui.QuickReturnViewHandler;
import de.jalnora.aidu.hotels.ui.SearchParamsBar;
import de.jalnora.aidu.hotels.ui.events.HotelListElementMeasuredEvent;
import de.jalnora.aidu.hotels.ui.events.LoadMoreEvent;
import de.jalnora.aidu.hotels.ui.events.OnHotelClickListener;
import de.jalnora.aidu.hotels.util.HotelCategoryConverter_;
import de.jalnora.aidu.offers.ui.BannerViewModel;
import de.jalnora.aidu.search.SearchActivity_;
import de.jalnora.aidu.search.events.UncheckedOptOrganizerEvent;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.commons.android.ConnectionManager;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.BaseRadioItemsOptionMenu;
import de.jalnora.commons.util.ArrayLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment responsible for displaying the hotel results.
 */
public class HotelListFragment extends BaseFragment  {
    protected LinearLayout llSorting;
    
    protected TextView tvSorting;
    
    protected ListView lvHotels;

    protected Spinner sLocations;
    
    protected SearchParamsBar vSearchParamsBar;
    
    protected View vSearchParamsBarDropshadow;

    protected View vEmptyResult;
    
    protected CoordinatorLayout clSnackbar;
    
    protected RelativeLayout rlRoot;
    
    protected AiduTracker tracker;
    
    protected SearchDataProxy searchDataProxy;
    
    protected DefaultParamsTask defaultParamsTask;
    
    protected ConnectionManager connectionManager;

    protected TargetGroupTask targetGroupTask;
    
    protected OnCallPhoneNumberClickedHandler onCallPhoneNumberClickedHandler;

    protected FavoritesManager favoritesManager;
    
    /** stores the hotels that have not yet been tracked */
    private List<Hotel> trackedHotels = Collections.emptyList();
    
    private List<Hotel> fetchedHotels = Collections.emptyList();
    
    /**
     * Request code passed to startForResult when opening the search screen.
     */
    public static final int ADJUST_SEARCH_RESULT_CODE = 1;
    
    /** Currently shown hotels */
    private HotelsListAdapter hotelsListAdapter;
    
    /** 
     * Stores the current state of the list view.
     */
    Parcelable lvHotelsState;
    
    /**
     * The maximum height of this fragment. It is computed on the first layout of the list view.
     */
    private int maxHeight;
    
    private final TouchEventSplitter touchEventSplitter = new TouchEventSplitter(); 
    
    private final LoadMoreHandler loadMoreHandler = new LoadMoreHandler();
    private final ScrollEventSplitter scrollEventSplitter = new ScrollEventSplitter();
    private final HotelListHeightAdjuster hotelListHeightAdjuster = new HotelListHeightAdjuster();
    private final ViewVisibilityManager visibilityManager = new ViewVisibilityManager();

    protected ArrayList<NameValuePair> optOrganizer;
    
    protected ArrayList<NameValuePair> optOrganizerUnchecked = new ArrayList<>();
    
    /** indicates whether the hotel list of a newly started search still has to be tracked */
    protected boolean newSearchStarted = true;

    private HotelListPresenter hotelListPresenter;

    private boolean trackedHotelListElementDimensions = false;

    /** Number of columns that display hotels. */
    int numberOfColumns;

    private QuickReturnViewHandler quickReturnViewHandler;

    /** footer to indicate a hotel fetch */
    private View progressFooter;

    @LifeCycle
    private LocationSpinnerMediator locationSpinnerMediator;

    private Hotel selection;

    private SearchParams searchParams;

    String hotline;

    protected boolean isSpecialConditionsBannerExpanded;


    /**
     * Read only in initSnackBar, so it must be set before initData runs.
     */
    private boolean showAlternativeHotelsNote;


    private boolean searchResultsUpdatedEventFired = false;


    


    /**
     * Initializes the view and the search data.
     */
    public void initData() {
        // The list is cleared before loading. loadSearchResults fetches only if no results have
        // arrived yet.
        clearListView();
        loadSearchResults();
        updateSearchOverviewPanel();
        initSnackBar();
    }

    public void setLocationSelected(boolean locationSelected) {
        locationSpinnerMediator.setLocationSelected(locationSelected);
    }

    /**
     * Set the currently selected hotel. Should be used for large layouts where hotels should be
     * highlighted.
     * 
     * @param selection
     *            The hotel to highlight in large layouts.
     */
    public void setSelection(Hotel selection) {
        this.selection = selection;
        // In a single-column layout the selection is only stored. A newly created adapter still
        // receives it.
        if (numberOfColumns == 1) {
            return;
        }
        if (hotelsListAdapter != null) {
            hotelsListAdapter.setSelection(selection);
            hotelsListAdapter.notifyDataSetChanged();
            int index = hotelsListAdapter.getIndexOf(selection);
            // Jumps to the selected row only when it lies outside the visible rows.
            if (index < lvHotels.getFirstVisiblePosition() || index > lvHotels.getLastVisiblePosition()) {
                lvHotels.setSelection(index);
            }
        }
    }

    /**
     * Enables/disables the hotel list.
     * 
     * @param enabled 
     *            Enables the list if true, disables it if false.
     */
    public void setHotelListEnabled(boolean enabled) {
        lvHotels.setEnabled(enabled);
        lvHotels.setClickable(enabled);
        lvHotels.setFocusableInTouchMode(enabled);
        lvHotels.setFocusable(enabled);
    }

    /**
     * Returns whether the fragment currently shows hotel search results or not.
     * 
     * @return true if the fragment is currently shows hotel search results, false otherwise.
     */
    public boolean isShowingHotels() {
        return hotelsListAdapter != null && !hotelsListAdapter.isEmpty();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent so it can later be attached to the list as a footer.
        progressFooter = onGetLayoutInflater(savedInstanceState).inflate(R.layout.progress_footer, null);
        initPresenter();
    }

    protected void afterInject() {
        // hotline must be assigned before this runs, or the handler receives its current value.
        onCallPhoneNumberClickedHandler.setPhoneNumber(hotline);
    }

    /**
     * This initializes content, that can only be done after the view has been inflated.
     */
    protected void initHotelListFragment() {
        initQuickReturnView();
        scrollEventSplitter.addScrollListener(loadMoreHandler);
        if (numberOfColumns > 1) {
            // Height adjustment applies only to multi-column layouts.
            lvHotels.addOnLayoutChangeListener(hotelListHeightAdjuster);
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        loadSearchResults();
    }
    
    @Override
    public void onResume() {
        // Re-enables the list on each resume.
        setHotelListEnabled(true);
        super.onResume();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // The fetch is cancelled and the budget reset only when the activity is finishing, not on
        // a configuration change. Impressions are tracked on every stop.
        if (getActivity().isFinishing()) {
            searchDataProxy.cancelHotelFetchTask();
            searchDataProxy.resetBudget();
        }
        trackProductImpressions();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The sort menu item is shown only in single-column layouts. Multi-column layouts use
        // tvSorting instead.
        if (numberOfColumns > 1) {
            return;
        }
        MenuItem mi = menu.findItem(R.id.action_sort).setVisible(true);
        View v = mi.getActionView();
        initSortingPopup(v);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The list state is kept in a field, not in the Bundle. It is restored only when a new
        // adapter is built while this instance is alive.
        lvHotelsState = lvHotels.onSaveInstanceState();
    }

    /**
     * Called when showing empty result page has been selected or unselected.
     * @param event The event that indicates whether the empty result page should be shown or not.
     */
    @Subscribe(sticky = true)
    public void onEvent(ShowEmptyViewEvent event) {
        
        if (numberOfColumns != 1) {
            // don't handle this on large layouts
            return;
        }
        visibilityManager.setViewVisible(vEmptyResult, event.isShow(), false);
        visibilityManager.setViewVisible(sLocations, !event.isShow(), false);
        visibilityManager.setViewVisible(lvHotels, !event.isShow(), false);
        
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchResultsUpdatedEvent event) {
        // itemsLoaded is called on every path that ends a load-more request: results arrived,
        // fetch failed, or the fetch was refused in the LoadMoreEvent handler.
        loadMoreHandler.itemsLoaded();
        // Once set, onStart no longer refetches. A later SearchFailedEvent then keeps the shown
        // list instead of finishing the activity.
        searchResultsUpdatedEventFired = true;
        optOrganizer = (ArrayList<NameValuePair>) event.getOptOrganizers();
        onHotelsFetched();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelsFetchFailedEvent event) {
        loadMoreHandler.itemsLoaded();
    }

    @Subscribe(sticky = true)
    public void onEvent(UncheckedOptOrganizerEvent event) {
        optOrganizerUnchecked = event.getUncheckedOptOrganizers();
        // Sticky events are removed once handled, so they are not delivered again when the
        // fragment registers anew.
        removeStickyEvent(UncheckedOptOrganizerEvent.class);
    }

    @Subscribe(sticky = true)
    public void onEvent(SearchFailedEvent event) {
        showError(event.getMessage());
        // The footer is removed here too, so the progress indicator does not stay after a failed
        // search.
        removeStickyEvent(SearchFailedEvent.class);
        lvHotels.removeFooterView(progressFooter);
        // The activity closes only if the search failed before any results were received.
        if (!searchResultsUpdatedEventFired) {
            getActivity().finish();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(CurrentSearchUpdatedEvent event) {
        // A redelivered sticky event with equal params changes nothing. The event's params must
        // not be null.
        if (event.getSearchParams().equals(searchParams)) {
            return;
        }
        searchParams = event.getSearchParams();
        updateSearchOverviewPanel();
        initFilterSpinner();
        // Covers hotels that arrived before any search params were known: onHotelsFetched tracks
        // only when searchParams is set. trackHotelListView clears trackedHotels and
        // newSearchStarted, so each search is tracked once.
        if (newSearchStarted && !trackedHotels.isEmpty()) {
            trackHotelListView(searchParams.getArea(), trackedHotels);
        }
    }

    @Subscribe
    public void onEvent(HotelListElementMeasuredEvent event){
        trackElementDimensions(event.getView());
    }

    /**
     * Called when a location was selected. Starts a new search.
     */
    @Subscribe
    public void onEvent(LocationSelectedEvent event) {
        startNewSearch();
    }

    @Subscribe
    public void onEvent(LoadMoreEvent event) {
        // When offline or when no more items exist, the pending load is still closed, so later
        // load-more events are not blocked. Offline also shows an error.
        if (!canFetchHotels()) {
            loadMoreHandler.itemsLoaded();
            return;
        }
        // The footer is added only when the list has no footer at all, so repeated load-more
        // events never stack several footers.
        if (lvHotels != null && lvHotels.getFooterViewsCount() <= 0) {
            lvHotels.addFooterView(progressFooter);
        }
        searchDataProxy.fetchMoreHotels();
    }
    
    /**
     * Called when a sorting option was chosen.
     * 
     * @param isSelected
     *            Whether the option was selected.
     * @param option
     *            The sorting option.
     */
    protected void onSortingSelected(boolean isSelected, HotelsSortingOption option) {
        // Deselection and a null option are ignored, so no new search starts.
        if (!isSelected || option == null) {
            return;
        }
        searchDataProxy.setHotelSortingOption(option);
        if (numberOfColumns > 1) {
            // Only the multi-column layout has a sorting label to update.
            tvSorting.setText(option.generateLabel(getActivity().getResources()));
        }
        startNewSearch();
    }
    
    /**
     * Forward a click on the search overview panel.
     */
    protected void onSearchbarClick() {
        startSearchActivity();
    }
    
    /**
     * Is called when the layout of the list view is changed.
     * It updates the total height of the fragment.
     * @param newTop
     * 		The top of the layout.
     * @param newBottom
     * 		The bottom of the layout.
     * @param oldTop
     * 		The old top of the layout.
     * @param oldBottom
     * 		The old bottom of the layout
     */
    private void onLayoutChanged(int newTop, int newBottom, int oldTop, int oldBottom) {
        int layoutHeight = newBottom - newTop;
        // maxHeight is captured only on the first layout, when the old bounds are both 0 and the
        // new ones are not. For example, a 600 px list under a 48 px sorting bar gives maxHeight
        // 648. That height is kept as the fragment height while the list has no items.
        if (newTop != 0 && newBottom != 0 && oldTop == 0 && oldBottom == 0) {
            maxHeight = layoutHeight + llSorting.getHeight();
        }
        int requestedHeight = maxHeight;
        if (lvHotels.getCount() > 0) {
            // Sums only the attached child rows, but adds a divider for every adapter item,
            // footers included. For example, 3 children of 200 px, a count of 3, 2 px dividers and
            // a 48 px sorting bar give 600 + 6 + 48 = 654.
            requestedHeight = getHeightOfAllListItems(lvHotels) // single elements
                              + (lvHotels.getCount() * lvHotels.getDividerHeight()) // dividers
                              + llSorting.getHeight(); // sorting bar
        } 
        RelativeLayout.LayoutParams params;
        // The cast requires the fragment's root view to sit inside a RelativeLayout; any other
        // parent throws ClassCastException.
        params = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        // Setting new layout params triggers another layout pass, which calls this listener again.
        // Returning when the height already matches ends that cycle.
        if (requestedHeight == params.height) {
            return;
        } 
        // Only the height changes; width and all four margins are copied over.
        final RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(params.width, requestedHeight);
        newParams.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        final View view = getView();
        // Posted, so the new params are applied after the current layout pass instead of during
        // it.
        view.post(new Runnable() {
            
            @Override
            public void run() {
                if (view != null) {
                    view.setLayoutParams(newParams);
                }
            }
        });
    }
    
    /**
     * Initializes the search data and loads the current search results unless those have already been loaded.
     */
    private void loadSearchResults() {
        if (!searchResultsUpdatedEventFired) {
            clearListView();
            searchDataProxy.fetchHotels();
        }
    }
    
    /**
     * Returns the height of all items inside of the listView.
     * @param listView
     * 		the listView
     * @return
     * 		the height of all single list items
     */
    private int getHeightOfAllListItems(ListView listView) {
        int listItemCount = listView.getChildCount();
        int totalHeight = 0;
        for (int i = 0; i < listItemCount; i++) {
            View listItem = listView.getChildAt(i);
            totalHeight += listItem.getHeight();
        }
        return totalHeight;
    }
    
    /**
     * Initializes the quick return behaviour of the search params bar.
     */
    private void initQuickReturnView() {
        
        if (numberOfColumns > 1) {
            // quickreturn has no sense in big layouts
            return;
        }
        
        vSearchParamsBar.setHeightChangedHandler(new HeightChangedHandler());
        quickReturnViewHandler = new QuickReturnViewHandler(lvHotels, vSearchParamsBar, null);
        scrollEventSplitter.addScrollListener(quickReturnViewHandler);
        touchEventSplitter.addTouchListener(quickReturnViewHandler);
    }
    
    private void initFilterSpinner() {
        SortingOption selectedOption = searchParams.getSortingOptions().getSelectedOption();
        if (tvSorting == null) {
            return;
        }
        
        // Only the multi-column layout has tvSorting, so the popup is attached to it here.
        initSortingPopup(tvSorting);
        String label = selectedOption.generateLabel(getActivity().getResources());
        tvSorting.setText(label);
    }
    
    /**
     * Initializes the sorting menu.
     * 
     * @param option
     *            The view that opens the sorting menu.
     */
    private void initSortingPopup(View option) {
        SortingOption selected = searchParams.getSortingOptions().getSelectedOption();
        new HotelListFragmentSortingOptionMenu().init(getActivity(), option, selected);
    }
    
    /**
     * Simple handler to update the view after the {@link SearchParamsBar} gets measured.
     *
     */
    private class HeightChangedHandler implements EventHandler {

        @Override
        public void handleEvent(Object object) {
            // The handler expects the measured bar height as an Integer. Any other type fails the
            // cast.
            quickReturnViewHandler.initializeHeaderSpaceView((Integer)object);
        }
        
    }

    /**
     * Initializes the snackbar with the no results message when necessary
     * and adds a touch listener
     * which will dismiss the snackbar as soon as the window has been touched at least once.
     */
    private void initSnackBar() {
        if (!showAlternativeHotelsNote) {
            return;
        }
        Snackbar snackbar =
                Snackbar.make(clSnackbar, getString(R.string.no_results_for_search), Snackbar.LENGTH_LONG);
        raiseSnackbarLineCount(snackbar);
        touchEventSplitter.addTouchListener(new DismissSnackBarOnTouchListener(snackbar));
        snackbar.show();
    }

    private void raiseSnackbarLineCount(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        // Allows the no-results message two lines instead of the default.
        textView.setMaxLines(2);
    }
    
    /**
     * Sends the hotels the user has scrolled through as one product impressions event
     * when the fragment is being stopped.
     */
    private void trackProductImpressions() {
        // The guard ensures totalVisibleItem does not exceed fetchedHotels.size(), which keeps
        // subList(0, totalVisibleItem) in range. For example, with 20 fetched hotels and 7 visible,
        // hotels 1 to 7 are sent. With 7 fetched and 7 visible, all 7 are sent.
        if (loadMoreHandler.totalVisibleItem < 0 || fetchedHotels.isEmpty() 
                || fetchedHotels.size() < loadMoreHandler.totalVisibleItem) {
            return;
        }
        ArrayList<Bundle> cartItems = new ArrayList<>();
        SortingOption sortingOption = searchParams.getSortingOptions().selectedOption;
        
        // Tracking information is sent only for hotels that have been scrolled through,
        // which is why the total visible items are used here.
        List<Hotel> hotelsToTrack = fetchedHotels.subList(0, loadMoreHandler.totalVisibleItem);
        
        for (int i = 0; i < hotelsToTrack.size(); ++i) {
            Hotel hotel = hotelsToTrack.get(i);
            // Positions are one-based: list index i is reported as i + 1.
            cartItems.add(TagManagerTrackingMapping.INSTANCE.getProductImpressionsBundle(
                    hotel.getId(), hotel.getName(), TrackingConstants.getArrivalType(searchParams.getArrivalMode()),
                    hotel.getCity(), hotel.getPrice().getValue(), i + 1));
        }
        TagManagerTrackingEvents.INSTANCE.trackProductImpressionsEvent(cartItems, 
                String.format(getContext().getString(R.string.hotel_list_tracking_info),
                        TrackingConstants.getArrivalType(searchParams.getArrivalMode()), 
                        sortingOption.getCriterion().value, sortingOption.getOrder().value)).track();

    }

    /**
     * Track information about the clicked hotel from the hotel list.
     * @param position the position of the clicked hotel in the hotel list
     * @param hotel the clicked hotel
     */
    private void trackHotelListClickEvent(int position, Hotel hotel) {
        SortingOption sortingOption = searchParams.getSortingOptions().selectedOption;
        // Position is reported one-based, as in the impressions event.
        Bundle bundle = TagManagerTrackingMapping.INSTANCE.getProductClickBundle(hotel.getId(), hotel.getName(),
                hotel.getOrganiser(), TrackingConstants.getArrivalType(searchParams.getArrivalMode()), hotel.getCity(),
                hotel.getPrice().getValue(), position + 1);
        TagManagerTrackingEvents.INSTANCE.trackProductClicks(bundle,
                    String.format(getContext().getString(R.string.hotel_list_tracking_info),
                            TrackingConstants.getArrivalType(searchParams.getArrivalMode()),
                            sortingOption.getCriterion().value, sortingOption.getOrder().value)).track();
    }

    /**
     * Starts a new search on the searchDataProxy.
     */
    public void startNewSearch() {
        newSearchStarted = true;
        clearListView();
        if (quickReturnViewHandler != null) {
            quickReturnViewHandler.resetViews();
        }
        // Touch and scroll listeners are dropped for the new search. updateHotelList attaches them
        // again only when it builds a new adapter for a non-empty list.
        lvHotels.setOnTouchListener(null);
        lvHotels.setOnScrollListener(null);
        searchDataProxy.fetchHotels();
    }
    
    /**
     * Called when the hotels have been fetched.
     */
    private void onHotelsFetched() {

        List<Hotel> hotels = searchDataProxy.getHotels();

        lvHotels.setVisibility(View.VISIBLE);
        lvHotels.removeFooterView(progressFooter);

        locationSpinnerMediator.resetSelection();
        updateHotelList(hotels);

        trackedHotels = hotels;
        fetchedHotels = hotels;
        if (newSearchStarted && searchParams != null) {
            trackHotelListView(searchParams.getArea(), trackedHotels);
        }
    }
    
    /**
     * Init the adapter for the hotel list.
     * 
     * @param hotels
     *             Hotels from the search.
     */
    private void updateHotelList(List<Hotel> hotels) {
        if (hotelsListAdapter == null) {
            hotelsListAdapter = new HotelsListAdapter(hotels, onCallPhoneNumberClickedHandler, favoritesManager, new OnHotelClickListener() {
                @Override
                public void onSpecialConditionsClick(List<? extends SpecialCondition> specialConditions, String specialNoticesText) {
                    Texts flexibleTextKeys = searchDataProxy.getFlexibleTextKeys();
                    // No dialog is shown without text keys or once the fragment is detached.
                    if (flexibleTextKeys != null && getActivity() != null) {
                        String title = flexibleTextKeys.getTextForKey(specialNoticesText);
                        SpecialInformationDialogKt.showSpecialInformationDialog(
                                (AppCompatActivity) getActivity(),
                                title,
                                specialConditions,
                                true);
                    }
                }

                @Override
                public void onHotelClick(Hotel hotel, int position) {
                    // trigger selection, if multiple columns
                    if (numberOfColumns > 1) {
                        // Refreshes rows so the click shows as the selection in multi-column
                        // layouts.
                        hotelsListAdapter.notifyDataSetChanged();
                    }

                    post(new HotelClickedEvent(hotel, false));
                    trackHotelListClickEvent(position, hotel);
                }

                @Override
                public void onFavoriteHotelClick(Hotel hotel) {
                    if (hotel.isHotelDetailsFetched()) {
                        // Details already present: sync immediately. Otherwise the presenter loads
                        // them, and the observer in initPresenter finishes the sync.
                        markAsFavorite(hotel);
                        return;
                    }
                    hotelListPresenter.loadHotelDetails(hotel);
                }
            }, (isSpecialConditionsBannerExpanded -> this.isSpecialConditionsBannerExpanded = isSpecialConditionsBannerExpanded));
            hotelsListAdapter.setSelection(selection);
            // Passes -1 as the banner position for an empty list and 0 otherwise.
            hotelsListAdapter.setSpecialConditionsBannerInfo(hotels.isEmpty() ? -1 : 0, isSpecialConditionsBannerExpanded, new BannerViewModel(
                            searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.specialTitle.app"),
                            searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.specialText.app"),
                            searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.reservationTitle.app"),
                            searchDataProxy.getFlexibleTextKeys().getTextForKey("benefitBanner.reservationText.app")
            ));
            // A footer added before setAdapter makes ListView wrap the adapter, which older
            // platform versions need before footers can be added later. The footer is then removed
            // on the next message loop turn.
            lvHotels.addFooterView(progressFooter);
            lvHotels.setAdapter(hotelsListAdapter);
            // remove the footer again once the list has been set up
            lvHotels.post(() -> {
                if (lvHotels != null) {
                    lvHotels.removeFooterView(progressFooter);
                }
            });
            if (!hotels.isEmpty()) {
                lvHotels.setOnScrollListener(scrollEventSplitter);
                lvHotels.setOnTouchListener(touchEventSplitter);
            }
            // Restores the scroll position saved in onSaveInstanceState once the new adapter is
            // set.
            if (lvHotelsState != null) {
                lvHotels.onRestoreInstanceState(lvHotelsState);
            }
        } else {
            hotelsListAdapter.setHotels(hotels);
        }
        // Posted sticky, so the empty-view state is delivered again when a subscriber registers
        // later. The handler acts only in single-column layouts.
        postSticky(new ShowEmptyViewEvent(hotels.isEmpty()));
    }
    
    /**
     * Track the fetched hotels.
     * @param area
     *            the area Id
     * @param hotels
     *                 The hotels to track
     */
    private void trackHotelListView(int area, List<Hotel> hotels) {
        // Use the city name of the locationSpinnerMediator selection if there is one,
        // otherwise an empty string.
        Location selection = locationSpinnerMediator.getSelection();
        // An empty city is sent when no location is selected in the spinner.
        String city = (selection != null) ? selection.getCityName() : "";
        if (searchParams != null && searchParams.getArea() != null) {
            // The capacity follows the full list, but only the hotels returned by takeFirstThree
            // are added.
            List<String> ids = new ArrayList<String>(hotels.size());
            for (Hotel hotel : AiduTracker.takeFirstThree(hotels)) {
                ids.add(String.valueOf(hotel.getId()));
            }
            AdjustTrackingEvents.INSTANCE.trackHotelListViewWithAdjust(getActivity(), area, ids, city);
        }
        // Reset even when no Adjust event was sent because the area was null, so that search is
        // not tracked later.
        newSearchStarted = false;
        trackedHotels = Collections.emptyList();
    }
    
    /**
     * Clears the list view.
     */
    private void clearListView() {
        // Nulling the adapter makes the next updateHotelList build a fresh adapter instead of
        // calling setHotels.
        hotelsListAdapter = null;
        lvHotels.setAdapter(null);
    }
    
    /**
     * Updates the view from the current search parameters.
     */
    private void updateSearchOverviewPanel() {
        if (vSearchParamsBar == null) {
            return;
        }
        
        // The search params bar and its shadow are hidden in multi-column layouts.
        int visibility = numberOfColumns > 1 ? View.GONE : View.VISIBLE;
        vSearchParamsBar.setVisibility(visibility);
        vSearchParamsBarDropshadow.setVisibility(visibility);
        
        if (numberOfColumns > 1) {
            return;
        }

        // Without a named destination the bar keeps its previous location text.
        if (searchParams.isDestinationSelected() && !TextUtils.isEmpty(searchParams.getDestination().getName())) {
            vSearchParamsBar.setLocation(searchParams.getDestination().getName());
        }
        vSearchParamsBar.setPeriod(searchParams.getDepartureDate(), searchParams.getReturnDate());
        DefaultParams defaultParams = defaultParamsTask.getDefaultParams();
        // The room type is updated only once default params have been loaded.
        if (defaultParams != null) {
            vSearchParamsBar.setRoomType(searchParams.getRoomType(), defaultParams.getRoomTypes());
        }
        updateHotelCategory();
        vSearchParamsBar.setAdultCount(searchParams.getAdult());
        vSearchParamsBar.setChildCount(searchParams.getChildCount());
    }

    private void updateHotelCategory() {
        int category = searchParams.getHotelCategoryId();
        updateHotelCategory(category);
    }
    
    public void updateHotelCategory(int category) {
        if (numberOfColumns > 1) {
            return;
        }
        vSearchParamsBar.setHotelCategory(HotelCategoryConverter_.getInstance_(getActivity()).convertHotelCategoryToStars(category));
    }
    
    /**
     * Starts SearchActivity
     */
    private void startSearchActivity() {
        SearchActivity_.intent(getActivity())
                .searchMode(SearchMode.ADJUST_MODE)
                .optOrganizers(ArrayLists.arrayListOf(optOrganizer != null ? optOrganizer : Collections.emptyList()))
                .optOrganizersUnchecked(optOrganizerUnchecked)
                .startForResult(ADJUST_SEARCH_RESULT_CODE);
    }

    /**
     * Returns whether the hotel list should be fetched at the moment or not.
     * 
     * @return true if the hotels can be fetched, false otherwise
     */
    private boolean canFetchHotels() {
        if (!connectionManager.isConnected()) {
            showError(R.string.no_network_error);
            return false;
        }
        return searchDataProxy.hasMoreItems();
    }

    private void trackElementDimensions(View view) {
        // Dimensions are tracked once per fragment instance, for the first measured element only.
        if (!trackedHotelListElementDimensions) {
            tracker.trackHotelListElementDimensions(getActivity(), view);
            trackedHotelListElementDimensions = true;
        }
    }

    /**
     * Simple listener to dismiss a snackbar.
     */
    private class DismissSnackBarOnTouchListener implements View.OnTouchListener {

        private Snackbar snackbar;

        public DismissSnackBarOnTouchListener(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            snackbar.dismiss();
            touchEventSplitter.removeTouchListener(this);
            // Returning false leaves the touch to the other listeners. Removing itself means the
            // snackbar is dismissed on the first touch only.
            return false;
        }
    }

    /**
     * Specific {@link View.OnLayoutChangeListener} to adjust the height of the hotel list.
     */
    private class HotelListHeightAdjuster implements View.OnLayoutChangeListener {
        
        @Override
        public void onLayoutChange(View view, int left, int newTop, int right, 
                int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            onLayoutChanged(newTop, newBottom, oldTop, oldBottom);
        }
    }

    /**
     * Handler to show sorting options (automatically sets selection).
     */
    private class HotelListFragmentSortingOptionMenu extends BaseRadioItemsOptionMenu<SortingOption> {
        
        @Override
        protected SortingOption[] getOptions() {
            return HotelsSortingOptions.getPossibleOptions();
        }
        
        @Override
        protected String getOptionLabel(SortingOption option, Activity activity) {
            return option.generateLabel(activity.getResources());
        }

        @Override
        protected void onOptionSelected(SortingOption option) {
            searchDataProxy.setHotelSortingOption((HotelsSortingOption)option);
            if (numberOfColumns > 1) {
                String label = option.generateLabel(getActivity().getResources());
                tvSorting.setText(label);
            }
            startNewSearch();            
        }
    }

    public void setShowAlternativeHotelsNote(boolean showAlternativeHotelsNote) {
        this.showAlternativeHotelsNote = showAlternativeHotelsNote;
    }

    private void initPresenter() {
        hotelListPresenter = new ViewModelProvider(this).get(HotelListPresenter.class);
        hotelListPresenter.getHotelDetailsLiveData().observe(this, hotelDetails -> {
            // Results with id -1 are skipped. After syncing, the value is replaced with
            // Hotel.createDefault(). LiveData then redelivers that default, not the same hotel, to
            // a new observer. This holds as long as the default has id -1.
            if (hotelDetails.getId() != -1) {
                markAsFavorite(hotelDetails);
                hotelListPresenter.getHotelDetailsLiveData().setValue(Hotel.createDefault());
            }
        });
    }

    private void markAsFavorite(Hotel hotel) {
        // Marking details as fetched makes the next favorite click on this hotel call
        // markAsFavorite directly, without loading details again.
        hotel.setHotelDetailsFetched(true);
        favoritesManager.syncHotel(true, hotel, hotel.getHotelDescription(), hotel.getRatingOverview(), searchParams);
        hotel.setFavoriteLoadingVisible(false);
        hotelsListAdapter.notifyItemChanged(hotel);
    }
}
