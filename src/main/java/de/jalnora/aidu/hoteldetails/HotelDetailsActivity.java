/*
 * Runs the hotel details screen: it gathers the hotel's rating overview, description, features and
 * flexible texts through separate fetch tasks, and gets the hotel itself from the first offers
 * response delivered on the event bus. Each fetch result, whether success or failure, sets its
 * volatile flag and calls updateFragments. The loading overlay fades only when isHotelDataLoaded
 * and isMapReady are both true. numberOfColumns decides the path: with one column, taps open
 * separate activities and a map snapshot is drawn. With two or three columns,
 * HotelDetailsFragmentsPresenter shows fragments beside the details. onResume adds a pre-draw
 * listener that sets contentLayouted, and initFragments proceeds only once both that flag and a
 * hotel exist.
 */
package de.jalnora.aidu.hoteldetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionActivity;
import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionFragment;
import de.quarevio.core.utils.DeviceScreenSizeResolver;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping;
import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.playservice.PlayServiceUtil;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.DurationPrice;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.ui.BaseHotelDetailsActivity;
import de.jalnora.aidu.commons.ui.MapViewportAdjuster;
import de.jalnora.aidu.commons.ui.animation.AlphaAnimator;
import de.jalnora.aidu.commons.ui.animation.HideViewOnAnimationEndListener;
import de.jalnora.aidu.hoteldetails.events.OptOrganizerCreatedEvent;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.DetailedReviewActivity_;
import de.jalnora.aidu.hoteldetails.reviews.ReviewsActivity_;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton;
import de.jalnora.aidu.hoteldetails.ui.HotelDetailsFragmentsPresenter;
import de.jalnora.aidu.hoteldetails.ui.OnFilterClickedListener;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.DoubleFragmentNavigationWatcher;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.FragmentNavigationWatcher;
import de.jalnora.aidu.hoteldetails.ui.screen_watcher.TripleFragmentNavigationWatcher;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.hotels.model.GeoLocation;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.map.AiduMapActivity_;
import de.jalnora.aidu.map.AiduMapFragment;
import de.jalnora.aidu.map.AiduMapFragmentView;
import de.jalnora.aidu.map.AiduSnapshotMapFragment;
import de.jalnora.aidu.map.AiduSnapshotMapFragmentView;
import de.jalnora.aidu.map.AiduSnapshotReadyCallback;
import de.jalnora.aidu.offers.OffersActivity;
import de.jalnora.aidu.offers.OffersActivity_;
import de.jalnora.aidu.offers.events.OffersFetchFailedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.pictures.HotelPicturesFragment;
import de.jalnora.aidu.pictures.PicturesActivity;
import de.jalnora.aidu.pictures.PicturesActivity_;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFinishedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.ShareActionType;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.OffersProxy;
import de.jalnora.aidu.webservice.TextsByKeysFetchTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields such as hotel, searchParams, the fetch tasks, offersProxy and the layout views are read
 * but not assigned in this class, so they must be set before the lifecycle methods that use them
 * run.
 */
public class HotelDetailsActivity extends BaseHotelDetailsActivity {

    /**
     * Zoom factor of the map snapshot.
     */
    public static final float MAP_ZOOM_FACTOR = 14;

    /**
     * Bundle key under which onSaveInstanceState stores the snapshot map fragment and onCreate
     * restores it.
     */
    public static final String MAP_FRAGMENT_KEY = "MAP_FRAGMENT_KEY";
    /**
     * Fragment manager tag; initSnapshotFragment looks it up first so an existing map fragment is
     * reused instead of a second one being added.
     */
    private static final String MAP_FRAGMENT_TAG = "hotel_details_map_fragment";
    SearchDataProxy searchDataProxy;
    HotelPricesCache hotelPricesCache;
    String offersShareUrl;
    private int hotelId;
    protected int lastNumberOfColumns;
    AiduTracker aiduTracker;

    /**
     * May be null until the first offers response arrives; many methods return early while it is
     * null.
     */
    Hotel hotel;
    boolean isMapReady;
    /**
     * Set only by onFirstOffersResponse; once non-null, later offers responses are ignored.
     */
    OffersResponse initialOffersResponse;
    ArrayList<NameValuePair> optOrganizer;
    ArrayList<NameValuePair> optOrganizerUnchecked;
    HotelDescription hotelDescription;
    RatingOverview ratingOverview;
    int reviewId;
    HotelFeatures hotelFeatures;
    String hotelPictures;
    boolean isTopHotel;
    int numberOfColumns;
    /**
     * May be null, in which case OptOrganizerCreatedEvent is dropped and the presenter receives
     * null as its filter listener.
     */
    OnFilterClickedListener onFilterClickedListener;
    /**
     * Cached map snapshot; initSnapshotFragment reuses it instead of requesting a new snapshot.
     */
    Bitmap mapBitmap;
    String lastUri;
    String transferFilter;
    /**
     * Passed to the product impression and product click tracking calls; stays empty unless set
     * from outside.
     */
    String cameFromScreen = "";

    LinearLayout llHotelPicContainer;
    LinearLayout llDetailedReview;
    LinearLayout llFurtherDetails;
    RelativeLayout rlLoading;
    HotelFeaturesTask hotelFeaturesTask;
    DefaultHotelDescriptionTask hotelDescriptionTask;
    RatingOverviewTask ratingOverviewTask;
    OffersProxy offersProxy;

    RelativeLayout rlContent;
    MapViewportAdjuster mapViewportAdjuster;
    LinearLayout llOffersFrame;
    GoToOffersButton vOffersButton;

    private OffersResponse offersFetchFinishedResponse;

    /**
     * Restored from saved state in onCreate or set in initSnapshotFragment; doOnSnapShotTaken
     * hides it.
     */
    private AiduSnapshotMapFragmentView snapshotMapFragmentView;

    @LifeCycle
    HotelDetailsFragmentsPresenter fragmentsPresenter;

    int mapViewHeight;
    /**
     * Spacing unit subtracted three times per column in initColumnWidth.
     */
    int spaceNormal;

    /**
     * Each flag is set true after its fetch ends, on success or on failure, so a failed fetch
     * still lets isHotelDataLoaded become true and the overlay go away.
     */
    volatile boolean ratingsFetched = false;
    volatile boolean descriptionFetched = false;
    volatile boolean featuresFetched = false;
    volatile boolean isFlexibleTextsFetched = false;
    int columnWidth;

    /**
     * Set true by the first pre-draw pass after a resume and cleared in onPause and onStop;
     * initFragments and restoreFragments wait for it.
     */
    private boolean contentLayouted;
    /**
     * True until initFragmentsPresentation starts the presenter's initial animation; afterwards
     * each layout pass restores fragment state instead.
     */
    boolean playInitialAnimation = true;
    /**
     * Set in onStart; restoreFragments requires it.
     */
    private boolean started;

    /**
     * DoubleFragmentNavigationWatcher for two columns, TripleFragmentNavigationWatcher for three.
     */
    private FragmentNavigationWatcher fragmentNavigationWatcher;
    protected HotelDetailsFragment hotelDetailsFragment;
    private HotelDescriptionFragment hotelDescriptionFragment;
    protected HotelPicturesFragment hotelPicturesFragment;
    private SearchParams searchParams;
    protected TextsByKeysFetchTask textsByKeysFetchTask;
    /**
     * Guards the product impression event, so it is tracked once per activity instance even though
     * updateFragments runs after every fetch result.
     */
    private boolean isProductImpressionsTracked = false;
    private AiduMapFragmentView mapFragmentView;
    protected AiduMapFragment hdMapFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows name and category right away when a hotel was supplied, before any fetch returns.
        if (null != hotel) {
            setHotelName(hotel.getName());
            setHotelCategory(hotel.getCategory());
        }

        // Picks up the snapshot fragment saved in onSaveInstanceState, so the reference survives a
        // recreation.
        if (savedInstanceState != null) {
            snapshotMapFragmentView = (AiduSnapshotMapFragmentView) getSupportFragmentManager().getFragment(savedInstanceState, MAP_FRAGMENT_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // A one-column layout cannot show the offers fragment, so offers marked visible in the
        // presenter are opened as their own activity and the rest of onStart is skipped.
        if (numberOfColumns == 1 && fragmentsPresenter.areOffersVisible()) {
            startOffersActivity();
            return;
        }

        // The overlay stays visible until both data and map are ready; fadeOutLoadIndicator
        // removes it.
        if (!isHotelDataLoaded() || !isMapReady) {
            showLoadIndicator();
        }

        // If the first offers response has already been handled, the presenter gets it and the
        // hotel data again and shows offers after the initial animation.
        if (null != initialOffersResponse) {
            fragmentsPresenter.setInitialOffersResponse(initialOffersResponse);
            fragmentsPresenter.setHotelData(hotel, hotelDescription, ratingOverview);
            fragmentsPresenter.showOffersAfterInitialAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new listener is added on every resume; it drives initFragments once the content has
        // been laid out.
        rlContent.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawHotelDetailsListener());
        initOffersButton();
        // Only fetches whose results are still missing are started again, because each setup
        // method checks for existing data.
        loadHotelDetails();
        // Starts the offers fetch unless one is already running; this is what eventually delivers
        // the hotel.
        setupHotelDataProxy();

        // Reopens pictures when the presenter still marks them visible; startPicturesActivity
        // picks an activity or fragment by column count.
        if (fragmentsPresenter.isPicturesFragmentVisible()) {
            startPicturesActivity();
        }
    }

    @Override
    protected void onPause() {
        contentLayouted = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the fetch callbacks so results do not reach a stopped screen; the setup methods
        // re-attach them on the next resume.
        hotelFeaturesTask.removeAllHandlers();
        hotelDescriptionTask.removeAllHandlers();
        ratingOverviewTask.removeAllHandlers();
        offersProxy.unregister();
        contentLayouted = false;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment mapFragment = getSupportFragmentManager()
                .findFragmentByTag(MAP_FRAGMENT_TAG);
        // The fragment only exists when a snapshot was set up, so nothing is saved otherwise.
        if (null != mapFragment) {
            getSupportFragmentManager().putFragment(
                    outState,
                    MAP_FRAGMENT_KEY,
                    mapFragment
            );
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Only the one-column layout wires the share item here; in multi-column layouts sharing is
        // wired through the presenter and its offers toolbar.
        if (numberOfColumns == 1) {
            MenuItem shareMenuItem = menu.findItem(R.id.action_share);
            if (shareMenuItem != null) {
                shareMenuItem.setOnMenuItemClickListener(new OffersShareClickListener());
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    void setClickHandlers() {
        // Connects the six tap callbacks of the details fragment to the matching start methods in
        // this activity.
        hotelDetailsFragment.setClickHandlers(
                new OnPictureClickedHandler(),
                new OnDescriptionClickedHandler(),
                new OnMapClickedHandler(),
                new OnFeaturesClickedHandler(),
                new OnRatingsClickedHandler(),
                new OnGoToOffersClickedHandler()
        );
    }

    void initMapViewportAdjuster() {
        // The map view reference is kept for all column counts, while the viewport adjuster is set
        // up only when the map is shown next to the details.
        mapFragmentView = hdMapFragment;
        if (numberOfColumns == 1) {
            return;
        }
        mapViewportAdjuster.init(hotelDetailsFragment, hdMapFragment);
    }

    protected void bindMapFragment() {
        if (numberOfColumns == 1 || hotel == null) {
            return;
        }
        // The initial zoom animation stays off until OnMapPreparedCallback decides whether to
        // enable it.
        mapFragmentView.setShouldPlayInitialZoomAnimation(false);
        mapFragmentView.setOnMapPreparedCallback(new OnMapPreparedCallback());
    }

    void initMultiColumnViews() {
        if (hotel == null) {
            return;
        }
        if (numberOfColumns == 1) {
            // With one column, map readiness is decided later by initFragments, either through the
            // snapshot or directly when no location can be shown.
            isMapReady = false;
        } else {
            initFragmentPresenter();
            // Two columns get a fixed column width; three columns show the pictures fragment
            // immediately and hand the hotel to the details fragment.
            if (numberOfColumns == 2) {
                initColumnWidth();
                this.fragmentNavigationWatcher = new DoubleFragmentNavigationWatcher(this);
                fragmentsPresenter.addNavigationWatcher(fragmentNavigationWatcher);
            } else {
                this.fragmentNavigationWatcher = new TripleFragmentNavigationWatcher(this);
                fragmentsPresenter.addNavigationWatcher(fragmentNavigationWatcher);
                hotelPicturesFragment = fragmentsPresenter.showPicturesFragment();
                hotelDetailsFragment.setHotel(hotel);
            }
        }
    }

    void initOffersButton() {
        if (hotel != null && vOffersButton != null) {
            final Double cachedHotelPrice;
            // A cached price takes precedence over the hotel's own price.
            if (hotelPricesCache.containsHotel(hotel.getId())) {
                cachedHotelPrice = hotelPricesCache.getPrice(hotel.getId());
            } else {
                cachedHotelPrice = null;
            }
            DurationPrice hotelDurationPrice = hotel.getPrice();

            // When neither the cache nor the hotel has a price and isPriceShown is set, the button
            // is left unchanged, click listener included.
            if (null == cachedHotelPrice && hotelDurationPrice.isEmpty() && vOffersButton.isPriceShown) {
                return;
            }

            // The currency always comes from the hotel's price, even when the value comes from the
            // cache; for example a cached 499.0 is shown with the hotel's currency.
            vOffersButton.setPrice(
                    null != cachedHotelPrice ? cachedHotelPrice : hotelDurationPrice.getValue(),
                    hotelDurationPrice.getCurrency()
            );
            vOffersButton.setOnClickListener(new OnOffersButtonClicked());
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter may consume Back by resetting its fragments; only otherwise is the running
        // offers fetch cancelled and the screen closed.
        if (fragmentsPresenter.hadFragmentsToReset()) {
            return;
        }

        offersProxy.cancelFetchOffersTask();
        super.onBackPressed();
    }

    @Override
    protected void onHomeClicked() {
        onBackPressed();
    }

    void onOffersActivityFinished(final int status) {
        // RESULT_CODE_FORCE_FINISH means the offers screen finished itself because the layout went
        // from one column to two. Only multi-column layouts then show the offers fragment again;
        // otherwise offers are marked hidden.
        boolean offersForceFinished = status == OffersActivity.RESULT_CODE_FORCE_FINISH;
        if (offersForceFinished && numberOfColumns > 1) {
            fragmentsPresenter.showOffersFragment();
        } else {
            fragmentsPresenter.setOffersVisible(false);
        }
    }

    void onPicturesActivityFinished() {
        fragmentsPresenter.setPicturesFragmentVisible(false);
    }

    private void updateFragments() {
        // Called after every fetch result; until all four flags are set, the overlay stays and
        // nothing is bound.
        if (hotel == null || !isHotelDataLoaded()) {
            showLoadIndicator();
            return;
        }

        // When ratings, description and features are all missing, offers are opened directly and
        // this screen closes, with the message logged as an exception.
        if (isHibInfoUnavailable()) {
            startOffersActivity();
            logAndFinish("Closing Hotel Details because isHibInfoUnavailable() == true");
            return;
        }

        initOffersButton();
        // Binds the current data even where some parts are null because their fetch failed.
        hotelDetailsFragment.setData(hotel, ratingOverview, hotelFeatures, hotelDescription);
        if (!isProductImpressionsTracked) {
            final ArrayList<Bundle> productsBundles = new ArrayList<>();
            productsBundles.add(getTrackingProductDetailsBundle(hotel));
            TagManagerTrackingEvents.INSTANCE.trackProductImpressionsEvent(productsBundles, cameFromScreen)
                    .track();
            isProductImpressionsTracked = true;
        }
        // Fades the overlay and may start the initial animation if the map is also ready.
        updateLoadingState();
    }

    private void startOffersActivity() {
        // Sends initialOffersResponse, which is still null if no offers response has been handled
        // yet.
        OffersActivity_.intent(HotelDetailsActivity.this)
                .hotel(hotel)
                .hotelDescription(hotelDescription)
                .ratingOverview(ratingOverview)
                .isTopHotel(isTopHotel)
                .offersResponse(initialOffersResponse)
                .startForResult(OffersActivity.REQUEST_CODE_OFFERS);
    }

    private void startHotelDescriptionActivity() {
        // One column opens a separate screen; otherwise the presenter shows the description as a
        // fragment and the reference is kept.
        if (numberOfColumns == 1) {
            HotelDescriptionActivity.Companion.start(this, hotel.getId());
        } else {
            hotelDescriptionFragment = fragmentsPresenter.showDescriptionFragment();
        }
    }

    private void startHotelFeaturesActivity() {
        if (numberOfColumns == 1) {
            FullFeaturesActivity_.intent(this)
                    .hotelFeatures(hotelFeatures)
                    .start();
        } else {
            fragmentsPresenter.showFeaturesFragment(hotelFeatures);
        }
    }

    private void startReviewsActivity() {
        if (numberOfColumns == 1) {
            ReviewsActivity_.intent(this)
                    .hotel(hotel)
                    .ratingOverview(ratingOverview)
                    .start();
        } else {
            fragmentsPresenter.showReviewsFragment(ratingOverview);
        }
    }

    private void startPicturesActivity() {
        // Three columns do nothing here because initMultiColumnViews has already shown the
        // pictures fragment.
        switch (numberOfColumns) {
            case 1:
                PicturesActivity_.intent(HotelDetailsActivity.this)
                        .hotel(hotel)
                        .startForResult(PicturesActivity.REQUEST_CODE);
                break;
            case 2:
                // The presenter needs the hotel data before it can show the pictures fragment in
                // the two-column layout.
                fragmentsPresenter.setHotelData(hotel, hotelDescription, ratingOverview);
                hotelPicturesFragment = fragmentsPresenter.showPicturesFragment();
                break;
            default:
                break;
        }
    }

    private void startMapActivity() {
        AiduMapActivity_.intent(this)
                .hotel(hotel)
                .start();
    }

    private void startDetailedReviewActivity(final int reviewId) {
        // Any column count below two, not just exactly one, opens the detailed review as an
        // activity.
        if (numberOfColumns < 2) {
            DetailedReviewActivity_.intent(this)
                    .reviewId(reviewId)
                    .hotel(hotel)
                    .start();
        } else {
            fragmentsPresenter.showDetailedReviewFragment(reviewId);
        }
    }

    public String getOffersShareUrl() {
        return offersShareUrl;
    }

    public void setOffersShareUrl(final String offersShareUrl) {
        this.offersShareUrl = offersShareUrl;
    }

    public String getHotelName() {
        return hotel.getName();
    }

    private void loadHotelDetails() {
        // Without a hotel, the id comes from the search params, so searchParams must be set in
        // that case.
        final int id;
        if (hotel != null) {
            id = hotel.getId();
        } else {
            id = searchParams.getHotelId();
        }
        hotelId = id;
        // The three tasks and the flexible-text fetch run in parallel; each completion ends in
        // updateFragments, which waits for all four.
        setupRatingOverviewTask(id);
        setupHotelDescriptionTask(hotelId);
        setupFeaturesTask(hotelId);
        fetchFlexibleTexts();
    }

    private void updateHotelDetails() {
        // With neither a hotel nor a hotel id, nothing can be loaded, so the main screen is opened
        // with the error dialog flag set.
        if (null == hotel && (searchParams == null || searchParams.getHotelId() == null)) {
            startMainActivity(true);
        } else {
            hotelId = null != hotel ? hotel.getId() : searchParams.getHotelId();
            // Without a hotel, the offers fetch is the source of the hotel object.
            if (null == hotel) {
                setupHotelDataProxy();
            }

            int destinationId;
            // A missing destination is logged and reported to tracking as -1.
            if (!searchParams.isDestinationSelected()) {
                AiduLogger.logMissingDestination(searchParams);
                destinationId = -1;

            } else {
                destinationId = searchParams.getDestination().getId();
            }

            tracker.trackEventOnFacebook(hotelId, destinationId);
        }
    }

    private void setHotelCategory(final String category) {
        // A null category leaves the shown category unchanged.
        if (category == null) {
            return;
        }

        // The category string is parsed to a float for the superclass, for example "4.5" becomes
        // 4.5f; an unparsable value is skipped.
        try {
            super.setHotelCategory(Float.parseFloat(category));
        } catch (NumberFormatException ex) {
            // ignore illegal category
        }
    }

    private boolean isHibInfoUnavailable() {
        // Ratings count as missing when absent or when the recommendation count is zero or less;
        // features count as missing when absent or when both attribute lists are empty. Example:
        // zero recommendations, null description and two empty lists make this true.
        boolean noRatings = ratingOverview == null || ratingOverview.getRecommendationCount() <= 0;
        boolean noFeatures = hotelFeatures == null
                || (hotelFeatures.getHotelAttributes().isEmpty() && hotelFeatures.getOperatorAttributes().isEmpty());
        return noRatings && hotelDescription == null && noFeatures;
    }

    private boolean isHotelDataLoaded() {
        // Failed fetches also set their flag, so this means every fetch has finished, not that
        // every fetch succeeded.
        return descriptionFetched && ratingsFetched && featuresFetched && isFlexibleTextsFetched;
    }

    private void showLoadIndicator() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    private void fadeOutLoadIndicator() {
        // Rechecks the same gate as updateLoadingState because doOnSnapShotTaken calls it
        // directly.
        if (isMapReady && isHotelDataLoaded()) {
            // Fades rlLoading to alpha 0 over the platform's long animation duration, with a
            // listener for rlLoading attached to the end of the animation.
            new AlphaAnimator(
                    rlLoading,
                    getResources().getInteger(android.R.integer.config_longAnimTime),
                    0,
                    new HideViewOnAnimationEndListener(rlLoading)
            );
        }
    }

    private void logAndFinish(final String message) {
        // The message is wrapped in a Throwable so it goes through exception logging before the
        // screen closes.
        AiduLogger.logException(new Throwable(message));
        finish();
    }

    private void initColumnWidth() {
        // Half the screen width minus three spacing units; for example 1600 px and spaceNormal 16
        // give 800 - 48 = 752 px per view.
        int width = getResources().getDisplayMetrics().widthPixels / 2 - 3 * spaceNormal;
        changeViewLayoutWidth(width, hotelDetailsFragment.getView());
        changeViewLayoutWidth(width, llFurtherDetails);
        changeViewLayoutWidth(width, llDetailedReview);
        changeViewLayoutWidth(width, llHotelPicContainer);
    }

    private void changeViewLayoutWidth(final int width, final View view) {
        // The cast requires each view's parent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        view.requestLayout();
    }

    private void onFirstOffersResponse(final OffersResponse offersResponse) {
        // Handles only the first response that is not outdated; setting initialOffersResponse
        // below blocks any later one.
        if (initialOffersResponse != null || offersResponse.isOutdated()) {
            return;
        }
        initialOffersResponse = offersResponse;
        // The response's hotel replaces the current one but keeps the known price; if the response
        // has no hotel, hotel becomes null.
        hotel = mergeHotelObjects(hotel, offersResponse.getHotel());
        if (null == hotel) {
            AiduLogger.logMissingHotel(searchParams, searchParams.getArrivalMode());
        }
        // From here on, bindMapFragment, initMultiColumnViews and initFragments each return early
        // on a null hotel, so they have to run after the merge above.
        updateHotelId();
        if (numberOfColumns > 1) {
            fragmentsPresenter.setInitialOffersResponse(initialOffersResponse);
        }
        bindMapFragment();
        updateActionBar(hotel);
        updateSearchParams(hotel);
        initMultiColumnViews();
        // initFragments still waits for contentLayouted; if the layout pass has not happened yet,
        // the pre-draw listener calls it later.
        initFragments();
        updateFragments();

        // Top-hotel clicks are tracked in both tracking systems once the hotel is known.
        if (isTopHotel) {
            aiduTracker.trackTopHotelClick(
                    TrackingConstants.getLabel(MainActivity_.class),
                    hotel.getName()
            );
            MparticleTrackingEvents.INSTANCE.openHotelFromFeaturedScreen(hotel.getName(), hotel.getId(), hotel.getCategory())
                            .track();
        }
    }

    private void updateSearchParams(final Hotel hotelWithPrice) {
        if (hotelWithPrice == null) {
            return;
        }

        // The selected destination is updated in place with the hotel's category, city, country,
        // name and first image, then set back on the search params.
        Destination selectedDestination = searchParams.getDestination();
        selectedDestination.setCategory(hotelWithPrice.getCategory());
        selectedDestination.setCityName(hotelWithPrice.getCity());
        selectedDestination.setCountryName(hotelWithPrice.getCountry());
        selectedDestination.setName(hotelWithPrice.getName());
        selectedDestination.setImage(hotelWithPrice.getFirstImageUrl());
        searchParams.setDestination(selectedDestination);
    }

    /**
     * Makes sure the hotel of the first offers response keeps the price of the already known hotel.
     */
    private Hotel mergeHotelObjects(final Hotel cachedHotel, final Hotel firstOffersResponseHotel) {
        // If either hotel is null, the response hotel is returned unchanged, which may be null.
        if (null != cachedHotel && null != firstOffersResponseHotel) {
            firstOffersResponseHotel.setPrice(cachedHotel.getPrice());
        }
        return firstOffersResponseHotel;
    }

    /**
     * Update the search params with the hotel's id.
     */
    private void updateHotelId() {
        if (null != searchParams && null != hotel) {
            searchParams.setHotelId(hotel.getId());
        }
    }

    private void setupHotelDataProxy() {
        // Throws when neither a hotel nor a selected destination is present. This is also reached
        // on every resume.
        if (null == hotel && !searchParams.isDestinationSelected()) {
            throw new IllegalStateException("Activity must be initialized with hotel data or destination data");
        }

        // A fetch still running from an earlier resume is not started twice.
        if (offersProxy.isTaskRunning()) {
            return;
        }
        // The offers fetch uses the current search params and their arrival mode.
        offersProxy.setSearchOptions(searchParams, searchParams.getArrivalMode());
        offersProxy.fetchOffers(false);
    }

    private void setupFeaturesTask(final Integer hotelId) {
        // Handlers are set on every call because onStop removes them; the task starts only when it
        // is idle and no features are stored yet, so a resume after loading does not fetch again.
        hotelFeaturesTask.setErrorHandler(new HideFeaturesOnFetchFailedHandler());
        hotelFeaturesTask.setFinishedHandler(new OnFeaturesFetchedHandler());
        if (!hotelFeaturesTask.isRunning() && hotelFeatures == null) {
            hotelFeaturesTask.start(hotelId);
        }
    }

    private void setupHotelDescriptionTask(final int hotelId) {
        // Same pattern as the features task: re-attach the handlers, then start only if the task
        // is idle and no description is stored.
        hotelDescriptionTask.setFinishedHandler(new OnHotelDescriptionFetchedHandler());
        hotelDescriptionTask.setErrorHandler(new HideDescriptionOnFetchFailedHandler());
        if (!hotelDescriptionTask.isRunning() && hotelDescription == null) {
            hotelDescriptionTask.start(hotelId);
        }
    }

    private void setupRatingOverviewTask(final Integer hotelId) {
        // Same pattern for ratings: the handlers are re-attached on each resume and the fetch
        // starts only when nothing is stored yet.
        ratingOverviewTask.setFinishedHandler(new OnRatingsFetchedHandler());
        ratingOverviewTask.setErrorHandler(new HideReviewsOnFetchFailedHandler());
        if (!ratingOverviewTask.isRunning() && ratingOverview == null) {
            ratingOverviewTask.start(hotelId);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final PicturesFetchedEvent event) {
        // Only an empty picture list is handled here; a non-empty list leaves this screen's state
        // as it is.
        boolean picturesNotAvailable = event.getPictures().isEmpty();
        if (picturesNotAvailable) {
            showError(R.string.no_pictures);
            if (numberOfColumns == 2) {
                // In two columns the fragment layout is reset as well, before the presenter is
                // told that no pictures exist.
                fragmentsPresenter.resetFragmentsViewStates();
            }
            fragmentsPresenter.setNoPicturesAvailable(picturesNotAvailable);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final FetchPicturesFailedEvent event) {
        // Two columns reset the fragment layout, three columns show the error inside the pictures
        // fragment from initMultiColumnViews, and one column only shows the message.
        if (numberOfColumns == 2) {
            fragmentsPresenter.resetFragmentsViewStates();
        } else if (numberOfColumns == 3) {
            hotelPicturesFragment.showErrorView();
        }
        showError(event.getMessage());
    }

    private void updateActionBar(final Hotel hotelWithPrice) {
        if (hotelWithPrice == null) {
            return;
        }

        setHotelCategory(hotelWithPrice.getCategory());
        setHotelName(hotelWithPrice.getName());
    }

    /**
     * Used before a hotel is known, so the title shows the destination's name and stars instead.
     */
    private void updateActionBar(final Destination destination) {
        if (destination == null) {
            AiduLogger.logMissingDestination(searchParams);
            return;
        }

        setHotelName(destination.getName());
        setHotelCategory(destination.getStars());
    }

    private void initFragments() {
        // Runs only when both a hotel and a finished layout pass exist; it is called from
        // onFirstOffersResponse and from the pre-draw listener, so whichever happens second does
        // the work.
        if (hotel == null || !contentLayouted) {
            return;
        }

        GeoLocation coordinates = hotel.getCoordinates();
        // A snapshot is drawn only in one column with a usable location; otherwise the map is
        // treated as ready at once.
        if (canHotelLocationBeShown(coordinates) && numberOfColumns == 1) {
            initSnapshotFragment(coordinates);
        } else {
            isMapReady = true;
            updateLoadingState();
        }
    }

    private void initSnapshotFragment(final GeoLocation geoLocation) {
        // A cached bitmap skips the snapshot request, for example when a layout pass after a pause
        // runs initFragments again.
        if (null != mapBitmap) {
            doOnSnapShotTaken(mapBitmap);
            return;
        }

        Fragment mapFragment = getSupportFragmentManager()
                .findFragmentByTag(MAP_FRAGMENT_TAG);

        // A fragment found by tag, such as one restored after recreation, is reused; otherwise a
        // new snapshot fragment is added to the map container.
        if (null == mapFragment) {
            mapFragment = new AiduSnapshotMapFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .add(
                            R.id.fl_map_container,
                            mapFragment,
                            MAP_FRAGMENT_TAG
                    )
                    .commit();
        }

        snapshotMapFragmentView = (AiduSnapshotMapFragmentView) mapFragment;
        // The snapshot is square, with each side equal to the larger screen dimension.
        snapshotMapFragmentView.setSnapshotHeight(DeviceScreenSizeResolver.getMaxScreenDimension(this));
        snapshotMapFragmentView.setSnapshotWidth(DeviceScreenSizeResolver.getMaxScreenDimension(this));
        snapshotMapFragmentView.setZoomFactor(MAP_ZOOM_FACTOR);
        // Logo padding uses the side padding for the first two values, zero for the third and the
        // bottom padding for the fourth.
        snapshotMapFragmentView.setLogoPadding(
                calcSnapshotPadding(false),
                calcSnapshotPadding(false),
                0,
                calcSnapshotPadding(true)
        );
        snapshotMapFragmentView.setLocation(
                geoLocation.getLatitude(),
                geoLocation.getLongitude()
        );
        // The callback leads to onSnapShotTaken, which caches the bitmap.
        snapshotMapFragmentView.setCallBack(new OnSnapShotReadyCallBack());
    }

    private void updateLoadingState() {
        // Both the map and all fetches must be done before the overlay fades and the initial
        // animation may start.
        if (isMapReady && isHotelDataLoaded()) {
            fadeOutLoadIndicator();
            initFragmentsPresentation();
        }
    }

    private boolean canHotelLocationBeShown(final GeoLocation geoLocation) {
        // Needs Play services and a location; (0, 0) counts as no location, while (0, 13.4) is
        // accepted.
        return PlayServiceUtil.isPlayServiceInstalled(this)
                && geoLocation != null
                && (geoLocation.getLatitude() != 0d || geoLocation.getLongitude() != 0d);
    }

    /**
     * Calculates the logo paddings of the map snapshot.
     *
     * @param bottom Decides if the bottom padding (true) or one of the side paddings (false) should be returned.
     * @return The padding in pixels.
     */
    private int calcSnapshotPadding(final boolean bottom) {
        final int maxDisplayDimen = DeviceScreenSizeResolver.getMaxScreenDimension(this);
        final int minDisplayDimen = DeviceScreenSizeResolver.getMinScreenDimension(this);
        // Each dimension is halved before subtracting; for 1920 × 1080 the side padding is 960 -
        // 540 = 420 and the bottom padding is 960.
        final int sidePadding = maxDisplayDimen / 2 - minDisplayDimen / 2;
        final int bottomPadding = maxDisplayDimen / 2;
        return bottom ? bottomPadding : sidePadding;
    }

    private void onSnapShotTaken(final Bitmap bitmap) {
        // The bitmap is always cached for getMapBitmap and later reuse, but it is applied only in
        // layouts with fewer than two columns.
        mapBitmap = bitmap;
        if (numberOfColumns < 2) {
            doOnSnapShotTaken(bitmap);
        }
    }

    private void doOnSnapShotTaken(final Bitmap bitmap) {
        // Hands the bitmap to the details fragment, hides the live snapshot view and marks the map
        // ready; the initial animation is not started here because it only applies to multi-column
        // layouts.
        hotelDetailsFragment.onSnapShotTaken(bitmap);
        snapshotMapFragmentView.hide();
        isMapReady = true;
        fadeOutLoadIndicator();
    }

    private void initFragmentPresenter() {
        // Registers the share, filter, share-URL update and detailed-review callbacks; the filter
        // listener may be null.
        fragmentsPresenter.setListeners(new OffersShareClickListener(), this.onFilterClickedListener,
                new UpdateOffersShareInformationHandler(), new OnDetailedReviewClickedHandler());
    }

    private void initFragmentsPresentation() {
        // The initial animation plays at most once and only in multi-column layouts.
        if (!playInitialAnimation || numberOfColumns <= 1) {
            return;
        }
        fragmentsPresenter.startInitialAnimation();
        playInitialAnimation = false;
    }

    private void restoreFragments() {
        // Restoring needs both onStart and a layout pass; reviewId lets the presenter reopen a
        // detailed review.
        if (started && contentLayouted) {
            fragmentsPresenter.restoreFragmentsViewState(hotelFeatures, ratingOverview, playInitialAnimation, reviewId);
        }
    }

    protected class OffersShareClickListener implements MenuItem.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(final MenuItem menuItem) {
            // The share information is set only for the duration of onShareClicked and erased
            // right after.
            setShareInformation();
            onShareClicked();
            eraseShareInformation();
            MparticleTrackingEvents.INSTANCE.trackHotelShared(hotel.getName(), hotel.getId(), hotel.getCategory())
                    .track();
            return true;
        }
    }

    private void startMainActivity(final boolean showErrorDialog) {
        // The current screen is finished before the main screen is started.
        finish();
        MainActivity_.intent(HotelDetailsActivity.this)
            .showErrorDialog(showErrorDialog)
            .start();
    }

    @Subscribe(sticky = true)
    public void onEvent(final CurrentSearchUpdatedEvent event) {
        // As a sticky subscriber it receives the last posted search on registration, and the hotel
        // id is written back into those params.
        searchParams = event.getSearchParams();
        updateHotelId();
    }

    @Subscribe(sticky = true)
    public void onEvent(final NewSearchUpdatedEvent event) {
        searchParams = event.getSearchParams();
        updateHotelId();
        // Without a hotel, the title comes from the destination; updateHotelDetails then starts
        // the offers fetch or returns to the main screen.
        if (this.hotel == null) {
            updateActionBar(searchParams.getDestination());
        }
        updateHotelDetails();
    }

    @Subscribe(sticky = true)
    public void onEvent(final OptOrganizerCreatedEvent event) {
        if (this.onFilterClickedListener != null) {
            this.onFilterClickedListener.setOptOrganizer(event.getOptOrganizer(), event.getOptOrganizerUnchecked());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final OffersFetchFinishedEvent event) {
        // The sticky event is removed so it is not delivered again on a later registration;
        // onFirstOffersResponse also ignores repeats.
        removeStickyEvent(OffersFetchFinishedEvent.class);
        onFirstOffersResponse(event.getResponse());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final OffersFetchFailedEvent event) {
        // A failed offers fetch is removed as well, then the error is shown and the screen closes,
        // since no hotel can be obtained.
        removeStickyEvent(OffersFetchFailedEvent.class);
        showError(R.string.error_offers_not_found);
        logAndFinish("Closing Hotel Details due to failed offers fetching");
    }

    private void fetchFlexibleTexts() {
        // Texts already held by the proxy are reused, so the fetch runs only when they are missing
        // and no fetch is in progress.
        this.isFlexibleTextsFetched = searchDataProxy.isFlexibleTextKeysFetched();
        if (!isFlexibleTextsFetched && !textsByKeysFetchTask.isRunning()) {
            // All keys are sent together as one comma-separated string.
            final String flextextsKeys = "flexible.hotelinfoText.17.app,"
                    + "flexible.hotelinfoText.18.app,"
                    + "flexible.hotelinfoText.24.app,"
                    + "flexible.hotelinfoText.risk-free.app,"
                    + "flexible.hotelinfoText.Cancellationfreeofcharge.app,"
                    + "flexible.hotelinfoText.default.app," +

                    "corona.operatorSpecial.hotelInfoText," +
                    "benefitBanner.reservationTitle.app,"
                    + "benefitBanner.reservationText.app," +
                    "benefitBanner.specialTitle.app,"
                    + "benefitBanner.specialText.app";
            textsByKeysFetchTask.start(new Pair<>(flextextsKeys, 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TextsKeysHotelDetailsFetchedFinishedEvent event) {
        // The texts are stored in the proxy so later calls to fetchFlexibleTexts skip the request.
        searchDataProxy.setFlexibleTextKeys(event.getTexts());
        this.isFlexibleTextsFetched = true;
        updateFragments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TextsKeysHotelDetailsFetchedFailedEvent event) {
        // Failure still sets the flag, so missing texts do not keep the overlay up.
        this.isFlexibleTextsFetched = true;
        updateFragments();
    }

    public Bitmap getMapBitmap() {
        return mapBitmap;
    }

    /**
     * Sets the share information depending on whether we are in one column view.
     */
    private void setShareInformation() {
        boolean isOneColumn = numberOfColumns == 1;
        // One column shares the hotel's own URL; multi-column layouts share the offers URL that
        // UpdateOffersShareInformationHandler stored.
        String shareUrl = isOneColumn ? hotel.getShareUrl() : getOffersShareUrl();
        String detailsHotelName = getHotelName();
        setShareInformation(shareUrl, ShareActionType.OFFERS_LIST, detailsHotelName);
    }

    private Bundle getTrackingProductDetailsBundle(final Hotel hotel) {
        // The region is preferred, with the city as fallback when the region is null; the id comes
        // from the hotelId field, not from the hotel argument.
        return TagManagerTrackingMapping.INSTANCE.getProductImpressionsBundle(
                this.hotelId,
                hotel.getName(),
                TrackingConstants.getArrivalType(this.searchParams.getArrivalMode()),
                (hotel.getRegion() == null) ? hotel.getCity() :  hotel.getRegion(),
                hotel.getPrice().getValue(),
                1);
    }

    /**
     * Called both from the go-to-offers tap and from the offers button.
     */
    private void trackProductClick() {
        final Bundle trackingArguments = getTrackingProductDetailsBundle(hotel);
        TagManagerTrackingEvents.INSTANCE.trackProductClicks(trackingArguments, this.cameFromScreen)
                .track();
    }

    /**
     * Tap callbacks given to the details fragment in setClickHandlers; each ignores its data
     * argument and calls the matching start method.
     */
    private class OnPictureClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            startPicturesActivity();
        }

    }

    private class OnDescriptionClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            startHotelDescriptionActivity();
        }
    }

    private class OnMapClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            startMapActivity();
        }
    }

    private class OnFeaturesClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            startHotelFeaturesActivity();
        }
    }

    private class OnRatingsClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            startReviewsActivity();
        }
    }

    private class OnGoToOffersClickedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            // Tracks the tap in both tracking systems, then opens offers as an activity whatever
            // the column count.
            trackProductClick();
            MparticleTrackingEvents.INSTANCE.tapHotelToSeeOffers(hotel.getName(), hotel.getId(), hotel.getCategory())
                    .track();
            startOffersActivity();
        }

    }

    /**
     * Each fetched handler casts the result, stores it, sets its flag and rechecks readiness
     * through updateFragments.
     */
    private class OnRatingsFetchedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            ratingOverview = (RatingOverview) data;
            ratingsFetched = true;
            updateFragments();
        }
    }

    private class OnHotelDescriptionFetchedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            hotelDescription = (HotelDescription) data;
            descriptionFetched = true;
            updateFragments();
        }
    }

    private class OnFeaturesFetchedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            hotelFeatures = (HotelFeatures) data;
            featuresFetched = true;
            updateFragments();
        }
    }

    /**
     * Failure handlers set only the flag, so the data field stays null and isHibInfoUnavailable
     * counts that part as missing.
     */
    private class HideReviewsOnFetchFailedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            ratingsFetched = true;
            AiduLogger.logHotelReviewFetchFailed(searchParams, hotelId);
            updateFragments();
        }
    }

    private class HideDescriptionOnFetchFailedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            descriptionFetched = true;
            updateFragments();
        }
    }

    private class HideFeaturesOnFetchFailedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object data) {
            featuresFetched = true;
            updateFragments();
        }
    }

    private class OnSnapShotReadyCallBack implements AiduSnapshotReadyCallback {

        @Override
        public void onSnapshotReady(final Bitmap bitmap) {
            onSnapShotTaken(bitmap);
        }

    }

    private class OnOffersButtonClicked implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            trackProductClick();
            // The click is tracked even when offers are already visible; only then is the fragment
            // left as it is.
            if (fragmentsPresenter.areOffersVisible()) {
                return;
            }
            fragmentsPresenter.showOffersFragment();
        }
    }

    private class OnMapPreparedCallback implements de.jalnora.aidu.map.callback.OnMapPreparedCallback {
        @Override
        public void onMapReady(final int mapType) {
            // Marks the map ready, sends the current hotel id and the proxy's hotels to the map,
            // and turns the zoom animation back on when offers are known or three columns are
            // shown.
            isMapReady = true;
            mapFragmentView.updateHotels(hotel.getId(), searchDataProxy.getHotels());
            if (initialOffersResponse != null || numberOfColumns == 3) {
                mapFragmentView.setShouldPlayInitialZoomAnimation(true);
            }
            updateLoadingState();
        }
    };

    private class OnPreDrawHotelDetailsListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            // The first pre-draw after a resume sets contentLayouted and runs initFragments; the
            // next one removes the listener. Because onPause clears the flag and onResume adds a
            // new listener, each resume gets one such pass.
            if (contentLayouted) {
                rlContent.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            } else {
                contentLayouted = true;
            }

            initFragments();

            // After the initial animation has played, later layout passes restore the multi-column
            // fragment state instead.
            if (!playInitialAnimation && numberOfColumns > 1) {
                restoreFragments();
            }

            // Returning true lets the current frame be drawn.
            return true;
        }
    };

    private class UpdateOffersShareInformationHandler implements EventHandler {
        @Override
        public void handleEvent(final Object data) {
            // The data is the offers share URL; it is stored for setShareInformation and used to
            // set up the offers toolbar.
            String shareUrl = (String) data;
            setOffersShareUrl(shareUrl);
            fragmentsPresenter.toolbarHelper.initOffersToolbar(shareUrl, new OffersShareClickListener());
        }
    }

    private class OnDetailedReviewClickedHandler implements EventHandler {
        @Override
        public void handleEvent(final Object data) {
            // The id is stored so restoreFragments can reopen the same review after a layout pass.
            reviewId = (Integer) data;
            startDetailedReviewActivity(reviewId);
        }
    }
}
