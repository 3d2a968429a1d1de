/*
 * Extends HotelListFragment to fill in its resources and helper instances, bind its views and
 * listeners, and keep selected fields across state saves. onCreate briefly makes its own
 * OnViewChangedNotifier the current one, so every registerOnViewChangedListener call made during
 * init_ lands in it. The previous notifier is put back after super.onCreate. onCreateView stores
 * the root view, and onViewCreated then fires the notifier. That calls onViewChanged, which looks
 * views up through internalFindViewById on that root, wires the search bar and sorting listeners,
 * and runs afterViews$ and initHotelListFragment. onDestroyView clears every view reference, and
 * the showError overrides move the parent's call onto the UI thread.
 */
package de.jalnora.aidu.hotels;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.listeners.OnCallPhoneNumberClickedHandler_;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.hoteldetails.reviews.TargetGroupTask_;
import de.jalnora.aidu.hotels.model.HotelsSortingOption;
import de.jalnora.aidu.hotels.ui.SearchParamsBar;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.DefaultParamsTask_;
import de.jalnora.commons.android.ConnectionManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelListFragment_
    extends HotelListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this fragment; collects the listeners registered during init_ and is fired from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * finds nothing.
     */
    private View contentView_;
    /**
     * Backs the BeanHolder methods with one bean per class key; a second putBean for the same
     * class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @SuppressWarnings("all")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier before init_ routes its registrations here; restoring it
        // afterwards keeps later registrations elsewhere out of this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so injected fields and restored state are already set
        // when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "hiding"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView every lookup yields null, so onViewChanged
        // would skip wiring the listeners.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the parent supplies no view; attachToRoot is false
        // because the fragment's view is added to the container by the fragment machinery, not
        // here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.hotel_list_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and every bound view lets the old view hierarchy go while the fragment
        // itself lives on.
        contentView_ = null;
        vEmptyResult = null;
        lvHotels = null;
        vSearchParamsBar = null;
        vSearchParamsBarDropshadow = null;
        rlRoot = null;
        llSorting = null;
        tvSorting = null;
        sLocations = null;
        clSnackbar = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity; init_ is called only from onCreate.
        Resources resources_ = this.getActivity().getResources();
        // Registers with the notifier installed in onCreate, so onViewChanged runs after each
        // onViewCreated.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.hotline = resources_ .getString(R.string.hotline);
        this.numberOfColumns = resources_ .getInteger(R.integer.number_of_columns);
        this.webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this.getActivity(), this);
        this.searchDataProxy = SearchDataProxy_.getInstance_(this.getActivity());
        this.connectionManager = ConnectionManager_.getInstance_(this.getActivity());
        this.defaultParamsTask = DefaultParamsTask_.getInstance_(this.getActivity());
        this.targetGroupTask = TargetGroupTask_.getInstance_(this.getActivity(), this);
        this.tracker = AiduTracker_.getInstance_(this.getActivity());
        this.onCallPhoneNumberClickedHandler = OnCallPhoneNumberClickedHandler_.getInstance_(this.getActivity(), this);
        this.favoritesManager = FavoritesManager_.getInstance_(this.getActivity());
        // Saved values are restored after the helpers are set and before afterInject$ and
        // afterInject, so both hooks see them.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
        // Without this, onCreateOptionsMenu would never be called and the sort menu would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on every registered listener, including this fragment; their lookups
        // read contentView_, which onCreateView has just set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views absent from the layout stay null; only vSearchParamsBar and the sorting view are
        // null-checked before use here.
        vEmptyResult = hasViews.internalFindViewById(R.id.v_empty_result);
        lvHotels = ((ListView) hasViews.internalFindViewById(R.id.lv_hotels));
        vSearchParamsBar = ((SearchParamsBar) hasViews.internalFindViewById(R.id.v_search_params_bar));
        vSearchParamsBarDropshadow = hasViews.internalFindViewById(R.id.v_search_params_bar_dropshadow);
        rlRoot = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_root));
        llSorting = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_sorting));
        tvSorting = ((TextView) hasViews.internalFindViewById(R.id.tv_sorting));
        sLocations = ((Spinner) hasViews.internalFindViewById(R.id.s_locations));
        clSnackbar = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.cl_snackbar));
        // The sorting view is held only long enough to attach its listener.
        final AdapterView<?> sSorting = ((AdapterView<?>) hasViews.internalFindViewById(R.id.s_sorting));
        if (vSearchParamsBar!= null) {
            vSearchParamsBar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HotelListFragment_.this.onSearchbarClick();
                }

            }
            );
        }
        if (sSorting!= null) {
            sSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                    // An empty selection is passed on as (false, null).
                    HotelListFragment_.this.onSortingSelected(false, null);
                }

                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's items must be HotelsSortingOption instances, because the item
                    // at the chosen position is cast to that type.
                    HotelListFragment_.this.onSortingSelected(true, ((HotelsSortingOption) parent.getAdapter().getItem(position)));
                }

            }
            );
        }
        // Both hooks run only after every view field and listener above is in place.
        afterViews$();
        initHotelListFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The sort menu is inflated first so the parent's onCreateOptionsMenu can see its items.
        inflater.inflate(R.menu.sort, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreSavedInstanceState_.
        outState.putParcelable("lvHotelsState", lvHotelsState);
        outState.putParcelableArrayList("optOrganizer", optOrganizer);
        outState.putParcelableArrayList("optOrganizerUnchecked", optOrganizerUnchecked);
        outState.putBoolean("newSearchStarted", newSearchStarted);
        outState.putBoolean("isSpecialConditionsBannerExpanded", isSpecialConditionsBannerExpanded);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a fresh start the fields keep their initial values.
            return ;
        }
        lvHotelsState = savedInstanceState.getParcelable("lvHotelsState");
        optOrganizer = savedInstanceState.getParcelableArrayList("optOrganizer");
        optOrganizerUnchecked = savedInstanceState.getParcelableArrayList("optOrganizerUnchecked");
        // getBoolean yields false for a missing key.
        newSearchStarted = savedInstanceState.getBoolean("newSearchStarted");
        isSpecialConditionsBannerExpanded = savedInstanceState.getBoolean("isSpecialConditionsBannerExpanded");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts the parent's showError to the main thread with no delay, so callers on any thread
        // can report an error.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HotelListFragment_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        // Same as the resource variant, for a literal message.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HotelListFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    /**
     * Builder whose arguments Bundle is handed to each new fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HotelListFragment>
    {


        @Override
        public HotelListFragment build() {
            // Builds this subclass rather than HotelListFragment, so the set-up above runs for the
            // new instance.
            HotelListFragment_ fragment_ = new HotelListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
