/*
 * Wires OffersFragment into the Android fragment lifecycle. onCreate installs this fragment's own
 * notifier and runs init_, which reads resources, obtains shared helper instances, restores saved
 * fields and runs the after-inject hooks. onViewCreated then fires the notifier, so onViewChanged
 * looks up the views and runs the after-views hooks. onDestroyView drops those view references,
 * and onSaveInstanceState and restoreSavedInstanceState_ carry state fields across recreation
 * under matching string keys. showError and setCurrentItemAsync hand the superclass calls to the
 * UI thread executor, and the nested builder creates instances carrying fragment arguments.
 */
package de.jalnora.aidu.offers;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;
import de.jalnora.aidu.favorites.FavoritesManager_;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.offers.ui.BannerViewModel;
import de.jalnora.aidu.offers.ui.SpecialConditionsBannerView;
import de.jalnora.aidu.offers.ui.TravelPriceCalendarView;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.commons.android.ParcelablesCloner_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersFragment_
    extends OffersFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    /**
     * This notifier collects the listeners registered while it is the current notifier during
     * onCreate. That includes this fragment itself, and onViewCreated fires them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored through putBean, keyed by their class. A later put for the same class
     * replaces the earlier entry.
     */
    private final Map<Class<?> ,Object> beans_ = new HashMap<Class<?> ,Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to enclose init_, because registerOnViewChangedListener there registers
        // with whichever notifier is current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before super.onCreate, so helpers, resource values and restored fields are
        // already set when the superclass's onCreate executes.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        // The cast is unchecked. A view of the wrong type surfaces as a ClassCastException where
        // the caller assigns the result.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. The offers_fragment layout is
        // inflated only when that result is null, and it is not attached to the container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.offers_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references keeps the destroyed view hierarchy from being held while the
        // fragment lives on without a view. onViewChanged assigns them again once a new view
        // exists.
        contentView_ = null;
        tabStrip = null;
        tabStripPager = null;
        travelPriceCalendarCv = null;
        specialConditionsBanner = null;
        offerFragmentAppbar = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is dereferenced directly, so this relies on the fragment being attached when
        // onCreate runs.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.offersPagerTitles = resources_.getStringArray(R.array.offers_pager_titles);
        this.numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // Unlike the other helpers, the error delegate and the parcel cloner also receive this
        // fragment along with the activity.
        this.webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this.getActivity(), this);
        this.searchDataProxy = SearchDataProxy_.getInstance_(this.getActivity());
        this.aiduTracker = AiduTracker_.getInstance_(this.getActivity());
        this.parcelablesCloner = ParcelablesCloner_.getInstance_(this.getActivity(), this);
        this.vacancyData = VacancyData_.getInstance_(this.getActivity());
        this.favoritesManager = FavoritesManager_.getInstance_(this.getActivity());
        // Saved state is restored after the helpers are set but before the after-inject hooks, so
        // those hooks see the restored field values.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
        // Without this flag, onCreateOptionsMenu below would not be called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after the superclass has handled the new view. This invokes onViewChanged on
        // the listeners registered during init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OffersFragment_.FragmentBuilder_ builder() {
        return new OffersFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never stored.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the current layout leaves its field null. The after-views hooks
        // run only after all five lookups are done.
        tabStrip = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabStrip));
        tabStripPager = ((ViewPager) hasViews.internalFindViewById(R.id.tabStripPager));
        travelPriceCalendarCv = ((TravelPriceCalendarView) hasViews.internalFindViewById(R.id.travel_price_calendar_cv));
        specialConditionsBanner = ((SpecialConditionsBannerView) hasViews.internalFindViewById(R.id.special_conditions_banner));
        offerFragmentAppbar = ((AppBarLayout) hasViews.internalFindViewById(R.id.offer_fragment_appbar));
        afterViews$();
        afterViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The filter menu is inflated first and the sort menu second, then the superclass may add
        // or change items.
        inflater.inflate(R.menu.filter, menu);
        inflater.inflate(R.menu.sort, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favorites and filter items are consumed here, and each returns true. Any other
        // id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_favorites:
            {
                onFavoritesMenuItemClicked(item);
                return true;
            }
            case R.id.action_filter:
            {
                onFilterClicked();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key must match the one read in restoreSavedInstanceState_, or that value silently
        // falls back to its default on restore.
        outState.putSerializable("shareUrlsByMode", shareUrlsByMode);
        outState.putSerializable("fetchDateByMode", fetchDateByMode);
        outState.putSerializable("travelPriceChartByMode", travelPriceChartByMode);
        outState.putSerializable("selectedChartValueByMode", selectedChartValueByMode);
        outState.putParcelable("hotel", hotel);
        outState.putBoolean("isTopHotel", isTopHotel);
        outState.putBoolean("hasAutoScrolledByMode", hasAutoScrolledByMode);
        outState.putBoolean("userScrolled", userScrolled);
        outState.putBoolean("isFavorite", isFavorite);
        outState.putParcelable("hotelDescription", hotelDescription);
        outState.putParcelable("ratingOverview", ratingOverview);
        outState.putString("transferFilter", transferFilter);
        outState.putParcelable("searchParams", searchParams);
        outState.putParcelableArrayList("optOrganizers", optOrganizers);
        outState.putParcelableArrayList("optOrganizersUnchecked", optOrganizersUnchecked);
        outState.putParcelable("offersListsAdapterState", offersListsAdapterState);
        outState.putParcelable("infoBannerModel", infoBannerModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // savedInstanceState is null on a fresh creation, so fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        // Each stored value is cast to a raw HashMap. A value of another type would throw
        // ClassCastException during onCreate.
        shareUrlsByMode = ((HashMap) savedInstanceState.getSerializable("shareUrlsByMode"));
        fetchDateByMode = ((HashMap) savedInstanceState.getSerializable("fetchDateByMode"));
        travelPriceChartByMode = ((HashMap) savedInstanceState.getSerializable("travelPriceChartByMode"));
        selectedChartValueByMode = ((HashMap) savedInstanceState.getSerializable("selectedChartValueByMode"));
        hotel = ((Hotel) savedInstanceState.getParcelable("hotel"));
        // getBoolean yields false for an absent key, and getParcelable and getString yield null.
        isTopHotel = savedInstanceState.getBoolean("isTopHotel");
        hasAutoScrolledByMode = savedInstanceState.getBoolean("hasAutoScrolledByMode");
        userScrolled = savedInstanceState.getBoolean("userScrolled");
        isFavorite = savedInstanceState.getBoolean("isFavorite");
        hotelDescription = ((HotelDescription) savedInstanceState.getParcelable("hotelDescription"));
        ratingOverview = ((RatingOverview) savedInstanceState.getParcelable("ratingOverview"));
        transferFilter = savedInstanceState.getString("transferFilter");
        searchParams = ((SearchParams) savedInstanceState.getParcelable("searchParams"));
        optOrganizers = savedInstanceState.getParcelableArrayList("optOrganizers");
        optOrganizersUnchecked = savedInstanceState.getParcelableArrayList("optOrganizersUnchecked");
        offersListsAdapterState = savedInstanceState.getParcelable("offersListsAdapterState");
        infoBannerModel = ((BannerViewModel) savedInstanceState.getParcelable("infoBannerModel"));
    }

    @Override
    public void showError(final int messageResourceId) {
        // The superclass call is queued on the UI thread with zero delay, so this method can be
        // called from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Qualified super reaches OffersFragment's implementation rather than this
                // override, which would otherwise queue itself again without end.
                OffersFragment_ .super.showError(messageResourceId);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                OffersFragment_ .super.showError(message);
            }
        }, 0);
    }

    @Override
    void setCurrentItemAsync(final ArrivalMode arrivalMode) {
        // The tab change is routed through the UI thread in the same way as showError, since it
        // touches pager state.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                OffersFragment_ .super.setCurrentItemAsync(arrivalMode);
            }
        }, 0);
    }

    /**
     * Collects arguments through FragmentBuilder. build attaches them with setArguments, so they
     * are restored when the system recreates the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<OffersFragment_.FragmentBuilder_, OffersFragment>
    {


        @Override
        public OffersFragment build() {
            // An instance of this subclass is created rather than OffersFragment, so that the
            // lifecycle wiring above takes effect.
            OffersFragment_ fragment_ = new OffersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
