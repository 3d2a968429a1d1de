package de.jalnora.aidu.offers;

import android.content.Intent;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.commons.deeplinking.DeepLinkHandler;
import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.offers.events.OffersFetchFailedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.offers.ui.events.OnHotelDataProgressCancelledEvent;
import de.jalnora.aidu.offers.webservice.OffersSortingOptionRewrite;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.OffersProxy;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fetches the offers of a deep-linked hotel and launches the matching
 * detail screen.
 *
 */
public class LaunchOffersDeeplinkActivity extends BaseFragmentActivity {

    protected IntentToSearchParameterConverter intentConverter;

    protected AiduTracker tracker;

    OffersProxy offersProxy;

    MinimalisticProgressDialogManager progressDialogManager;

    @LifeCycle
    DeepLinkHandler deepLinkHandler;

    SearchDataProxy searchDataProxy;

    SearchParams searchParams;

    private Hotel hotel;

    private OffersResponse initialOffersResponse;

    int numberOfColumns;

    /**
     * Keeps the new link as the activity's intent, for onStart to read, and clears hotel and offers
     * so a new link never launches with data from the previous one.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String urlString = intent.getDataString();
        // The extra is false when missing, so only intents carrying it are tracked as notification
        // clicks.
        if (intent.getBooleanExtra("NOTIFICATION", false)) {
            tracker.trackPushNotificationClickedOnGoogleAnalytics(this, urlString);
        }
        hotel = null;
        initialOffersResponse = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressDialogManager.updateProgressVisibility(true, new OnHotelDataProgressCancelledEvent());
        // The search proxy posts no new search for a link that differs from the current search
        // only by its hotel (SearchParams equality leaves out the hotel id), so the posted search
        // may carry no hotel or that of an earlier link; the link itself is read here, rewritten as
        // the deep link handler rewrites it.
        if (getIntent().getData() != null) {
            searchParams = intentConverter.convertToParams(new OffersSortingOptionRewrite(getIntent()).getPriceRewrittenIntent());
        }
        // A fetch starts only once the search params carry a hotel id.
        if (searchParams.getHotelId() == null) {
            return;
        }
        setupHotelDataProxy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops listening for offer results while the activity is not visible. onStart sets the
        // fetch up again.
        offersProxy.unregister();
    }

    void initDeeplinking() {
        // Handles the launching intent the same way as one delivered later.
        onNewIntent(getIntent());

    }

    /**
     * Sticky, so params posted before this activity registered are still delivered.
     */
    @Subscribe(sticky = true)
    public void onEvent(NewSearchUpdatedEvent event) {
        searchParams = event.getSearchParams();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OffersFetchFinishedEvent event) {
        // Results from fetches not started by a deep link are ignored, but they are still cleared
        // below.
        if (event.isStartedByDeeplink()) {
            onFetchFinished(event.getResponse());
        }
        // Removes the sticky event so it is not delivered again on the next registration, which
        // would launch a second time.
        removeStickyEvent(OffersFetchFinishedEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OffersFetchFailedEvent event) {
        onFetchFailed();
        removeStickyEvent(OffersFetchFailedEvent.class);

    }

    /**
     * Starts fetching the offers unless a fetch is already running.
     *
     */
    private void setupHotelDataProxy() {
        // Prevents a second fetch when onStart runs again while one is still in flight.
        if (offersProxy.isTaskRunning()) {
            return;
        }
        offersProxy.setSearchOptions(searchParams, searchParams.getArrivalMode());
        offersProxy.fetchOffers(true, true);
    }

    /**
     * Separates the offers fetching finished event for this activity.
     *
     * @param offersResponse Loaded offers for the hotel.
     */
    private void onFetchFinished(OffersResponse offersResponse) {
        // An outdated response is dropped, and the activity keeps waiting for a later result.
        if(offersResponse.isOutdated()){
            return;
        }
        this.initialOffersResponse = offersResponse;
        hotel = initialOffersResponse.getHotel();
        // The destination is stored before launching so the search data names this hotel when the
        // next screen opens.
        updateDestination();
        launchDesiredActivity();
    }

    /**
     * If error occured, navigates to Main.
     */
    private void onFetchFailed() {
        MainActivity_.intent(this).start();
        AiduLogger.logException(new Throwable("Closing Hotel Details due to failed offers fetching"));
        finish();
    }

    /**
     * Updates the searchParams destination.
     */
    private void updateDestination() {
        Destination destination = new Destination();
        destination.setName(hotel.getName());
        destination.setCategory(hotel.getCategory());
        destination.setRequestMethod(SearchRequestMethod.OFFERS);
        searchParams.setDestination(destination);
        searchDataProxy.setSearchParams(searchParams);
    }

    /**
     * Based on the number of columns launches the desired activity.
     */
    private void launchDesiredActivity() {
        // More than one column opens the details screen. One or fewer opens the offers list,
        // including the int default of 0 when the value is never set.
        if(numberOfColumns > 1){
            if (hotel != null) {
                AiduLogger.logHotelId(getClass().getName(), "HotelDetailsActivity", hotel.getId());
            }
            HotelDetailsActivity_.intent(this).hotel(hotel).cameFromScreen("Detail list - coming from Deep link")
                    .initialOffersResponse(initialOffersResponse).transferFilter(searchParams.getTransferFilter())
                    .start();
        }else{
            OffersActivity_.intent(this).hotel(hotel).offersResponse(initialOffersResponse).transferFilter(searchParams.getTransferFilter()).start();
        }
        // Finishes after launching either screen, so going back skips this screen.
        finish();
    }
}
