/*
 * Subclass of SearchFragment that supplies the wiring its parent relies on: onCreate runs init_,
 * which loads string, boolean and integer resources, obtains helper instances and restores saved
 * state, then calls afterInject$ and initData, all before the parent's onCreate. The
 * search_fragment layout is inflated only when the parent returns no view. onViewCreated fires the
 * notifier, so onViewChanged binds the view fields, attaches click, check and selection listeners
 * that forward to the parent's handlers, and finally calls afterViews$. onDestroyView clears the
 * bound fields, onSaveInstanceState and restoreSavedInstanceState_ keep the same ten keys in step,
 * and onActivityResult routes three request codes to their handlers.
 */
package de.jalnora.aidu.search.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.util.HotelCategoryConverter_;
import de.jalnora.aidu.search.model.SearchMode;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.DefaultParamsTask_;
import de.jalnora.commons.ui.MessageDialogPresenter_;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchFragment_
        extends SearchFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Root view returned from onCreateView; internalFindViewById searches only inside it, so
     * lookups return null before the view exists and after onDestroyView resets it.
     */
    private View contentView_;
    /**
     * Notifier owned by this fragment; listeners registered while it is the installed notifier are
     * called when onViewCreated notifies it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-fragment store keyed by class, used through getBean and putBean; a second put for the
     * same class replaces the earlier instance.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier before init_ makes the registerOnViewChangedListener
        // call inside init_ attach to it; the previous notifier is put back afterwards so
        // registrations elsewhere are not redirected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the parent's onCreate already sees resources, helpers and
        // any restored state.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of throwing when no root view exists, which is why every listener
        // block in onViewChanged checks for null.
        return (T) ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence; the layout below is inflated only as a
        // fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.search_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and every bound view lets the old hierarchy be released while the
        // fragment instance lives on; onViewChanged binds them again when a new view is created.
        contentView_ = null;
        lvAirportGroupItems = null;
        lvAirportItems = null;
        sRoomtype = null;
        tvAirportSearch = null;
        cbOwnArrival = null;
        cbDirectFlights = null;
        tvArrivalModeHint = null;
        rlSearchFragmentRoot = null;
        svScroll = null;
        etDestinationSearch = null;
        vDateSelection = null;
        sDuration = null;
        vHotelCategory = null;
        sAdults = null;
        sChildren = null;
        vChildAges = null;
        sCatering = null;
        lvExtras = null;
        lvHotelAttributes = null;
        cvOptOrganizer = null;
        lvOptOrganizer = null;
        tvTitleOptOrganizer = null;
        tvSearch = null;
        llHotelCategory = null;
        tvHotelCategory = null;
        vReset = null;
        llSportOffers = null;
        sSportOffers = null;
        cvFlightTimesSliders = null;
        outboundSliderContainer = null;
        inboundSliderContainer = null;
        outboundSliderText = null;
        inboundSliderText = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        // Registers with whichever notifier onCreate installed, that is onViewChangedNotifier_, so
        // onViewChanged runs when onViewCreated notifies it.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        attention = resources_.getString(R.string.attention);
        dialogMessage = resources_.getString(R.string.dialog_message);
        cancel = resources_.getString(R.string.cancel);
        modifyReturnDate = resources_.getString(R.string.modify_return_date);
        destinationViewTransition = resources_.getString(R.string.destination_view_transition);
        isTablet = resources_.getBoolean(R.bool.is_tablet);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // Some helpers receive this fragment as well as the activity, the others only the
        // activity.
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        hotelCategoryConverter = HotelCategoryConverter_.getInstance_(getActivity(), this);
        defaultParamsTask = DefaultParamsTask_.getInstance_(getActivity());
        searchDataProxy = SearchDataProxy_.getInstance_(getActivity());
        tracker = AiduTracker_.getInstance_(getActivity());
        ownArrivalDialogPresenter = MessageDialogPresenter_.getInstance_(getActivity(), this);
        // Restoring after the helpers are set and before afterInject$ and initData means those
        // hooks see restored values; without a saved bundle the fields keep their defaults.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated and passes this fragment as the HasViews source,
        // so every lookup in onViewChanged goes through contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a builder whose build method yields this subclass, so fragments created through it
     * get the wiring above.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        // Returns null when nothing was stored for the given class.
        return (T) beans_.get(type);
    }

    public <T> void putBean(Class<T> type, T instance) {
        beans_.put(type, instance);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the layout, and each cast assumes the
        // layout declares the matching widget class.
        lvAirportGroupItems = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_airport_group_items);
        lvAirportItems = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_airport_items);
        sRoomtype = (Spinner) hasViews.internalFindViewById(R.id.s_roomtype);
        tvAirportSearch = (TextView) hasViews.internalFindViewById(R.id.tv_airport_search);
        cbOwnArrival = (CheckBox) hasViews.internalFindViewById(R.id.cb_own_arrival);
        cbDirectFlights = (CheckBox) hasViews.internalFindViewById(R.id.cb_direct_flights);
        tvArrivalModeHint = (TextView) hasViews.internalFindViewById(R.id.tv_arrival_mode_hint);
        rlSearchFragmentRoot = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_search_fragment_root);
        svScroll = (ScrollView) hasViews.internalFindViewById(R.id.sv_scroll);
        etDestinationSearch = (TextView) hasViews.internalFindViewById(R.id.et_destination_search);
        vDateSelection = (SelectedDatesView) hasViews.internalFindViewById(R.id.v_date_selection);
        sDuration = (Spinner) hasViews.internalFindViewById(R.id.s_duration);
        vHotelCategory = (HotelCategorySelectionBar) hasViews.internalFindViewById(R.id.v_hotel_category);
        sAdults = (Spinner) hasViews.internalFindViewById(R.id.s_adults);
        sChildren = (Spinner) hasViews.internalFindViewById(R.id.s_children);
        vChildAges = (ChildAgeSelectionView) hasViews.internalFindViewById(R.id.v_child_ages);
        sCatering = (Spinner) hasViews.internalFindViewById(R.id.s_catering);
        lvExtras = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_extras);
        lvHotelAttributes = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_hotel_attributes);
        cvOptOrganizer = (CardView) hasViews.internalFindViewById(R.id.cv_opt_organizer);
        lvOptOrganizer = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_opt_organizer);
        tvTitleOptOrganizer = (TextView) hasViews.internalFindViewById(R.id.tv_title_opt_organizer);
        tvSearch = (TextView) hasViews.internalFindViewById(R.id.tv_search);
        llHotelCategory = (LinearLayout) hasViews.internalFindViewById(R.id.ll_hotel_category);
        tvHotelCategory = (TextView) hasViews.internalFindViewById(R.id.tv_hotel_category);
        // Kept as a plain View, so no cast is applied to the reset control.
        vReset = hasViews.internalFindViewById(R.id.v_reset);
        llSportOffers = (LinearLayout) hasViews.internalFindViewById(R.id.ll_sport_offers);
        sSportOffers = (Spinner) hasViews.internalFindViewById(R.id.s_sport_offers);
        cvFlightTimesSliders = (ViewGroup) hasViews.internalFindViewById(R.id.cv_flight_times_sliders);
        outboundSliderContainer = (FrameLayout) hasViews.internalFindViewById(R.id.outboundSliderContainer);
        inboundSliderContainer = (FrameLayout) hasViews.internalFindViewById(R.id.inboundSliderContainer);
        outboundSliderText = (TextView) hasViews.internalFindViewById(R.id.outboundSliderText);
        inboundSliderText = (TextView) hasViews.internalFindViewById(R.id.inboundSliderText);
        {
            // Each block looks its view up again and attaches a listener only if the view exists,
            // so a layout without that id leaves the handler unconnected.
            View view = hasViews.internalFindViewById(R.id.et_destination_search);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SearchFragment_.this.onDestinationClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_airport_search);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SearchFragment_.this.onAirportsClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_search);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SearchFragment_.this.onSearchClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.v_reset);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SearchFragment_.this.onResetClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.cb_own_arrival);
            if (view!= null) {
                ((CheckBox) view).setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Passes the new checked state together with the checkbox to the parent
                        // handler.
                        SearchFragment_.this.onOwnArrivalCheckedChanged(b, ((CheckBox) compoundButton));
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.cb_direct_flights);
            if (view!= null) {
                ((CheckBox) view).setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SearchFragment_.this.onDirectFlightsCheckedChanged(b, ((CheckBox) compoundButton));
                    }

                }
                );
            }
        }
        {
            // For the room type, catering, sport offer and duration spinners the handler receives
            // a flag and the selected position, or false and -1 when the selection is cleared.
            View view = hasViews.internalFindViewById(R.id.s_roomtype);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onRoomTypeSelected(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onRoomTypeSelected(true, i);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.s_catering);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onCatering(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onCatering(true, i);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.s_sport_offers);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onSportOfferSelected(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onSportOfferSelected(true, i);
                    }

                }
                );
            }
        }
        {
            // Unlike the position-based spinners, the adults and children handlers receive the
            // adapter item cast to Integer, so these adapters must hold Integer items; for
            // example, with items 1, 2, 3 and position 1 chosen, the handler gets 2, and on a
            // cleared selection it gets false and null.
            View view = hasViews.internalFindViewById(R.id.s_adults);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onAdultSelectionChange(false, ((Integer) null));
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onAdultSelectionChange(true, ((Integer) adapterView.getAdapter().getItem(i)));
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.s_children);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onChildSelectionChange(false, ((Integer) null));
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onChildSelectionChange(true, ((Integer) adapterView.getAdapter().getItem(i)));
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.s_duration);
            if (view!= null) {
                ((Spinner) view).setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        SearchFragment_.this.onDurationSelected(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchFragment_.this.onDurationSelected(true, i);
                    }

                }
                );
            }
        }
        // Called last so the parent's after-views hook finds every field bound and every listener
        // attached.
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key must match the one read in restoreSavedInstanceState_; a mismatched key would
        // restore null, zero or false.
        outState.putParcelable("searchParams", searchParams);
        outState.putParcelableArrayList("selectedAirportGroups", selectedAirportGroups);
        outState.putParcelableArrayList("selectedAirports", selectedAirports);
        outState.putInt("lastColumnCount", lastColumnCount);
        outState.putBoolean("shouldRemoveBackground", shouldRemoveBackground);
        outState.putSerializable("searchMode", searchMode);
        outState.putParcelableArrayList("optOrganizers", optOrganizers);
        outState.putParcelableArrayList("optOrganizersUnchecked", optOrganizersUnchecked);
        outState.putParcelable("initialDestination", initialDestination);
        outState.putString("initialPort", initialPort);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A first creation has no bundle, so the fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        searchParams = savedInstanceState.getParcelable("searchParams");
        selectedAirportGroups = savedInstanceState.getParcelableArrayList("selectedAirportGroups");
        selectedAirports = savedInstanceState.getParcelableArrayList("selectedAirports");
        // getInt and getBoolean return 0 and false for a missing key, while the other getters
        // return null.
        lastColumnCount = savedInstanceState.getInt("lastColumnCount");
        shouldRemoveBackground = savedInstanceState.getBoolean("shouldRemoveBackground");
        // The cast requires the stored value to be a SearchMode or null.
        searchMode = ((SearchMode) savedInstanceState.getSerializable("searchMode"));
        optOrganizers = savedInstanceState.getParcelableArrayList("optOrganizers");
        optOrganizersUnchecked = savedInstanceState.getParcelableArrayList("optOrganizersUnchecked");
        initialDestination = savedInstanceState.getParcelable("initialDestination");
        initialPort = savedInstanceState.getString("initialPort");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent sees every result first; afterwards only the three listed request codes reach
        // a handler here, and any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  7892 :
                onDatePickerReturn(resultCode, data);
                break;
            case  2341 :
                onDestinationSelected(resultCode, data);
                break;
            case  4353 :
                onAirportSelectionFinished(resultCode, data);
                break;
        }
    }

    @Override
    public void showError(final int message) {
        // Runs the parent's showError on the UI thread with no delay, so callers on other threads
        // can report an error resource.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SearchFragment_.super.showError(message);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        // Same UI thread handoff as above, for a message given as text.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SearchFragment_.super.showError(message);
            }
        }, 0);
    }

    /**
     * Builder whose args bundle becomes the fragment's arguments in build.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, SearchFragment> {


        @Override
        public SearchFragment build() {
            // Instantiates this subclass rather than the parent so the lifecycle wiring above
            // applies to the returned fragment.
            SearchFragment_ fragment_ = new SearchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
