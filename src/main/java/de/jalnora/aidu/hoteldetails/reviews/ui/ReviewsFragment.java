package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.ExpertReviewFragment;
import de.jalnora.aidu.hoteldetails.reviews.ExpertReviewFragment_;
import de.jalnora.aidu.hoteldetails.reviews.ExpertReviewsTask;
import de.jalnora.aidu.hoteldetails.reviews.GuestReviewsFragment;
import de.jalnora.aidu.hoteldetails.reviews.GuestReviewsFragment_;
import de.jalnora.aidu.hoteldetails.reviews.GuestReviewsProxy;
import de.jalnora.aidu.hoteldetails.reviews.ReviewsOverviewFragment;
import de.jalnora.aidu.hoteldetails.reviews.ReviewsOverviewFragment_;
import de.jalnora.aidu.hoteldetails.reviews.SuitabilityFragment;
import de.jalnora.aidu.hoteldetails.reviews.SuitabilityFragment_;
import de.jalnora.aidu.hoteldetails.reviews.TargetGroupTask;
import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFailedEvent;
import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFetchedEvent;
import de.jalnora.aidu.hoteldetails.reviews.model.ExpertReview;
import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;
import de.jalnora.aidu.hoteldetails.reviews.model.ReviewCategory;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.OnPageSelectedListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * This a fragment that hosts tabs showing all data about reviews.
 */
public class ReviewsFragment
    extends BaseFragment
{

    /**
     * Tag with which a {@link ReviewsFragment} should be added to the FragmentManager.
     */
    public static final String FRAGMENT_TAG = "REVIEWS_FRAGMENT";

    /**
     * Tag with which a {@link GuestReviewsFragment} is added as a child of this fragment.
     */
    public static final String GUEST_REVIEWS_FRAGMENT_TAG = "GUEST_REVIEWS_FRAGMENT_TAG";

    // Limits the number of fragments hold in the view hierarchy
    public static final int OFFSCREEN_PAGE_LIMIT = 3;

    /**
     * The View that can be used to swipe between reviews of different categories.
     */
    ViewPager vPagerReviews;

    /**
     * The {@link View} for placing sliding tabs.
     */
    PagerSlidingTabStrip tabStripReviews;

    /**
     * A {@link View} indicating that data is being loaded.
     */
    RelativeLayout rlLoading;

    AiduTracker tracker;

    /**
     * The hotel being rated.
     */
    Hotel hotel;

    /**
     * The review ratings to display.
     */
    RatingOverview ratingOverview;

    /**
     * Expert reviews to display.
     */
    protected ExpertReview expertReviews;

    /**
     * A task to fetch the expert reviews.
     */
    ExpertReviewsTask expertReviewsTask;

    /**
     * This flag indicates, whether the expert reviews were fetched.
     */
    protected boolean expertReviewsFetched;

    /**
     * The reviews of guests to display.
     */
    protected ArrayList<GuestReview> guestReviews;

    /**
     * This flag indicates, whether the guest reviews were fetched.
     */
    protected boolean guestReviewsFetched;

    /**
     * The suitability for different age groups of persos.
     */
    protected TargetGroup targetGroup;

    /**
     * A task to fetch information about suitabilities for persons of different ages
     */
    TargetGroupTask targetGroupTask;

    /**
     * This flag indicates, whether the target group information were fetched.
     */
    protected boolean targetGroupFetched;

    GuestReviewsProxy guestReviewsProxy;

    /**
     * The guest review fragment. A reference to the fragment is required because it has internal state which us to be
     * saved and restored when using {@link ViewPager} (e.g. scroll position and sorting mode).
     */
    private GuestReviewsFragment guestReviewsFragment;

    /**
     * The fragment for each review category.
     */
    private LinkedHashMap<ReviewCategory, Fragment> fragmentsByCategory = new LinkedHashMap<ReviewCategory, Fragment>();

    /**
     * Page adapter holding the fragments of all review categories.
     */
    private ReviewsAdapter reviewsAdapter;

    /**
     * This flag indicates, whether the {@link #initViews()} method has been called. As {@link #initViews()} can be
     * called aver every fetch, we need to prevent initialization as soon as all data was fetched once.
     */
    private boolean viewsInitialized = false;

    /**
     * True between onAttach and onDetach; initViews does nothing while it is false.
     */
    private boolean attached = false;

    /**
     * EventDispatcher for internal events.
     */
    private EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * Restores the guest reviews fragment from a saved state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Reuses the instance kept by the child FragmentManager, so its scroll position and
            // sorting survive. initGuestReviewsFragment builds a new one only while this is null.
            guestReviewsFragment = (GuestReviewsFragment) getChildFragmentManager().getFragment(savedInstanceState,
                    GUEST_REVIEWS_FRAGMENT_TAG);
        }
    }

    /**
     * Is called whenever this fragment is started. Just initializes the ui.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Fetches that are already done or running are not repeated; their
        // fragments are rebuilt from the stored data.
        initialize();
    }

    /**
     * Updating of the fragments must only happen when the viewpager is attached to the activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        super.onDetach();
    }

    /**
     * Saves the state of this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        // putFragment throws IllegalStateException for a fragment that is not currently in the
        // manager, hence the contains check.
        if (guestReviewsFragment != null && fragments != null) {
            if (fragments.contains(guestReviewsFragment)) {
                childFragmentManager.putFragment(outState, GUEST_REVIEWS_FRAGMENT_TAG, guestReviewsFragment);
            }
        }
    }

    /**
     * Removes all previously registered handlers.
     * 
     * @param cancelRequests
     *            Determines, whether pending requests should be canceled, as well.
     */
    public void removeHandlers(boolean cancelRequests) {
        expertReviewsTask.removeAllHandlers();
        targetGroupTask.removeAllHandlers();

        // The guest reviews proxy is only touched when requests are cancelled. Its sticky results
        // go too, so the reviews screen of the next hotel does not take them up.
        if (cancelRequests) {
            expertReviewsTask.cancelAll();
            targetGroupTask.cancelAll();
            guestReviewsProxy.cancel();
            removeStickyEvent(GuestReviewsFetchedEvent.class);
            removeStickyEvent(GuestReviewsFailedEvent.class);
        }
    }

    /**
     * Sets the rating data to display.
     * 
     * @param hotel
     *            The hotel that is being rated.
     * @param ratingOverview
     *            Contains the averaged hotel rating.
     */
    public void setData(Hotel hotel, RatingOverview ratingOverview) {
        this.hotel = hotel;
        this.ratingOverview = ratingOverview;
        // Before the views are bound, initialization is left to onStart.
        if (vPagerReviews != null) {
            initialize();
        }
    }

    /**
     * Sets a handler for detailed review click events invoked by contained {@link GuestReviewsFragment}s.
     * 
     * @param handler
     *            The handler to register.
     */
    public void setOnDetailedReviewClickedHandler(EventHandler handler) {
        eventDispatcher.setEventHandler("DETAILED_REVIEW_CLICKED", handler);
        // An existing fragment gets the handler directly. A fragment built later forwards through
        // eventDispatcher to the same handler.
        if (guestReviewsFragment != null) {
            guestReviewsFragment.setOnDetailedReviewClickedHandler(handler);
        }
    }

    /**
     * Handler for events from the event bus when guest reviews have been fetched.
     * 
     * @param event
     *            An event containing the reviews.
     */
    @Subscribe(sticky = true)
    public void onEvent(GuestReviewsFetchedEvent event) {
        // Sticky, so an event posted before this fragment registered is still delivered once it
        // registers.
        guestReviewsFetched = true;
        guestReviews = event.getReviews();
        // True when no guest reviews fragment exists yet. An existing fragment is refreshed in
        // place and its loading indicators are cleared.
        boolean fragmentCreated = (guestReviewsFragment == null);
        if (fragmentCreated) {
            initGuestReviewsFragment();
        } else {
            guestReviewsFragment.setGuestReviews(guestReviews);
            guestReviewsFragment.setLoading(false);
            guestReviewsFragment.setModalLoading(false);
            // A later page ends the loading overlay that onLoadGuestReviewsRequest showed.
            updateProgressVisibility(false);
        }
        initViews();
    }

    /**
     * Handler for events from the event bus when guest reviews could not be fetched.
     * 
     * @param event
     *            An event indicating the failure.
     */
    @Subscribe(sticky = true)
    public void onEvent(GuestReviewsFailedEvent event) {
        // Counts as fetched so the other tabs still show, and initGuestReviews will not request
        // again. The error is shown only if a guest reviews fragment already exists.
        guestReviewsFetched = true;
        boolean fragmentCreated = (guestReviewsFragment != null);
        if (fragmentCreated) {
            showError(R.string.general_error);
            guestReviewsFragment.setLoading(false);
            guestReviewsFragment.setModalLoading(false);
            updateProgressVisibility(false);
        }
        initViews();
    }

    /**
     * Initializes the sub fragments and loads the data
     */
    private void initialize() {
        // Without both a hotel and a rating overview, no fragments are built and no requests are
        // started.
        if (hotel != null && ratingOverview != null) {
            initOverviewFragment();
            initExpertReviews();
            initSuitabilityInfo();
            initGuestReviews();
        }
        initViews();
        // Shows the loading overlay again if guest reviews are still loading, for example after a
        // restart during a fetch.
        if (guestReviewsProxy.isFetching()) {
            updateProgressVisibility(true);
        }
    }

    /**
     * Loads content as soon as everything is fetched
     */
    private void initViews() {
        // make sure that all fetches are complete and views have benn attached
        if (!expertReviewsFetched || !targetGroupFetched || !guestReviewsFetched || !attached) {
            // Failed fetches also set their flag, so the pager appears once all three requests
            // have ended either way. Callbacks that arrive before onAttach stop here, and the next
            // initialize picks them up.
            return;
        }

        // skip, if everything has been initialized, before
        if (viewsInitialized) {
            return;
        }
        // Set before the adapter is built, so every later completion callback returns above and
        // the pager is set up at most once.
        viewsInitialized = true;

        initReviewsAdapter();
        vPagerReviews.setAdapter(reviewsAdapter);
        vPagerReviews.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        tabStripReviews.setViewPager(vPagerReviews);
        tabStripReviews.setOnPageChangeListener(new OnTabChangedListener());
        updateProgressVisibility(false);
        tabStripReviews.setVisibility(View.VISIBLE);
        vPagerReviews.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the map in ReviewCategory declaration order, so the tab order does not depend on
     * which fetch finished first. Categories without a fragment, for example after a failed fetch,
     * are left out.
     */
    private void sortFragmentsByTitles() {
        LinkedHashMap<ReviewCategory, Fragment> tempFragments = new LinkedHashMap<ReviewCategory, Fragment>(
                fragmentsByCategory.size());

        for (ReviewCategory category : ReviewCategory.values()) {
            if (fragmentsByCategory.containsKey(category)) {
                tempFragments.put(category, fragmentsByCategory.get(category));
            }
        }
        fragmentsByCategory.clear();
        fragmentsByCategory.putAll(tempFragments);
    }

    /**
     * Creates the fragment to show a summary of hotels ratings.
     */
    protected void initOverviewFragment() {
        ReviewsOverviewFragment fragment = ReviewsOverviewFragment_.builder().build();
        fragment.setRatings(ratingOverview);
        // put replaces an existing entry, so repeated initialize calls keep one fragment per
        // category.
        fragmentsByCategory.put(ReviewCategory.RATING_OVERVIEW, fragment);
    }

    /**
     * Creates the fragment to show the suitabilitiy summary.
     */
    private void initSuitabilityFragment() {
        SuitabilityFragment fragment = SuitabilityFragment_.builder().build();
        fragment.setTargetGroup(targetGroup);
        fragmentsByCategory.put(ReviewCategory.SUITABILITY, fragment);
    }

    /**
     * Creates the fragment to show guest reviews.
     */
    private void initGuestReviewsFragment() {
        if (guestReviewsFragment == null) {
            guestReviewsFragment = GuestReviewsFragment_.builder().build();
        }
        guestReviewsFragment.setGuestReviews(guestReviews);
        guestReviewsFragment.setOnSortingOptionSelectedListener(new OnGuestReviewSortingOptionChangedListener());
        guestReviewsFragment.setOnLoadMoreRequestedListener(new OnGuestReviewLoadMoreRequestedHandler());
        guestReviewsFragment.setOnDetailedReviewClickedHandler(new OnDetailedReviewClickedHandler());
        // Takes the sorting option from the proxy, so a restored fragment shows the option the
        // proxy fetches with.
        guestReviewsFragment.setSortingOption(guestReviewsProxy.getSortingOption());
        fragmentsByCategory.put(ReviewCategory.GUEST_REVIEWS, guestReviewsFragment);
    }

    /**
     * Creates the fragment to show the expert reviews.
     */
    private void initExpertReviewsFragment() {
        ExpertReviewFragment fragment = ExpertReviewFragment_.builder().build();
        fragment.setExpertReviews(expertReviews);
        fragmentsByCategory.put(ReviewCategory.EXPERT_REVIEW, fragment);
    }

    /**
     * Creates the adapter that fills the view pager.
     */
    private void initReviewsAdapter() {
        if (reviewsAdapter != null) {
            reviewsAdapter.notifyDataSetChanged();
        } else {
            sortFragmentsByTitles();
            reviewsAdapter = new ReviewsAdapter(getChildFragmentManager(), getActivity(), fragmentsByCategory);
        }
    }

    /**
     * Initializes the sub fragment that shows expert reviews.
     */
    private void initExpertReviews() {
        setExpertReviewsHandlers();
        // Starts the task only once. Afterwards the fragment is rebuilt from the stored result,
        // and is not built at all after a failure. While the task runs, neither branch applies and
        // the finished handler builds the fragment.
        if (!expertReviewsFetched && !expertReviewsTask.isRunning()) {
            expertReviewsTask.start(hotel.getId());
        } else if (expertReviews != null) {
            initExpertReviewsFragment();
        }
    }

    /**
     * Initializes the sub fragment that shows suitability info.
     */
    private void initSuitabilityInfo() {
        setTargetGroupHandlers();
        if (!targetGroupFetched && !targetGroupTask.isRunning()) {
            targetGroupTask.start(hotel.getId());
        } else if (targetGroup != null) {
            initSuitabilityFragment();
        }
    }

    /**
     * Initializes the sub fragment that shows guest reviews.
     */
    private void initGuestReviews() {
        setGuestReviewsHandlers();

        guestReviewsProxy.setHotelIff(hotel.getId());
        // guestReviewsFetched is also set on failure, so no new request is made here after an
        // error.
        if (!guestReviewsFetched) {
            guestReviewsProxy.fetchReviews();
        } else if (guestReviews != null) {
            initGuestReviewsFragment();
        }
    }

    /**
     * Sets all handlers to handle events of the the task that downloads expert reviews.
     */
    private void setExpertReviewsHandlers() {
        expertReviewsTask.setFinishedHandler(new EventHandler() {
            @Override
            public void handleEvent(Object result) {
                onExpertReviewsFetched((ExpertReview) result);
            }
        });

        expertReviewsTask.setErrorHandler(new EventHandler() {
            @Override
            public void handleEvent(Object result) {
                onExpertReviewsFetchFailed();
            }
        });
    }

    /**
     * Sets all handlers to handle the task that downloads suitability information.
     */
    private void setTargetGroupHandlers() {
        targetGroupTask.setFinishedHandler(new EventHandler() {
            @Override
            public void handleEvent(Object result) {
                onTargetGroupsFetched((TargetGroup) result);
            }
        });

        targetGroupTask.setErrorHandler(new EventHandler() {
            @Override
            public void handleEvent(Object result) {
                onTargetGroupsFetchFailed();
            }
        });
    }

    /**
     * Sets all handlers to handle events from the {@link GuestReviewsFragment}.
     */
    private void setGuestReviewsHandlers() {
        if (guestReviewsFragment != null) {
            guestReviewsFragment.setOnSortingOptionSelectedListener(new OnGuestReviewSortingOptionChangedListener());
            guestReviewsFragment.setOnLoadMoreRequestedListener(new OnGuestReviewLoadMoreRequestedHandler());
        }
    }

    /**
     * Stores downloaded expert reviews and initializes the corresponding sub fragment.
     * 
     * @param expertReviews
     *            The downloaded expert reviews.
     */
    private void onExpertReviewsFetched(ExpertReview expertReviews) {
        this.expertReviews = expertReviews;
        // The fragment must be in the map before the flag lets initViews build the adapter.
        initExpertReviewsFragment();
        expertReviewsFetched = true;
        initViews();
    }

    /**
     * Handles the case in which the {@link ExpertReviewsTask} fails.
     */
    private void onExpertReviewsFetchFailed() {
        // No fragment is added, so the pager is shown without an expert review tab.
        expertReviewsFetched = true;
        initViews();
    }

    /**
     * Stores downloaded target group information and initializes the corresponding sub fragment.
     * 
     * @param targetGroup
     *            The downloaded target group information.
     */
    private void onTargetGroupsFetched(TargetGroup targetGroup) {
        this.targetGroup = targetGroup;
        initSuitabilityFragment();
        targetGroupFetched = true;
        initViews();
    }

    /**
     * Handles the case in which the {@link TargetGroupTask} fails.
     */
    private void onTargetGroupsFetchFailed() {
        // As with expert reviews, the pager is shown without a suitability tab.
        targetGroupFetched = true;
        initViews();
    }

    /**
     * Updates visibility of hints about loading.
     * 
     * @param visible
     *            Determines whether the hint is visible.
     */
    private void updateProgressVisibility(boolean visible) {
        rlLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Issues new requests to the backend to load more guest reviews.
     */
    private void onLoadGuestReviewsRequest() {
        // Does nothing once the proxy reports no more items. Otherwise the fragment and the
        // overlay both show loading, and the next GuestReviewsFetchedEvent clears the fragment's
        // loading state.
        if (!guestReviewsProxy.hasMoreItems()) {
            return;
        }
        guestReviewsFragment.setLoading(true);
        updateProgressVisibility(true);
        guestReviewsProxy.fetchReviews();
    }

    /**
     * This is the handler for events fired when the user changes the order of guest reviews by setting a new sorting
     * mode.
     * <p>
     * When sortng was changed, we have to clear any information that we collected from previous fetches and fetch
     * again.
     * 
     * @param sortingOption
     *            The new sorting option.
     */
    private void onGuestReviewSortingOptionChanged(SortingOption sortingOption) {
        // avoid unnecessary refetching, if the selected option was already selected before
        if (sortingOption == guestReviewsProxy.getSortingOption()) {
            // The same option was chosen again, so only the modal loading state is cleared and no
            // request is made.
            guestReviewsFragment.setModalLoading(false);
            return;
        }

        tracker.trackGuestReviewsSortingOptionsChange(getActivity(), sortingOption);
        // The option is set on the proxy before fetching. The result arrives as a
        // GuestReviewsFetchedEvent, which replaces the list and clears modal loading.
        guestReviewsProxy.setSortingOption(sortingOption);
        guestReviewsProxy.fetchReviews();
    }

    /**
     * This {@link EventHandler} reacts on events indicating, that more guest reviews shall be loaded.
     */
    private class OnGuestReviewLoadMoreRequestedHandler
        implements EventHandler
    {

        @Override
        public void handleEvent(Object result) {
            onLoadGuestReviewsRequest();
        }
    }

    /**
     * This {@link EventHandler} reacts on events indicating, that the sorting of guest reviews shall be changed.
     */
    private class OnGuestReviewSortingOptionChangedListener
        implements EventHandler
    {

        @Override
        public void handleEvent(Object result) {
            onGuestReviewSortingOptionChanged((SortingOption) result);
        }

    }

    /**
     * Tracks the selection of a review category tab.
     */
    private class OnTabChangedListener
        extends OnPageSelectedListener
    {

        @Override
        public void onPageSelected(int position) {
            // The position is mapped to the category of that page: the pager holds only the
            // categories that loaded, in the order of fragmentsByCategory.
            ReviewCategory category = new ArrayList<ReviewCategory>(fragmentsByCategory.keySet()).get(position);
            tracker.trackEvent(getActivity(), "Page_Selection",
                    "Tab_Switched",
                    TrackingConstants.getReviewCategoryLabel(category), 0L);
        }
    }

    /**
     * Forwards an event, invoked by an contained {@link GuestReviewsFragment}, to the host activity.
     */
    private class OnDetailedReviewClickedHandler
        implements EventHandler
    {

        @Override
        public void handleEvent(Object result) {
            // Dispatches to whatever handler is registered at click time, so a handler set after
            // the fragment was built still receives the event.
            eventDispatcher.dispatchEvent("DETAILED_REVIEW_CLICKED", result);
        }
    }

}
