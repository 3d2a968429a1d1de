package de.jalnora.aidu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import de.quarevio.aidu.cloudmessaging.PushNotificationLogic;
import de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialog;
import de.quarevio.core.extensions.ContextExtensions;
import de.jalnora.aidu.commons.BuildConfigUtil;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.commons.ui.ViewVisibilityManager;
import de.jalnora.aidu.commons.ui.events.OnLoadingDataProgressCancelledEvent;
import de.jalnora.aidu.commons.ui.events.OnSearchProgressCancelledEvent;
import de.jalnora.aidu.criteo.CriteoFeatureLogic;
import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.navigation.NavigationMediator;
import de.jalnora.aidu.navigation.events.OnSearchFragmentShownEvent;
import de.jalnora.aidu.playservice.PlayServiceInstallDialog_;
import de.jalnora.aidu.playservice.PlayServiceUtil;
import de.jalnora.aidu.regions.RegionListDialogFragment;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.search.SearchStartController;
import de.jalnora.aidu.search.events.BackPressedEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.search.ui.SearchFragment_;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;
import de.jalnora.aidu.searchdata.events.SearchInProgressEvent;
import de.jalnora.aidu.topdestinations.events.StartFetchingTopDestinationsEvent;
import de.jalnora.aidu.topdestinations.events.TopDestinationsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopRegionsLoadFinishedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.versioncontrol.CheckAppVersionTask;
import de.jalnora.aidu.versioncontrol.events.CheckAppVersionFinishedEvent;
import de.jalnora.aidu.voucher.VoucherActivity_;
import de.jalnora.aidu.voucher.events.VoucherDialogPositiveClickedEvent;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.voucher.ui.VoucherTeaserDialog;
import de.jalnora.aidu.voucher.ui.VoucherTeaserDialog_;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.Fragments;
import de.jalnora.commons.ui.dialogs.MessageDialog_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Clock;

/**
 * Main screen with the search form, an error view and a progress indicator. The form is shown once
 * top destinations and default parameters have loaded, or the error view once a load has failed.
 */
public class MainActivity extends AiduBaseActivity {

    private static final String ACTION_CALL_TO_SUPPORT = "aidu_call_to_support_service";

    public static final String ERROR_MESSAGE_DIALOG = "ERROR_MESSAGE_DIALOG";

    /** the code that is needed to identify when a hotel list activity returns */
    public static final int HOTEL_LIST_ACTIVITY_REQUEST_CODE = 101;

    /** the code that is needed to identify when a hotel details activity returns */
    public static final int HOTEL_DETAILS_ACTIVITY_REQUEST_CODE = 102;

    boolean showErrorDialog = false;
    boolean showRegionListDialog = false;
    protected MinimalisticProgressDialogManager progressManager;
    @LifeCycle
    private NavigationMediator navigationMediator;

    protected boolean hasNetworkError = false;

    ConnectionErrorView vError;
    protected DefaultParamsTask defaultParamsTask;
    protected SearchStartController searchController;
    protected SearchDataProxy searchDataProxy;
    protected AiduTracker tracker;
    protected CriteoFeatureLogic criteoFeature;

    /** indicates whether the result is a two column layout. */
    protected boolean isTwoColumnLayout;

    /** indicates how many columns the result view has. */
    protected int numberOfColumns;

    /** Preferences */
    protected ApplicationPreferences preferences;

    // Main layout views
    DrawerLayout dlMainDrawer;
    Toolbar tbMainBar;
    NavigationView nvNavigation;
    FrameLayout flSearchFragment;

    private ViewVisibilityManager visibilityManager = new ViewVisibilityManager();

    /** Indicates whether the error dialog has already been shown */
    boolean errorDialogWasShown = false;

    /** Indicates whether the app start counter still has to be incremented. */
    boolean incrementAppStarts = true;
    /**
     * Set by the top regions and top destinations events; load() and
     * onFetchDefaultParamsFinished() read it.
     */
    boolean isTopDestinationsDataLoaded = false;

    /** Search form fragment */
    protected SearchFragment searchFragment;

    /** indicates whether or not the search form is hidden */
    protected boolean searchHidden;

    protected UserDataSharedPreferences_ userDataSharedPreferences;

    protected VoucherPreferences_ voucherPreferences;

    private static final String PLAY_SERVICE_INSTALL_DIALOG = "PLAY_SERVICE_INSTALL_DIALOG";

    /**
     * Tag for the voucher available dialog fragment.
     */
    public static final String VOUCHER_AVAILABLE_DIALOG = "VOUCHER_AVAILABLE_DIALOG";

    private VoucherTeaserDialog voucherTeaserDialog;

    /** Search form fragment tag */
    public static final String SEARCH_FRAGMENT = "SEARCH_FRAGMENT";

    /** used to determine if {@link OnSearchFragmentShownEvent} was ever fired */
    private boolean searchFragmentIsShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are in place before the base
        // activity's own creation runs.
        setUpEnabled(false);
        setHasOptionsMenu(false);

        super.onCreate(savedInstanceState);

        // A null savedInstanceState means a fresh start, so recreation after rotation is not
        // tracked a second time.
        if (BuildConfigUtil.isUndergroundBrandEnabled() && savedInstanceState == null) {
            tracker.trackEvent(this, "UndergroundApp", "start", "",  1L);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing extra defaults to false, so intents without it do nothing here.
            boolean callToSupportRequested = extras.getBoolean(ACTION_CALL_TO_SUPPORT, false);
            if (callToSupportRequested) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callSupport();
                } else {
                    // Must equal the code checked in onRequestPermissionsResult; both places
                    // repeat the literal 2021.
                    final int requestCodeCallSupport = 2021;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, requestCodeCallSupport);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must match the request code used in onNewIntent.
        final int requestCodeCallSupport = 2021;
        if (requestCode == requestCodeCallSupport) {
            // An empty grantResults array (interrupted request) is treated as a denial and shows
            // the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callSupport();
            } else {
                ContextExtensions.longToast(this, R.string.customer_support_call_permission_denied);
            }
        }
    }

    private void callSupport() {
        // Devices without telephony get no call and no message.
        if (ContextExtensions.isTelephonyFeatureAvailable(this)) {
            ContextExtensions.executeCall(this, getResources().getString(R.string.customer_support_fallback_number));
        }
    }

    /**
     * Increments the app start counter once.
     */
    protected void afterInject() {
        // The flag keeps the counter at one increment per activity instance, even if this runs
        // again.
        if (incrementAppStarts) {
            preferences.incrementAppStarts();
            incrementAppStarts = false;
        }
    }

    /**
     * Initializes the ui elements of the search view.
     */
    protected void initSearchUi() {
        // The search fragment is only hosted in this container for multi-column layouts.
        if (numberOfColumns == 1) {
            // nothing to set up for a single column layout
            return;
        }

        /* Tells the NavigationMediator whether or not the search view has already been shown,
         * which is the case when orientation has changed from one to two columns. */
        navigationMediator.setSearchFragmentView(searchFragment != null && searchFragment.hasSwitchedFromOneToTwoColumns());

        searchFragment = SearchFragment_.builder().build();
        // Replacing by the fixed tag removes any earlier search fragment from the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_search_fragment, searchFragment, SEARCH_FRAGMENT)
                .commit();
    }

    /**
     * Sets up the error view and starts the app version check.
     */
    protected void initUI() {
        // set click listeners
        vError.setTryAgainButtonClickListener(new TryAgainClickListener());

        // start version check
        startAppVersionTask();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();

        // (re)set event handlers
        defaultParamsTask.setFinishedHandler(new FetchDefaultParamsSuccessfulHandler());
        defaultParamsTask.setErrorHandler(new LoadingFailedHandler());

        // load() runs first so the view state is set before any dialog is shown.
        load();
        showErrorDialog();
        showRegionListDialog();
        playEnterAnimation();
        showVoucherDialog();
        if (PlayServiceUtil.isPlayServiceInstalled(this)) {
            showPushNotificationDialog();
        }
        if (BuildConfigUtil.isUndergroundBrandEnabled()) {
            showGooglePlayServicesDialog();
        }
        initCriteo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        super.onStop();

        // remove event handlers
        defaultParamsTask.removeAllHandlers();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Posted before the mediator can consume the press, so subscribers see every back press.
        post(new BackPressedEvent());

        // if back was for navigation mediator nothing should happen
        if (navigationMediator.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Convenience method that notifies {@link #searchFragment} to update the search.
     */
    void onHotelListFinished() {
        if (searchFragment != null) {
            searchFragment.updateSearch();
        }
    }

    /**
     * Convenience method that notifies {@link #searchFragment} to update the search.
     */
    void onHotelDetailsFinished() {
        if (searchFragment != null) {
            searchFragment.updateSearch();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(final SearchInProgressEvent e) {
        // Sticky: the last progress state is delivered again when the activity registers.
        progressManager.updateProgressVisibility(e.isNewSearch(), new OnSearchProgressCancelledEvent());
    }

    @Subscribe
    public void onEvent(SearchFinishedEvent e) {
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());


        // Search finished, notify the search controller
        searchController.onSearchFinished(e);
    }

    @Subscribe(sticky = true)
    public void onEvent(final SearchFailedEvent e) {
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());
        showError(e.getMessage());
        // Removing the sticky event stops the same error from being shown again on the next
        // registration.
        removeStickyEvent(SearchFailedEvent.class);
    }

    @Subscribe
    public void onEvent(OnSearchProgressCancelledEvent e) {
        searchDataProxy.clearLastResult();
        searchDataProxy.cancelHotelFetchTask();
        progressManager.updateProgressVisibility(false);
    }

    @Subscribe
    public void onEvent(RegionSelectedEvent e) {
        SearchParams searchParams = e.getSearchParams();
        progressManager.updateProgressVisibility(!e.isCancelled() && searchParams != SearchParams.NO_SEARCH_PARAMS, new OnSearchProgressCancelledEvent());
        // NO_SEARCH_PARAMS is a marker compared by identity, so an equal but distinct object still
        // starts a search.
        if (!e.isCancelled() && searchParams != SearchParams.NO_SEARCH_PARAMS) {
            searchController.startSearch(e.getSearchParams(), false);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(OnSearchFragmentShownEvent e) {
        // Consumed once; updateViewState() clears the flag after acting on it.
        removeStickyEvent(OnSearchFragmentShownEvent.class);
        searchFragmentIsShown = true;
    }

    @Subscribe
    public void onEvent(OnLoadingDataProgressCancelledEvent event) {
        // Calls the base implementation directly, skipping the BackPressedEvent and the navigation
        // mediator.
        super.onBackPressed();
    }

    @Subscribe
    public void onEvent(StartSearchEvent event) {
        startSearch(event.getSearchParams(), event.getIsTopItemBased());
    }

    @Subscribe(sticky = true)
    public void onEvent(TopRegionsLoadFinishedEvent event) {
        // A null result counts as not loaded.
        isTopDestinationsDataLoaded = event.getResult() != null;
    }

    @Subscribe(sticky = true)
    public void onEvent(TopDestinationsLoadFinishedEvent event) {
        int errMsgResId = event.getErrMsgResId();
        // Zero means no error. onLoadFailed() is also called on success, where it clears
        // hasNetworkError.
        isTopDestinationsDataLoaded = errMsgResId == 0;
        onLoadFailed(errMsgResId);
    }

    @Subscribe
    public void onEvent(VoucherDialogPositiveClickedEvent event) {
        voucherTeaserDialog.dismiss();
        startVoucherActivity();
    }

    @Subscribe
    public void onEvent(CheckAppVersionFinishedEvent event) {
        progressManager.updateProgressVisibility(false);
    }

    /**
     * {@link EventHandler} called by {@link #defaultParamsTask} when parameters were successfully fetched.
     */
    private class FetchDefaultParamsSuccessfulHandler implements EventHandler {

        /**
         * {@inheritDoc}
         */
        @Override
        public void handleEvent(Object event) {
            onFetchDefaultParamsFinished();
        }
    }

    private class OnSearchControllerFinishedHandler implements EventHandler {

        @Override
        public void handleEvent(Object event) {
            onSearchControllerFinished();
        }
    }

    private class OnSearchControllerFailedHandler implements EventHandler {

        @Override
        public void handleEvent(Object event) {
            progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());
            // The payload must be an Integer string resource id; any other type throws
            // ClassCastException.
            showError((Integer) event);
        }
    }

    private void initCriteo() {
        criteoFeature.init(PreferenceManager.getDefaultSharedPreferences(this), Clock.systemDefaultZone());
    }

    /**
     * {@link EventHandler} called by {@link #defaultParamsTask} when loading failed.
     */
    private class LoadingFailedHandler implements EventHandler {

        /**
         * {@inheritDoc}
         */
        @Override
        public void handleEvent(Object event) {
            // The payload must be an Integer string resource id; any other type throws
            // ClassCastException.
            onLoadFailed((Integer) event);
        }
    }

    /**
     * Shows the region list dialog fragment if necessary.
     */
    private void showRegionListDialog() {
        // The flag is reset before showing, so the dialog appears at most once per request.
        if (showRegionListDialog && !getSupportFragmentManager().isDestroyed()) {
            showRegionListDialog = false;

            // the dialog can be retained (should not be cancelled on configuration change)
            RegionListDialogFragment regionListDialogFragment = new RegionListDialogFragment();
            // Retained so the dialog stays open across a configuration change.
            regionListDialogFragment.setRetainInstance(true);
            regionListDialogFragment.show(getSupportFragmentManager(), RegionListDialogFragment.REGION_LIST_DIALOG_FRAGMENT_TAG);
        }
    }

    /**
     * Handles fetch default params finished event.
     */
    private void onFetchDefaultParamsFinished() {
        // only relevant while the top destinations are neither loaded nor failed yet
        if(!isTopDestinationsDataLoaded && !hasNetworkError) {
            if (defaultParamsTask.getDefaultParams() != null) {
                hasNetworkError = false;
                vError.setTryAgainButtonEnabled(true);
                updateViewState();
            }
        }
    }

    /**
     * Triggers search asynchronously for given params.
     */
    private void startSearch(SearchParams searchParams, boolean isTopItemBased) {
        progressManager.updateProgressVisibility(true, new OnSearchProgressCancelledEvent());

        // clear the organizer option
        searchParams.setOptOrganizer("");
        searchController.startSearch(searchParams, isTopItemBased);

    }

    /**
     * Updates the view state if top destinations and default params are loaded, otherwise hides the search form
     * and starts loading the default params via {@link #defaultParamsTask} and the top destinations.
     */
    private void load() {
        // The form is shown only when both loads are done. Otherwise it is hidden, and retry stays
        // disabled until a load finishes or fails.
        if (isTopDestinationsDataLoaded && defaultParamsTask.defaultParamsAreLoaded()) {
            updateViewState();
        } else {

            if (searchFragment != null) {
                Fragments.setVisibility(searchFragment, false);
                searchHidden = true;
            }

            vError.setTryAgainButtonEnabled(false);
            hasNetworkError = false;
            defaultParamsTask.start();
            post(new StartFetchingTopDestinationsEvent());
            // Only the loading state is entered with animation.
            updateViewState(true);

        }
    }

    /**
     * Handles loading failures of all tasks.
     *
     * @param errMsgResId the id of the string resource to display for any message.
     */
    private void onLoadFailed(int errMsgResId) {
        vError.setTryAgainButtonEnabled(true);
        // An id of 0 clears a previous network error.
        hasNetworkError = errMsgResId != 0;
        updateViewState();
    }

    /**
     * Set the visibility of all main elements depending on the {@link #hasNetworkError} and
     * {@link #isTopDestinationsDataLoaded} flag.
     */
    private void updateViewState() {
        updateViewState(false);
    }

    /**
     * Set the visibility of all main elements depending on the {@link #hasNetworkError} and
     * {@link #isTopDestinationsDataLoaded} flag.
     *
     * @param animate if true, the visibility changes will be animated
     */
    private void updateViewState(boolean animate) {
        // Priority order: network error first, then loaded data, then a one-shot shown search
        // fragment, else loading progress.
        if (hasNetworkError) {

            setErrorViewVisible(true, animate);

            // remove progressbar
            progressManager.updateProgressVisibility(false, new OnLoadingDataProgressCancelledEvent());
        } else if (isTopDestinationsDataLoaded) {

            setErrorViewVisible(false, animate);

            // remove progressbar
            progressManager.updateProgressVisibility(false, new OnLoadingDataProgressCancelledEvent());

            if (searchFragment != null) {
                Fragments.setVisibility(searchFragment, true, animate ? R.anim.slide_in_from_left : Fragments.NO_ANIMATION);
                searchHidden = false;
            }
        } else if (searchFragmentIsShown) {

            setErrorViewVisible(false, animate);

            // remove progressbar
            progressManager.updateProgressVisibility(false, new OnLoadingDataProgressCancelledEvent());

            // Reset so this branch applies only once per OnSearchFragmentShownEvent.
            searchFragmentIsShown = false;
        } else {

            setErrorViewVisible(false, animate);

            // show progressbar
            progressManager.updateProgressVisibility(true, false, new OnLoadingDataProgressCancelledEvent());
        }
    }

    /**
     * Sets the error view's visibility.
     *
     * @param visible If {@code true}, the error view becomes visible.
     * @param animate If {@code true}, the given visibility changes will be animated.
     */
    private void setErrorViewVisible(boolean visible, boolean animate) {
        visibilityManager.setViewVisible(vError, visible, animate);
    }

    private void playLeaveAnimation() {
        searchHidden = true;
        Fragments.setVisibility(searchFragment, false, R.anim.slide_left_column_out_to_left);
    }

    private void showGooglePlayServicesDialog() {
        if (!PlayServiceUtil.isPlayServiceInstalled(this)) {
            tracker.trackPlayServiceAvailabilityStatus(this, false);
            PlayServiceInstallDialog_.builder().build().show(getSupportFragmentManager(), PLAY_SERVICE_INSTALL_DIALOG);
        } else {
            tracker.trackPlayServiceAvailabilityStatus(this, true);
        }
    }

    private void playEnterAnimation() {
        if (searchHidden) {
            // The form is hidden first so the slide-in animation starts from an invisible state.
            Fragments.setVisibility(searchFragment, false);
            Fragments.setVisibility(searchFragment, true, R.anim.slide_in_from_left);
            searchHidden = false;
        }
    }

    private void showErrorDialog() {
        // Shown at most once per activity instance, however often onResume runs.
        if (showErrorDialog && !errorDialogWasShown) {
            MessageDialog_.builder()
                    .message(getString(R.string.offer_not_available))
                    .positiveText(R.string.ok)
                    .build().show(getSupportFragmentManager(), ERROR_MESSAGE_DIALOG);
            errorDialogWasShown = true;
        }
    }

    private void showPushNotificationDialog() {
        if (PushNotificationLogic.canShowNotificationDialog(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()))) {
            PushNotificationDialog.showPushNotificationDialogFragment(this);
        }
    }

    private void showVoucherDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looking up the tag picks up a dialog that survived recreation, so the positive click
        // handler can dismiss it.
        voucherTeaserDialog = (VoucherTeaserDialog) getSupportFragmentManager().findFragmentByTag(VOUCHER_AVAILABLE_DIALOG);
        // A new dialog needs both conditions: the stored dialogShown flag is unset and the app
        // start limit is exceeded. An existing dialog is only re-referenced.
        if (voucherTeaserDialog != null || !voucherPreferences.dialogShown().get()) {
            if (voucherTeaserDialog == null && preferences.appStartCountLimitIsExceeded()) {
                voucherTeaserDialog = VoucherTeaserDialog_.builder()
                        .positiveText(R.string.voucher_dialog_button)
                        .negativeText(R.string.cancel)
                        .positiveButtonEventObject(new VoucherDialogPositiveClickedEvent())
                        .build();

                voucherTeaserDialog.show(transaction, VOUCHER_AVAILABLE_DIALOG);
            }
        }
    }

    private void startVoucherActivity() {
        VoucherActivity_.intent(this).start();
    }

    protected void onSearchControllerFinished() {
        progressManager.updateProgressVisibility(false, new OnSearchProgressCancelledEvent());

        if (searchDataProxy.hasHotels() && searchFragment != null) {
            // only for a visible search form in a multi column layout
            if (!searchHidden && numberOfColumns > 1) {
                playLeaveAnimation();
            }
        }
    }

    protected CheckAppVersionTask checkAppVersionTask;

    private void startAppVersionTask() {
        checkAppVersionTask.start();
        // The CheckAppVersionFinishedEvent handler hides this progress again.
        progressManager.updateProgressVisibility(true);
    }

    private class TryAgainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Retry restarts both loads, because after an error at least one of them is
            // incomplete.
            load();
        }
    }
}
