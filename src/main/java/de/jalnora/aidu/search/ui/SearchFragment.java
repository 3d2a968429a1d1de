/*
 * Drives the travel search form: it mirrors a shared SearchParams object into spinners, lists,
 * sliders and checkboxes, and writes user changes straight back into that object. Input arrives
 * through setters, sticky event-bus events and the results of the date, airport and destination
 * pickers. Once the views exist (svScroll non-null), updateViews re-renders the whole form.
 * Arrival mode ties several parts together: choosing own arrival clears the selected airports and
 * disables direct flights, and a destination with an exclusive arrival mode can force the mode or
 * be dropped after a confirmation dialog. On search it hands the params to SearchDataProxy, posts
 * a StartSearchEvent and sends tracking events.
 */
package de.jalnora.aidu.search.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.stfalcon.pricerangebar.SimpleRangeView;

import de.quarevio.core.utils.NullSafetyUtilsKt;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.datepicker.DatePickerActivity_;
import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.hotels.util.HotelCategoryConverter;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.navigation.events.OnSearchFragmentShownEvent;
import de.jalnora.aidu.navigation.events.OptOrganizerSelectedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFinishedEvent;
import de.jalnora.aidu.regions.model.Region;
import de.jalnora.aidu.search.airportselection.AirportSelectionActivity_;
import de.jalnora.aidu.search.destinationselection.DestinationSelectionActivity_;
import de.jalnora.aidu.search.events.BackPressedEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.events.UncheckedOptOrganizerEvent;
import de.jalnora.aidu.search.events.UpdateSearchParamsEvent;
import de.jalnora.aidu.search.model.AirportGroup;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.DurationDaysByValues;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.Travellers;
import de.jalnora.aidu.searchdata.HotelsFilters;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.commons.collections.ListHelper;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.MessageDialogPresenter;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.util.ArrayLists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * This Fragment represents the search form.
 */
public class SearchFragment extends BaseFragment {

    /**
     * Tag under which ownArrivalDialogPresenter shows the arrival-mode confirmation dialog from
     * showConfirmationDialog.
     */
    private static final String CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG";

    /**
     * Request codes for the date, airport and destination pickers.
     * startActivityForResultWorkaround may launch these through the parent fragment, so the parent
     * can receive the results as well.
     */
    public static final int REQUEST_CODE_DATE_SELECTION = 7892;
    public static final int REQUEST_CODE_AIRPORT_SELECTION = 4353;
    public static final int REQUEST_CODE_DESTINATION_SELECTION = 2341;

    protected boolean isTablet;

    /**
     * Column count of the current layout. initData compares it with lastColumnCount, and
     * updateSearchModeDependentVisibilities uses it to pick which destination container to hide.
     */
    protected int numberOfColumns;

    /**
     * Read from the first attribute of the SearchFragment styleable in onInflate. When true,
     * initViews clears the root layout's background.
     */
    boolean shouldRemoveBackground;

    HotelCategoryConverter hotelCategoryConverter;

    SelectedDatesView vDateSelection;

    TextView etDestinationSearch;

    RelativeLayout rlSearchFragmentRoot;

    ScrollView svScroll;

    View vReset;

    TextView tvTitleOptOrganizer;

    CheckBox cbDirectFlights;

    CheckBox cbOwnArrival;

    TextView tvArrivalModeHint;

    TextView tvAirportSearch;

    protected SearchDataProxy searchDataProxy;

    Spinner sAdults;

    Spinner sChildren;

    ChildAgeSelectionView vChildAges;

    Spinner sDuration;

    Spinner sRoomtype;

    Spinner sCatering;

    Spinner sSportOffers;

    LinearLayout llHotelCategory;

    TextView tvHotelCategory;

    LinearLayout llSportOffers;

    TextView tvSearch;

    HotelCategorySelectionBar vHotelCategory;

    /**
     * The attention, cancel and modifyReturnDate texts are the title and the negative and positive
     * button labels of the duration error dialog. dialogMessage is its body.
     */
    String attention;

    String cancel;

    String modifyReturnDate;

    String destinationViewTransition;

    NonScrollingListView lvHotelAttributes;

    NonScrollingListView lvExtras;

    NonScrollingListView lvOptOrganizer;

    NonScrollingListView lvAirportGroupItems;

    NonScrollingListView lvAirportItems;

    CardView cvOptOrganizer;

    ViewGroup cvFlightTimesSliders;

    FrameLayout outboundSliderContainer;

    TextView outboundSliderText;

    FrameLayout inboundSliderContainer;

    TextView inboundSliderText;

    protected DefaultParamsTask defaultParamsTask;

    String dialogMessage;

    /**
     * Organizers that are currently checked. optOrganizersUnchecked holds the unchecked ones. Both
     * lists are toggled together when an organizer is clicked, and initOptOrganizer removes every
     * unchecked entry from this list in place.
     */
    ArrayList<NameValuePair> optOrganizers;

    ArrayList<AirportGroup> selectedAirportGroups = new ArrayList<>();
    ArrayList<Airport> selectedAirports = new ArrayList<>();

    /**
     * The single mutable parameter object for the form. Nearly every handler dereferences it
     * without a null check; only updateViews guards against null. It must therefore be set before
     * views are initialized or any user input arrives.
     */
    SearchParams searchParams;

    /**
     * A null value means a plain new search. In that mode the reset view is shown,
     * restNotAdjustableParams runs, and tag-manager tracking fires. ADJUST_MODE and FILTER_MODE
     * change labels and hide parts of the form.
     */
    SearchMode searchMode;
    protected MessageDialogPresenter ownArrivalDialogPresenter;

    /**
     * Baseline destination and port, captured on each updateViews. A back press outside filter
     * mode restores them into searchParams, undoing changes made in the form. initialDestination
     * is not cleared when the destination becomes null.
     */
    Destination initialDestination;

    String initialPort;

    protected AiduTracker tracker;

    private TravellersAdapter adultsAdapter;
    private TravellersAdapter childrenAdapter;
    private DefaultParams defaultParams;

    ArrayList<NameValuePair> optOrganizersUnchecked = new ArrayList<>();

    /**
     * Set by BackPressedEvent. When true, onDestroy skips posting the current params back as an
     * UpdateSearchParamsEvent.
     */
    private boolean backPressed;

    /**
     * Guards showDurationErrorDialog against stacking dialogs. Every button and the cancel
     * listener reset it to false.
     */
    private boolean dialogIsShowing;
    /**
     * Set in onActivityCreated when a saved state exists.
     */
    private boolean isViewRestored;
    /**
     * Lets a NewSearchUpdatedEvent that arrives before initViews has run trigger initViews itself.
     */
    private boolean viewsInitialized;
    /**
     * The airport adapters are created once, on the first list update, together with their delete
     * click handlers. Later updates only swap their items, so click listeners are never added
     * twice.
     */
    private DeletableAirportGroupItemAdapter deletableAirportGroupItemAdapter;
    private DeletableAirportListItemAdapter deletableAirportListItemAdapter;
    private CheckboxValuePairAdapter optOrganizerAdapter;
    private FlightTimesSelectionLogic flightTimesSelectionLogic;
    /**
     * True only when the latest initData call saw the column count change from one to two.
     */
    private boolean hasSwitchedFromOneToTwoColumns;

    int lastColumnCount;

    /**
     * Called whenever the search fragment uses a new set of search params.
     */
    public void updateSearch() {
        // expect the searchparams to have correct departure/return dates; perform a last sanity check on them
        TravelDateAdjuster.adjustDates(searchParams);
    }

    /**
     * Sets the search mode, e.g. filter mode or adjust mode.
     *
     * @param searchMode the mode of the search
     */
    public void setSearchMode(SearchMode searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or a
     * ClassCastException follows. The references are kept as they are, and initOptOrganizer later
     * mutates the checked list.
     */
    public void setOptOrganizers(List<NameValuePair> organizers, List<NameValuePair> Uncheckedorganizers) {
        optOrganizers = (ArrayList<NameValuePair>) organizers;
        optOrganizersUnchecked = (ArrayList<NameValuePair>) Uncheckedorganizers;
        updateViews();
    }

    /**
     * Stores the reference without copying, so later form edits change the caller's object.
     * Rendering is a no-op until the views exist.
     */
    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
        updateViews();
    }

    /**
     * Central re-render from searchParams, run from the setters, onResume and the params events.
     * It does nothing before the views are bound (svScroll null) or before params exist. The
     * list-based views get fresh adapters on each call, so their checkbox state always comes from
     * searchParams rather than from stale adapter state.
     */
    public void updateViews() {
        if (svScroll != null && searchParams != null) {
            final Destination destination = searchParams.getDestination();
            if (destination != null) {
                etDestinationSearch.setText(destination.getName());
                initialDestination = destination;
            } else {
                etDestinationSearch.setText(null);
            }
            // Remembers the port of the current arrival mode as the value a back press restores.
            initialPort = searchParams.getArrivalMode().port;

            // Both airport list updates also recompute the params' departure airports from the
            // group and airport lists.
            updateDeletableAirportGroupsLists();
            updateDeletableAirportsList();

            vDateSelection.setDates(searchParams.getDepartureDate().getTime(), searchParams.getReturnDate().getTime());

            // The adult spinner selects the index of the adult count within the option list. The
            // child spinner uses the child count directly as its position, which relies on the
            // child options starting at zero in steps of one.
            sAdults.setSelection(getAdultAgeIndex(Travellers.createAdultCountOptions()));
            sChildren.setSelection(searchParams.getChildCount());
            if (searchParams.getChildAges() != null) {
                vChildAges.setData(searchParams.getChildAges());
            }

            // Params store a hotel category id, while the bar works in stars. The opposite
            // conversion happens in the initHotelCategoryView callback.
            int roomCategoryStars = hotelCategoryConverter.convertHotelCategoryToStars(searchParams.getHotelCategoryId());
            vHotelCategory.setValue(roomCategoryStars);

            // Each spinner selects the entry whose value matches the params. If none matches, it
            // falls back to the first entry (see updateSpinnerSelection).
            updateSpinnerSelection(sDuration, defaultParams.getTripDuration(), searchParams.getDuration());
            updateSpinnerSelection(sRoomtype, defaultParams.getRoomTypes(), searchParams.getRoomType());
            updateSpinnerSelection(sCatering, defaultParams.getCaterings(), searchParams.getOptMeal());
            updateSpinnerSelection(sSportOffers, defaultParams.getSportOffers(), searchParams.getHotelAttributesSport());

            initExtras();
            initHotelAttributes();
            initOptOrganizer();
            initFlightTimesSliders();

            // Visibility depends on both searchMode and the destination's exclusive arrival mode,
            // so it is applied after all values are set.
            updateSearchModeDependentVisibilities(destination);
            cbDirectFlights.setChecked(searchParams.getOnlyDirectFlights());

            // Posted as sticky, so a subscriber that registers after this render still receives
            // it.
            postSticky(new OnSearchFragmentShownEvent());
        }
    }

    /**
     * Hides the flight-times card when FlightTimesSelectionLogic rules it out for this mode and
     * these params. Otherwise it rebuilds both sliders from scratch. It is also called from
     * updateArrivalMode, because the arrival mode can change whether the card applies.
     */
    private void initFlightTimesSliders() {

        if (!flightTimesSelectionLogic.shouldShowTimesSelection(searchMode, searchParams)) {
            cvFlightTimesSliders.setVisibility(View.GONE);
            return;
        }

        initFlightTimeSlider(FlightTimesSelectionLogic.Direction.Outbound.INSTANCE);
        initFlightTimeSlider(FlightTimesSelectionLogic.Direction.Inbound.INSTANCE);

        cvFlightTimesSliders.setVisibility(View.VISIBLE);
    }


    /**
     * Builds one slider in the direction's container, with the tick count and start/end indices
     * from the logic. Any direction other than outbound or inbound is ignored. The track listener
     * only refreshes the label while a pin moves. The change listener reports the final pin
     * indices back to the logic.
     */
    private void initFlightTimeSlider(FlightTimesSelectionLogic.Direction direction) {
        SimpleRangeView simpleRangeView;
        if (FlightTimesSelectionLogic.Direction.Outbound.INSTANCE.equals(direction)) {
            simpleRangeView = addRangeSliderViewToViewGroup(outboundSliderContainer);
        } else if (FlightTimesSelectionLogic.Direction.Inbound.INSTANCE.equals(direction)) {
            simpleRangeView = addRangeSliderViewToViewGroup(inboundSliderContainer);
        } else return;
        simpleRangeView.setCount(flightTimesSelectionLogic.getTickCount());
        simpleRangeView.setStart(flightTimesSelectionLogic.getStartIndex(direction));
        simpleRangeView.setEnd(flightTimesSelectionLogic.getEndIndex(direction));
        setFlightTimeRangeText(direction, flightTimesSelectionLogic.getStartValue(direction), flightTimesSelectionLogic.getEndValue(direction));

        simpleRangeView.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            // min and max are seeded from the logic's current values, so moving one pin keeps the
            // other end's text. For example, dragging the left pin to index 3 sets min to
            // getTickValue(3), while max keeps its seeded value until the right pin moves.
            String min = flightTimesSelectionLogic.getStartValue(direction);
            String max = flightTimesSelectionLogic.getEndValue(direction);

            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int leftPinIndex) {
                min = flightTimesSelectionLogic.getTickValue(leftPinIndex);
                setFlightTimeRangeText(direction, min, max);
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int rightPinIndex) {
                max = flightTimesSelectionLogic.getTickValue(rightPinIndex);
                setFlightTimeRangeText(direction, min, max);
            }
        });

        // Only this listener writes to the logic. Label updates during dragging never change the
        // stored flight-time range.
        SimpleRangeView.OnChangeRangeListener onChangeRangeListener = (rangeView, leftPinIndex, rightPinIndex) -> flightTimesSelectionLogic.onFlightTimeChanged(direction, leftPinIndex, rightPinIndex);
        simpleRangeView.setOnChangeRangeListener(onChangeRangeListener);
    }

    /**
     * Routes the text to the outbound or inbound label. The logic formats the min/max pair.
     */
    private void setFlightTimeRangeText(FlightTimesSelectionLogic.Direction direction, String minStr, String maxStr) {
        TextView tv;
        if (FlightTimesSelectionLogic.Direction.Outbound.INSTANCE.equals(direction)) {
            tv = outboundSliderText;
        } else if (FlightTimesSelectionLogic.Direction.Inbound.INSTANCE.equals(direction)) {
            tv = inboundSliderText;
        } else return;
        tv.setText(flightTimesSelectionLogic.getFlightTimeRangeText(minStr, maxStr));
    }

    /**
     * Inflating with a null root discards the layout XML's own layout parameters. removeAllViews
     * keeps repeated initialization from stacking sliders in the container.
     */
    private SimpleRangeView addRangeSliderViewToViewGroup(ViewGroup vg) {
        SimpleRangeView simpleRangeView = (SimpleRangeView) LayoutInflater.from(getContext()).inflate(R.layout.search_fragment_budget_slider, null);
        vg.removeAllViews();
        vg.addView(simpleRangeView);
        return simpleRangeView;
    }

    public boolean hasSwitchedFromOneToTwoColumns() {
        return hasSwitchedFromOneToTwoColumns;
    }

    /**
     * Reads the styleable before calling super. Index 0 is the first attribute of
     * R.styleable.SearchFragment, and it defaults to false when not set.
     */
    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        TypedArray array = activity.obtainStyledAttributes(attrs, R.styleable.SearchFragment);
        if (array != null) {
            shouldRemoveBackground = array.getBoolean(0, false);
            array.recycle();
        }

        super.onInflate(activity, attrs, savedInstanceState);
    }

    /**
     * Must run before initViews and updateViews, because both index into defaultParams.
     * lastColumnCount starts at 0, so the first call yields false. A later call with
     * lastColumnCount 1 and numberOfColumns 2 yields true, then stores 2.
     */
    void initData() {
        defaultParams = defaultParamsTask.getDefaultParams();

        hasSwitchedFromOneToTwoColumns = (lastColumnCount == 1) && (numberOfColumns == 2);
        lastColumnCount = numberOfColumns;
        flightTimesSelectionLogic = searchDataProxy.getFlightTimesSelectionLogic();
    }

    /**
     * Keeps the window from resizing when the keyboard opens, then wires adapters and listeners
     * once. viewsInitialized is set first so that the NewSearchUpdatedEvent handler won't call
     * this again. searchParams must already be set, because the airport list updates dereference
     * it.
     */
    protected void initViews() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        viewsInitialized = true;

        // init views, etc
        initHotelCategoryView();
        initTravellersSelection();
        initRoomTypes();
        initDateClickListeners();
        initDuration();
        initCaterings();
        initSportOffers();

        updateDeletableAirportGroupsLists();
        updateDeletableAirportsList();

        // Syncs the own-arrival checkbox with the params' arrival mode, then shows the hint for a
        // destination that allows only one mode.
        updateArrivalModeSwitch();
        updateArrivalModeHint();

        // remove the background
        if (shouldRemoveBackground) {
            // Resource id 0 clears the background.
            rlSearchFragmentRoot.setBackgroundResource(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            isViewRestored = true;
        }
    }

    /**
     * Adjusts the dates before rendering, so the date view shows the adjusted values. It then
     * scrolls the form to the top and tracks the screen opening.
     */
    @Override
    public void onResume() {
        super.onResume();
        TravelDateAdjuster.adjustDates(searchParams);
        updateViews();
        preventBugThatScrollsDown();

        MparticleTrackingEvents.INSTANCE.openSearchScreen().track();
    }

    /**
     * Unless the user went back, it posts the current params as a sticky UpdateSearchParamsEvent,
     * so a subscriber registering later still receives them. This class's own handler removes that
     * sticky event after taking it over.
     */
    @Override
    public void onDestroy() {
        if (!backPressed) {
            postSticky(new UpdateSearchParamsEvent(searchParams));
        }

        super.onDestroy();
    }

    /**
     * Applies ListHelper.toggleItem to both the checked and unchecked lists. It then rebuilds the
     * adapter's checked set from the values now in optOrganizers.
     */
    @Subscribe(sticky = true)
    public void onEvent(OptOrganizerSelectedEvent event) {
        if (optOrganizers != null) {
            NameValuePair item = event.getItem();
            ListHelper.toggleItem(item, optOrganizers);
            ListHelper.toggleItem(item, optOrganizersUnchecked);
        }
        optOrganizerAdapter.setSelection(getOrganizerValues(optOrganizers));
        optOrganizerAdapter.notifyDataSetChanged();
    }

    /**
     * Takes over the name of the first suggested region as name of the selected destination.
     *
     * @param event contains the suggested regions
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Subscribe(sticky = true, priority = 1)
    public void onEvent(RegionsFetchFinishedEvent event) {
        // Priority 1 lets this subscriber run before lower-priority ones on the same thread. The
        // name is only taken over when at least one region arrived and a destination is set.
        List<Region> regions = event.getResponse().getRegions();
        if (!regions.isEmpty() && searchParams.getDestination() != null) {
            searchParams.getDestination().setName(regions.get(0).getName());
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(UpdateSearchParamsEvent event) {
        // Replaces the params reference. Removing the sticky event keeps it from being delivered
        // again on the next registration.
        this.searchParams = event.getSearchParams();

        removeStickyEvent(event);
        updateViews();
    }

    /**
     * Takes over the updated search params of a new search in the search form.
     *
     * @param event contains the new search params.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(NewSearchUpdatedEvent event) {
        // The event may arrive before initViews has run, so views are initialized here if needed.
        // After the dates are adjusted and the form is rendered, the destination's exclusive
        // arrival mode is enforced.
        searchParams = event.getSearchParams();
        if (!viewsInitialized) {
            initViews();
        }

        TravelDateAdjuster.adjustDates(searchParams);
        updateViews();

        updateRequiredArrivalMode();

        // Validates the currently selected duration against the new date range. For example, if
        // the spinner sits at position 2, entry 2 of the trip durations is checked, and the dialog
        // appears when that entry is not among the allowed ones.
        checkDurationSelection(defaultParams.getTripDuration().get(sDuration.getSelectedItemPosition()));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // The logic is told the search was not submitted. Outside filter mode, the destination and
        // port captured at the last render are restored, discarding edits to them.
        backPressed = true;
        flightTimesSelectionLogic.onCurrentSearchDecision(false, searchParams);
        if (searchMode != SearchMode.FILTER_MODE) {
            if (initialDestination != null) {
                searchParams.setDestination(initialDestination);
            }
            searchParams.setPort(initialPort);
        }
    }

    protected void onDestinationClick() {
        startDestinationSelectionActivity();
    }

    protected void onRoomTypeSelected(boolean isChecked, int pos) {
        // Spinner positions index the same defaultParams lists that initSpinner used for the
        // adapters, so a position maps straight to its NameValuePair.
        NameValuePair roomtype = defaultParams.getRoomTypes().get(pos);
        searchParams.setRoomType(roomtype.getValue());
    }

    protected void onCatering(boolean checked, int index) {
        NameValuePair catering = defaultParams.getCaterings().get(index);
        searchParams.setOptMeal(catering.getValue());
    }

    protected void onSportOfferSelected(boolean checked, int index) {
        NameValuePair sportOffer = defaultParams.getSportOffers().get(index);
        // The sport value is stored both as the sport attribute and through updateHotelAttributes.
        searchParams.setHotelAttributesSport(sportOffer.getValue());
        searchParams.updateHotelAttributes(sportOffer.getValue());
    }


    void onAirportsClicked() {
        // Hands over all airport groups plus the current group and airport selection as
        // ArrayLists. The result comes back to onAirportSelectionFinished.
        startActivityForResultWorkaround(
                AirportSelectionActivity_.intent(getActivity())
                        .airportGroups(ArrayLists.arrayListOf(defaultParams.getAirportList()))
                        .selectedAirportGroups(ArrayLists.arrayListOf(searchParams.getAirportGroups()))
                        .selectedAirports(ArrayLists.arrayListOf(searchParams.getAirports()))
                        .get(),
                REQUEST_CODE_AIRPORT_SELECTION);
    }

    /**
     * Every toggle goes through handleArrivalModeRelatedChange, which may ask for confirmation
     * before changing the params.
     */
    void onOwnArrivalCheckedChanged(boolean ownArrival, CheckBox cbOwnArrival) {
        // handle GUI updates in any case, including data consistency checks and user warnings
        handleArrivalModeRelatedChange(ownArrival);
    }

    void onDirectFlightsCheckedChanged(boolean directFlights, CheckBox cbDirectFlights) {
        searchParams.setOnlyDirectFlights(directFlights);
    }


    void onSearchClicked() {
        // Aborts when a child age is missing. checkChildAgeSelection has already marked each
        // missing age in the view.
        if (!checkChildAgeSelection()) {
            return;
        }

        tracker.trackEvent(getActivity(), "Click_Search",
                searchMode == SearchMode.ADJUST_MODE ? "Adjust_Search" : "Search", null, 0L);

        // Commits the checked organizers into the params at submit time. Toggling them in the list
        // only changes this fragment's list.
        searchParams.setOptOrganizer(optOrganizers);

        // A fresh sorting object, preselected with the destination type when one is known.
        HotelsSortingOptions sortingOptionsData = new HotelsSortingOptions();
        final Destination destination = searchParams.getDestination();
        if (destination != null && destination.getType() != null) {
            sortingOptionsData.setSelectedOption(destination.getType());
        }
        searchParams.setSortingOptions(sortingOptionsData);
        // The logic is told the search was submitted. The back-press handler reports false
        // instead.
        flightTimesSelectionLogic.onCurrentSearchDecision(true, searchParams);

        restNotAdjustableParams();

        // Clears the old result before installing the new params, so no result is paired with the
        // wrong params.
        searchDataProxy.clearLastResult();
        searchDataProxy.setSearchParams(searchParams);

        // Drops the stale sticky results, so a subscriber does not render old results while the
        // new search runs. The unchecked organizers are posted sticky for later subscribers.
        removeStickyEvent(SearchResultsUpdatedEvent.class);
        postSticky(new UncheckedOptOrganizerEvent(optOrganizersUnchecked));

        final boolean isWithCheapDateSearch = false;
        post(new StartSearchEvent(searchParams, isWithCheapDateSearch));
        Map<String, String> trackingMap = TrackingConstants.getSearchParamsTrackingMap(searchParams, defaultParams);
        MparticleTrackingEvents.INSTANCE.tapSubmitSearch(trackingMap).track();

        // Tag-manager tracking runs only for a plain search, not in adjust or filter mode.
        if (!(searchMode == SearchMode.ADJUST_MODE || searchMode == SearchMode.FILTER_MODE)) {
            // Converts the tracking map dates from the minute-precise ISO-like pattern to the
            // eight-digit year-month-day form.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.GERMANY);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.GERMANY);

            String flightEndDate = "";
            String flightStartDate = "";
            String daysToTravel = "";

            try {
                Date date = sdf2.parse(trackingMap.get("endDate"));
                flightEndDate = sdf.format(date);
                date = sdf2.parse(trackingMap.get("startDate"));
                flightStartDate = sdf.format(date);
                // Measured from now to the start date, since date was reassigned to the start.
                // toDays truncates, so 3.5 days gives 3 and the text "3 days", while exactly 1
                // gives "1 day".
                long diff = date.getTime() - System.currentTimeMillis();
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                daysToTravel = days + " day" + (days > 1 ? "s" : "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Direct flights and own arrival are sent as their label texts, or as the undefined
            // text when off.
            String directFlights = searchParams.getOnlyDirectFlights() ? getString(R.string.direct_flights) : getString(R.string.undefined);
            String ownArrival = cbOwnArrival.isChecked() ? getString(R.string.transfer_own_arrival_text) : getString(R.string.undefined);
            final Bundle bundle = TagManagerTrackingMapping.INSTANCE.getSearchBundle(
                    trackingMap,
                    flightEndDate,
                    flightStartDate,
                    daysToTravel,
                    searchParams.getAirportName(defaultParams.getFlatAirportList()),
                    getSearchBoard(),
                    directFlights,
                    ownArrival,
                    NullSafetyUtilsKt.ensureNonNull(Integer.toString(searchParams.getChildAges().size()), "0")
            );
            TagManagerTrackingEvents.INSTANCE.searchEvent(bundle).track();
        }
    }

    /**
     * For plain and adjust searches, resets the filters that only apply to the hotel list, then
     * re-derives the filter state from the params. Filter mode keeps them.
     */
    private void restNotAdjustableParams() {
        if (searchMode == null || searchMode == SearchMode.ADJUST_MODE) {
            searchParams.resetOnlyHotelListFiltersParams();
            HotelsFilters.adjustFiltersBySearchParams(searchParams);
        }
    }

    void onAdultSelectionChange(boolean selected, Integer selectionPosition) {
        // The spinner position is stored as the adult count. The child spinner's options are then
        // rebuilt.
        searchParams.setAdult(selectionPosition);

        initChildSpinner();
    }

    void onChildSelectionChange(boolean selected, Integer selectionPosition) {
        // The position becomes the child count, the adult options are rebuilt, and the age view is
        // refreshed with the params' child ages.
        searchParams.setChildCount(selectionPosition);

        initAdultSpinner();

        updateChildAgeSelection();
    }

    void onDurationSelected(boolean selected, int selectedPosition) {
        // After storing the duration value, the choice is checked against the current travel
        // dates.
        NameValuePair nvp = defaultParams.getTripDuration().get(selectedPosition);
        searchParams.setDuration(nvp.getValue());

        checkDurationSelection(nvp);
    }

    void onResetClick() {
        // Resets the proxy's search, adjusts this fragment's param dates and scrolls the form back
        // to the top.
        searchDataProxy.resetSearch();
        updateSearch();
        svScroll.smoothScrollTo(0, 0);
    }

    public void onDatePickerReturn(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A missing extra yields 0, the epoch. Results other than RESULT_OK change nothing.
        long departureDateLong = data.getLongExtra("DEPARTURE_DATE", 0);
        long returnDateLong = data.getLongExtra("RETURN_DATE", 0);

        Date departureDate = new Date(departureDateLong);
        Date returnDate = new Date(returnDateLong);

        onApplyDates(departureDate, returnDate);
    }


    public void onAirportSelectionFinished(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Replaces the selection in place inside the params' own lists. The visible lists are
        // refreshed on the next updateViews, for example from onResume.
        searchParams.getAirportGroups().clear();
        searchParams.getAirports().clear();
        ArrayList<AirportGroup> airportgroups = data.getParcelableArrayListExtra("EXTRA_AIRPORTGROUP_SELECTION");
        searchParams.getAirportGroups().addAll(airportgroups);
        ArrayList<Airport> airports = data.getParcelableArrayListExtra("EXTRA_AIRPORTS_SELECTION");
        searchParams.getAirports().addAll(airports);
    }

    public void onDestinationSelected(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Destination destination = data.getParcelableExtra("RESULT");
        searchParams.setDestination(destination);
        // The city is set only for a CITY-type destination and cleared otherwise. Destination ids
        // are adjusted afterwards.
        if (destination != null && destination.getType() == DestinationType.CITY) {
            searchParams.setCity(destination.getCityName());
        } else {
            searchParams.setCity(null);
        }
        searchParams.adjustDestinationIds();
    }

    /**
     * Updates the arrival mode switch to the required state according to the currently selected destination (if any).
     */
    private void updateRequiredArrivalMode() {
        // Does nothing when there is no destination or it allows both modes. Otherwise the
        // checkbox, the params and the hint are forced to the required mode.
        ArrivalMode requiredArrivalMode = getRequiredArrivalMode();
        if (requiredArrivalMode == null) {
            return;
        }

        cbOwnArrival.setChecked(requiredArrivalMode == ArrivalMode.OWN_ARRIVAL);
        updateArrivalMode(requiredArrivalMode);
        updateArrivalModeHint();
    }

    private void updateSearchModeDependentVisibilities(Destination destination) {
        // The reset view appears only in plain search mode.
        vReset.setVisibility(searchMode == null ? View.VISIBLE : View.GONE);

        if (searchMode == SearchMode.ADJUST_MODE) {
            tvSearch.setText(R.string.adjust_search);
        } else if (searchMode == SearchMode.FILTER_MODE) {
            etDestinationSearch.setVisibility(View.GONE);
            llHotelCategory.setVisibility(View.GONE);
            tvHotelCategory.setVisibility(View.GONE);
            llSportOffers.setVisibility(View.GONE);
            cbOwnArrival.setVisibility(View.GONE);
            tvSearch.setText(R.string.do_filter);
            // In filter mode with a destination that allows only own arrival, the destination
            // container is hidden. The one-column layout uses the card, the multi-column layout
            // uses the linear layout.
            if (destination == null) {
                AiduLogger.logMissingDestination(searchParams);
            } else if (destination.getExclusiveArrivalMode() == ArrivalMode.OWN_ARRIVAL) {
                if (numberOfColumns == 1) {
                    svScroll.findViewById(R.id.cv_destination_selection).setVisibility(View.GONE);
                } else {
                    svScroll.findViewById(R.id.ll_destination_selection).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Scrolls the search form back to the top.
     */
    @Deprecated
    private void preventBugThatScrollsDown() {
        // The scroll is posted, so it runs after pending layout work. svScroll is checked again
        // because it may be gone by the time the runnable runs.
        if (svScroll == null) {
            return;
        }
        svScroll.post(() -> {
            if (svScroll != null) {
                svScroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void checkDurationSelection(NameValuePair selectedNvp) {
        // Shows the duration dialog when the selected entry is missing from the list that
        // DurationDaysByValues.stripListByMaximum returns for the current departure and return
        // dates.
        List<NameValuePair> allowedNvps = DurationDaysByValues
                .stripListByMaximum(searchParams.getDepartureDate(), searchParams.getReturnDate(), defaultParams.getTripDuration());
        if (!allowedNvps.contains(selectedNvp)) {
            showDurationErrorDialog();
        }
    }

    private void setTextViewEnabled(TextView textView, boolean enabled) {
        // getCompoundDrawables gives four entries (start/left, top, end/right, bottom), and the
        // background is added as a fifth. Absent drawables are null and are skipped. Disabling
        // tints each one light gray with SRC_IN, and enabling clears the tint.
        List<Drawable> drawables = new ArrayList<>(Arrays.asList(textView.getCompoundDrawables()));
        drawables.add(textView.getBackground());

        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = drawables.get(i);
            if (drawable == null) {
                continue;
            }
            if (enabled) {
                drawable.clearColorFilter();
            } else {
                drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
            }
        }
        textView.setEnabled(enabled);
    }

    /**
     * Reacts to the own-arrival checkbox. Direct flights are always unchecked, and they are
     * disabled under own arrival. Three cases follow. With own arrival and airports selected, the
     * user confirms before the airports are cleared. With a destination that requires the other
     * mode, the user is warned. In all other cases the mode is applied directly.
     */
    private void handleArrivalModeRelatedChange(boolean ownArrival) {
        // disable direct flight search switch when own arrival is selected and uncheck it in any case
        cbDirectFlights.setEnabled(!ownArrival);
        cbDirectFlights.setChecked(false);
        setTextViewEnabled(tvAirportSearch, !ownArrival);

        // determine whether current and previous settings match a specific arrival mode or none
        ArrivalMode newArrivalMode = getArrivalMode(ownArrival);
        // The checkbox has just flipped, so the previous mode is the opposite of the new one.
        ArrivalMode previousArrivalMode = getArrivalMode(!ownArrival);
        ArrivalMode requiredArrivalMode = getRequiredArrivalMode();
        boolean selectedArrivalModeDiffersFromExclusiveMode = requiredArrivalMode != null && requiredArrivalMode != newArrivalMode;
        // True when at least one airport or airport group is selected. Only then does choosing own
        // arrival need confirmation.
        boolean arePortsOrAirportGroupsAvailable =
                !searchParams.getAirports().isEmpty() || !searchParams.getAirportGroups().isEmpty();

        // Confirming applies the new mode. Declining reverts to the previous mode and syncs the
        // checkbox back. Both handlers go through updateArrivalMode.
        ArrivalModeAdaptionHandler arrivalModeAdaptionHandlerPositive = new ArrivalModeAdaptionHandler(newArrivalMode);
        ArrivalModeAdaptionHandler arrivalModeAdaptionHandlerNegative = new ArrivalModeAdaptionHandler(previousArrivalMode);

        if (ownArrival && arePortsOrAirportGroupsAvailable) { // warn user before clearing selected ports
            showConfirmationDialog(R.string.own_arrival_delete_airports_hint,
                    R.string.own_arrival_delete_airports_ok,
                    R.string.own_arrival_delete_airports_cancel,
                    arrivalModeAdaptionHandlerPositive,
                    arrivalModeAdaptionHandlerNegative);
        } else if (selectedArrivalModeDiffersFromExclusiveMode) { // show a warning including changes to the data model
            int positiveButtonLabelResourceId;
            int negativeButtonLabelResourceId;
            // The labels are swapped by required mode. For example, if the destination requires
            // own arrival and the user unchecks the box, the positive button shows the cancel text
            // but still applies the new mode, which drops the destination.
            if (requiredArrivalMode == ArrivalMode.INCLUDING_FLIGHT) {
                positiveButtonLabelResourceId = R.string.own_arrival_delete_airports_ok;
                negativeButtonLabelResourceId = R.string.own_arrival_delete_airports_cancel;
            } else {
                positiveButtonLabelResourceId = R.string.own_arrival_delete_airports_cancel;
                negativeButtonLabelResourceId = R.string.own_arrival_delete_airports_ok;
            }
            showConfirmationDialog(ArrivalModeMessages.getErrorMessageResourceId(requiredArrivalMode),
                    positiveButtonLabelResourceId,
                    negativeButtonLabelResourceId,
                    arrivalModeAdaptionHandlerPositive,
                    arrivalModeAdaptionHandlerNegative);
        } else {
            updateArrivalMode(newArrivalMode);
        }
    }

    private void showDurationErrorDialog() {
        // Only one duration dialog at a time. The flag is set just before showing it.
        if (dialogIsShowing) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle(attention);
        builder.setMessage(dialogMessage);
        DialogInterface.OnClickListener negativeOnClick = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining resets the duration to the first entry. Confirming moves the return
                // date to match the duration.
                sDuration.setSelection(0);
                dialogIsShowing = false;
            }
        };
        DialogInterface.OnClickListener positiveOnClick = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateDateSelection();
                dialog.dismiss();
                dialogIsShowing = false;
            }

        };

        builder.setNegativeButton(cancel, negativeOnClick);
        builder.setPositiveButton(modifyReturnDate, positiveOnClick);
        builder.setOnCancelListener(dialog -> dialogIsShowing = false);
        dialogIsShowing = true;
        builder.show();
    }

    private void showConfirmationDialog(int errorMessageResourceId,
                                        int positiveButtonLabelResourceId,
                                        int negativeButtonLabelResourceId,
                                        ArrivalModeAdaptionHandler arrivalModeAdaptionHandlerPositive,
                                        ArrivalModeAdaptionHandler arrivalModeAdaptionHandlerNegative) {
        // The presenter receives this fragment, the tag and both handlers, and calls one of them
        // depending on the button pressed.
        ownArrivalDialogPresenter.showDialog(this,
                CONFIRMATION_DIALOG_TAG,
                errorMessageResourceId,
                positiveButtonLabelResourceId,
                negativeButtonLabelResourceId,
                arrivalModeAdaptionHandlerPositive,
                arrivalModeAdaptionHandlerNegative);
    }

    /**
     * Applies the carried arrival mode when called as a dialog button handler, then sets the
     * checkbox from the resulting params state.
     */
    private class ArrivalModeAdaptionHandler implements EventHandler {

        private final ArrivalMode arrivalModeToAdapt;

        public ArrivalModeAdaptionHandler(ArrivalMode arrivalModeToAdapt) {
            this.arrivalModeToAdapt = arrivalModeToAdapt;
        }

        @Override
        public void handleEvent(Object item) {
            updateArrivalMode(arrivalModeToAdapt);
            updateArrivalModeSwitch();
        }

    }

    /**
     * Shows the destination name, or clears the field when no destination remains.
     */
    private void updateDestination() {

        // default input text
        if (searchParams.getDestination() != null) {
            etDestinationSearch.setText(searchParams.getDestination().getName());
        } else {
            etDestinationSearch.setText(null);
        }

    }

    private void updateDateSelection() {
        // The return date becomes the departure date plus the day count that DurationDaysByValues
        // gives for the duration. For example, a 7-day value moves the return date 7 days past
        // departure. The calendar is changed in place before being stored.
        int duration = DurationDaysByValues.getDurationByValue(searchParams.getDuration());
        Calendar cal = searchParams.getDepartureDate();
        cal.add(Calendar.DATE, duration);
        searchParams.setReturnDate(cal);
        vDateSelection.setReturnDate(cal.getTime());
    }

    /**
     * Marks every missing age, not just the first one, so all errors show at once. An empty age
     * list is valid.
     */
    private boolean checkChildAgeSelection() {

        boolean isValid = true;
        for (int i = 0; i < searchParams.getChildAges().size(); i++) {

            if (searchParams.getChildAges().get(i) == null) {
                vChildAges.setError(i);
                isValid = false;
            }

        }
        return isValid;
    }

    private void initDateClickListeners() {

        // The departure field opens the picker with false and the return field with true, as its
        // dateSelectionMode.
        vDateSelection.setDepartureDateClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDatePicker(false);
            }
        });
        vDateSelection.setReturnDateClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDatePicker(true);
            }
        });

    }

    private void initSpinner(Spinner spinner, List<NameValuePair> nvps) {
        spinner.setAdapter(new NameValuePairAdapter(getActivity(), nvps));
    }

    /**
     * A value not found yields -1, so the first entry is selected.
     */
    private void updateSpinnerSelection(Spinner spinner, List<NameValuePair> nvps, String selectedValue) {
        int index = getIndexOfValue(nvps, selectedValue);
        spinner.setSelection(index < 0 ? 0 : index);
    }

    private void initDuration() {
        initSpinner(sDuration, defaultParams.getTripDuration());
    }

    private void initRoomTypes() {
        initSpinner(sRoomtype, defaultParams.getRoomTypes());
    }

    private void initCaterings() {
        initSpinner(sCatering, defaultParams.getCaterings());
    }

    private void initSportOffers() {
        // The sport offers spinner is only filled outside filter mode, where its row is hidden.
        if (searchMode != SearchMode.FILTER_MODE) {
            initSpinner(sSportOffers, defaultParams.getSportOffers());
        }
    }


    private void initHotelCategoryView() {
        // Star changes on the bar are converted to a category id and written to the params at
        // once.
        vHotelCategory.setCallback(stars -> {
            int hotelCategoryId = hotelCategoryConverter.convertStarsToHotelCategory(stars);
            searchParams.setHotelCategoryId(hotelCategoryId);
        });
    }

    /**
     * Skipped while detached, because the adapter needs the activity. Filter mode narrows the list
     * to the allowed attributes. A click toggles the value in the params and reloads the adapter's
     * checked set from them.
     */
    private void initExtras() {

        if (getActivity() == null) {
            return;
        }

        List<NameValuePair> extras = searchMode == SearchMode.FILTER_MODE ? defaultParams.getAttrsAllowedInFilterMode(
                defaultParams.getExtraAttribs()) : defaultParams.getExtraAttribs();
        final CheckboxValuePairAdapter filterExtraAdapter =
                new CheckboxValuePairAdapter(extras, searchParams.getExtras(), getActivity());

        lvExtras.setAdapter(filterExtraAdapter);
        EventHandler itemSelectedHandler = new EventHandler() {

            @Override
            public void handleEvent(Object item) {
                NameValuePair extra = (NameValuePair) item;
                searchParams.toggleExtra(extra.getValue());
                filterExtraAdapter.setSelection(searchParams.getExtras());
                filterExtraAdapter.notifyDataSetChanged();
            }

        };
        lvExtras.setOnItemClickListener(itemSelectedHandler);
    }

    /**
     * Same flow as initExtras, for hotel attributes: a detach check, the filter-mode subset, and
     * click toggling through the params.
     */
    private void initHotelAttributes() {
        if (getActivity() == null) {
            return;
        }

        List<NameValuePair> hotelAttributes = searchMode == SearchMode.FILTER_MODE ?
                defaultParams.getAttrsAllowedInFilterMode(defaultParams.getHotelAttributes()) :
                defaultParams.getHotelAttributes();
        final CheckboxValuePairAdapter hotelAttributesAdapter =
                new CheckboxValuePairAdapter(hotelAttributes, searchParams.getHotelAttributes(), getActivity());

        lvHotelAttributes.setAdapter(hotelAttributesAdapter);
        EventHandler itemSelectedHandler = new EventHandler() {

            @Override
            public void handleEvent(Object item) {
                NameValuePair filterValuePair = (NameValuePair) item;
                searchParams.toggleHotelAttributes(filterValuePair.getValue());
                hotelAttributesAdapter.setSelection(searchParams.getHotelAttributes());
                hotelAttributesAdapter.notifyDataSetChanged();
            }

        };
        lvHotelAttributes.setOnItemClickListener(itemSelectedHandler);
    }

    /**
     * Hides the section when no organizer list was set, or when no entries remain after the
     * unchecked entries are removed. The removal mutates optOrganizers itself.
     */
    private void initOptOrganizer() {
        if (optOrganizers == null) {
            updateOptOrganizerVisibility(View.GONE);
            return;
        }

        optOrganizers.removeAll(optOrganizersUnchecked);
        if (optOrganizers.isEmpty()) {
            updateOptOrganizerVisibility(View.GONE);
            return;
        }

        lvOptOrganizer.setItemSelectedEvent(new OptOrganizerSelectedEvent());
        setOptOrganizerAdapter();
        updateOptOrganizerVisibility(View.VISIBLE);
    }

    private void updateOptOrganizerVisibility(int visibility) {

        // The card may be absent in some layouts. The list and title always exist.
        if (cvOptOrganizer != null) {
            cvOptOrganizer.setVisibility(visibility);
        }
        lvOptOrganizer.setVisibility(visibility);
        tvTitleOptOrganizer.setVisibility(visibility);

    }

    /**
     * Collects the values into a set, so duplicate values collapse into one checked entry.
     */
    private HashSet<String> getOrganizerValues(List<NameValuePair> nvps) {
        List<String> values = new ArrayList<String>(nvps.size());
        for (NameValuePair nvp : nvps) {
            values.add(nvp.getValue());
        }
        return new HashSet<String>(values);
    }

    private void setOptOrganizerAdapter() {
        optOrganizerAdapter = new CheckboxValuePairAdapter(optOrganizers, getOrganizerValues(optOrganizers), getActivity());
        lvOptOrganizer.setAdapter(optOrganizerAdapter);
    }

    /**
     * Hidden when empty. The adapter and its delete handler are created on the first call, and
     * later calls only swap items. The departure airports in the params are recomputed from both
     * lists every time.
     */
    private void updateDeletableAirportGroupsLists() {
        lvAirportGroupItems.setVisibility(searchParams.getAirportGroups().isEmpty() ? View.GONE : View.VISIBLE);
        if (deletableAirportGroupItemAdapter == null) {
            lvAirportGroupItems.addOnItemClickListener(createDeleteAirportGroupHandler());
            deletableAirportGroupItemAdapter = new DeletableAirportGroupItemAdapter(searchParams.getAirportGroups(), getActivity());
            lvAirportGroupItems.setAdapter(deletableAirportGroupItemAdapter);
        } else {
            deletableAirportGroupItemAdapter.setItems(searchParams.getAirportGroups());
        }
        searchParams.setDepartureAirports(searchParams.getAirportGroups(), searchParams.getAirports());
    }

    private void updateDeletableAirportsList() {
        lvAirportItems.setVisibility(searchParams.getAirports().isEmpty() ? View.GONE : View.VISIBLE);
        // Unlike the group list, the adapter is only created or updated while attached. The
        // departure airports are still recomputed either way.
        if (getActivity() != null) {
            if (deletableAirportListItemAdapter == null) {
                lvAirportItems.addOnItemClickListener(createDeleteAirportHandler());
                deletableAirportListItemAdapter = new DeletableAirportListItemAdapter(searchParams.getAirports(), getActivity());
                lvAirportItems.setAdapter(deletableAirportListItemAdapter);
            } else {
                deletableAirportListItemAdapter.setItems(searchParams.getAirports());
            }
        }
        searchParams.setDepartureAirports(searchParams.getAirportGroups(), searchParams.getAirports());
    }

    /**
     * Deleting removes the airport from the params' list and re-runs the list update, which also
     * refreshes visibility and departure airports.
     */
    private EventHandler createDeleteAirportHandler() {
        return new EventHandler() {
            @Override
            public void handleEvent(Object items) {
                Airport airport = (Airport) items;
                searchParams.getAirports().remove(airport);
                updateDeletableAirportsList();
            }
        };
    }

    private EventHandler createDeleteAirportGroupHandler() {
        return new EventHandler() {
            @Override
            public void handleEvent(Object items) {
                AirportGroup airportGroup = (AirportGroup) items;
                searchParams.getAirportGroups().remove(airportGroup);
                updateDeletableAirportGroupsLists();
            }
        };
    }

    /**
     * Own arrival clears every selected airport and group. A destination that requires a different
     * mode is dropped, and its field and hint are refreshed. For example, own arrival with a
     * flight-only destination empties both airports and the destination. The port then follows the
     * mode, ids are adjusted, and the sliders are rebuilt.
     */
    private void updateArrivalMode(ArrivalMode arrivalModeToAdapt) {
        ArrivalMode requiredArrivalMode = getRequiredArrivalMode();
        if (arrivalModeToAdapt == ArrivalMode.OWN_ARRIVAL) {
            searchParams.getAirportGroups().clear();
            searchParams.getAirports().clear();
            updateDeletableAirportGroupsLists();
            updateDeletableAirportsList();
        }

        if (requiredArrivalMode != null && arrivalModeToAdapt != requiredArrivalMode) {
            // the destination does not allow this arrival mode, so it is removed
            searchParams.setDestination(null);
            updateDestination();
            updateArrivalModeHint();
        }
        searchParams.setPort(arrivalModeToAdapt.port);
        searchParams.adjustDestinationIds();

        initFlightTimesSliders();
    }

    private void updateArrivalModeSwitch() {
        // The checkbox reflects the params. This handler sets only the checkbox and does not write
        // to the params.
        boolean arrivalModeIsOwnArrival = searchParams.getArrivalMode() == ArrivalMode.OWN_ARRIVAL;
        cbOwnArrival.setChecked(arrivalModeIsOwnArrival);
    }

    private void updateArrivalModeHint() {
        // The text is only set for the two exclusive modes. Without a required mode, the hint is
        // hidden.
        ArrivalMode requiredArrivalMode = getRequiredArrivalMode();
        if (requiredArrivalMode == ArrivalMode.INCLUDING_FLIGHT) {
            tvArrivalModeHint.setText(R.string.including_flight_only_hint);
        } else if (requiredArrivalMode == ArrivalMode.OWN_ARRIVAL) {
            tvArrivalModeHint.setText(R.string.own_arrival_only_hint);
        }
        tvArrivalModeHint.setVisibility(requiredArrivalMode == null ? View.GONE : View.VISIBLE);
    }

    private ArrivalMode getRequiredArrivalMode() {
        Destination destination = searchParams.getDestination();
        // Null means the form may use either mode.
        return destination == null ? null : destination.getExclusiveArrivalMode();
    }

    private ArrivalMode getArrivalMode(boolean ownArrivalIsSelected) {
        return ownArrivalIsSelected ? ArrivalMode.OWN_ARRIVAL : ArrivalMode.INCLUDING_FLIGHT;
    }

    private void initTravellersSelection() {
        initAdultSpinner();
        initChildSpinner();

        vChildAges.setAgeOptions(Travellers.createChildAgeOptions());
        vChildAges.setCallback(new OnAgeChangedListener());
        updateChildAgeSelection();
    }

    /**
     * The options are recomputed on each call. The adapter is created and attached once, then only
     * its items are replaced.
     */
    private void initAdultSpinner() {
        List<Integer> adultOptions = Travellers.createAdultCountOptions();

        if (adultsAdapter == null) {
            adultsAdapter = new TravellersAdapter(getActivity(), adultOptions, R.plurals.adults);
            sAdults.setAdapter(adultsAdapter);
        } else {
            adultsAdapter.updateItems(adultOptions);
        }
    }

    private int getAdultAgeIndex(List<Integer> adultOptions) {
        // Returns -1 when the params' adult count is not among the options.
        return adultOptions.indexOf(searchParams.getAdult());
    }

    private void initChildSpinner() {
        List<Integer> childOptions = Travellers.createChildCountOptions();

        if (childrenAdapter == null) {
            childrenAdapter = new TravellersAdapter(getActivity(), childOptions, R.plurals.children);
            sChildren.setAdapter(childrenAdapter);
        } else {
            childrenAdapter.updateItems(childOptions);
        }
    }

    private void updateChildAgeSelection() {
        vChildAges.setData(searchParams.getChildAges());
    }

    private void onApplyDates(Date departureDate, Date returnDate) {

        // Each date gets a fresh calendar in the default time zone, so the params never share the
        // picker's Date objects.
        Calendar departureCal = Calendar.getInstance();
        Calendar returnCal = Calendar.getInstance();

        departureCal.setTime(departureDate);
        returnCal.setTime(returnDate);

        searchParams.setDepartureDate(departureCal);
        searchParams.setReturnDate(returnCal);
    }

    private class OnAgeChangedListener implements ChildAgeSelectionView.Callback {

        @Override
        public void onAgeChanged(int index, int age) {
            // setChildAge reports failure through its return value. The index and age are logged,
            // and the params are otherwise left as they are.
            boolean childAgeSet = searchParams.setChildAge(index, age);
            if (!childAgeSet) {
                AiduLogger.crashlyticsLogNano(getActivity(), "Failure in OnAgeChangedListener.onAgeChanged: childIndex = " + index + ", childAge" + age);
            }
        }
    }

    /**
     * Starts the date picker with the appropriate dates in the departure and return date fields.
     *
     * @param datePickerInScrollMode the date selection mode handed to the date picker
     */
    private void startDatePicker(boolean datePickerInScrollMode) {

        // Hands the current dates to the picker in milliseconds. The result returns through
        // onDatePickerReturn with REQUEST_CODE_DATE_SELECTION.
        long departureDateInMillis = searchParams.getDepartureDate().getTimeInMillis();
        long returnDateInMillis = searchParams.getReturnDate().getTimeInMillis();

        Intent intent = DatePickerActivity_.intent(this)
                .departureDate(departureDateInMillis)
                .returnDate(returnDateInMillis)
                .dateSelectionMode(datePickerInScrollMode)
                .get();
        startActivityForResultWorkaround(intent, REQUEST_CODE_DATE_SELECTION);
    }

    private void startDestinationSelectionActivity() {
        // depending on state of search params before handing over to destination selection
        String destinationName = searchParams.isDestinationSelected() ? searchParams.getDestination().getName() : null;

        Intent goToIntent = DestinationSelectionActivity_
                .intent(this)
                .initialSearchText(destinationName)
                .get();

        startActivityForResultWorkaround(goToIntent, REQUEST_CODE_DESTINATION_SELECTION);
    }

    private void startActivityForResultWorkaround(Intent intent, int requestCode) {
        // When nested, the parent starts the activity, so the result is delivered to the parent
        // fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // nested fragment: let the parent fragment start the activity
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Returns the index of the first entry whose value matches according to
     * Strings.equalsIgnoreEmptyString, or -1 when none does.
     */
    private int getIndexOfValue(List<NameValuePair> nvps, String selectedValue) {

        for (int i = 0; i < nvps.size(); i++) {
            if (Strings.equalsIgnoreEmptyString(selectedValue, nvps.get(i).getValue())) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Looks up the display name of the catering whose value equals the params' meal option.
     * Returns an empty string when none matches.
     */
    private String getSearchBoard() {
        final List<NameValuePair> caterings = defaultParams.getCaterings();
        for (int i = 0; i < caterings.size(); i++) {
            final String value = caterings.get(i).getValue();
            if (value.equals(searchParams.getOptMeal())) {
                return caterings.get(i).getName();
            }
        }
        return "";
    }
}
