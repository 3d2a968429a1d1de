/*
 * Shows the offers of one hotel for one arrival mode as a list and tracks a vacancy-check state
 * for each offer. The parent hands in offers through setOffers. buildOffersListItems then turns
 * them into OffersListItemData, using the available, pending, unavailable and price collections,
 * and auto-checks the first two items. A tap books an available offer, starts a check for an
 * unknown one, or flags an unavailable one for removal. Check results arrive as sticky bus events
 * and update state, prices and the lowest price, which goes out as PRICE_UPDATED. The state
 * collections are read from a per-hotel, per-arrival-mode list cache in initOffersListCache and
 * written back in onStop.
 */
package de.jalnora.aidu.offers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import de.quarevio.aidu.booking.BookingSessionLiveData;
import de.quarevio.aidu.booking.debugger.HotelsConfiguration;
import de.quarevio.aidu.booking.debugger.OffersConfiguration;
import de.quarevio.aidu.booking.debugger.TravellersInputFormsConfiguration;
import de.quarevio.aidu.booking.models.app.Customer;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation;
import de.quarevio.aidu.net.models.flightdetails.app.Airline;
import de.quarevio.aidu.net.models.flightdetails.app.Airport;
import de.quarevio.aidu.net.models.flightdetails.app.Destination;
import de.quarevio.aidu.net.models.flightdetails.app.Duration;
import de.quarevio.aidu.net.models.flightdetails.app.Flight;
import de.quarevio.aidu.net.models.flightdetails.app.FlightData;
import de.quarevio.aidu.net.models.flightdetails.app.FlightNumberGuarantee;
import de.quarevio.aidu.net.models.flightdetails.net.NetAirline;
import de.quarevio.aidu.net.models.flightdetails.net.NetAirport;
import de.quarevio.aidu.net.models.flightdetails.net.NetDestination;
import de.quarevio.aidu.net.models.flightdetails.net.NetDuration;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlight;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData;
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightNumberGuarantee;
import de.quarevio.core.extensions.DateTimeExtensionsKt;
import de.quarevio.core.utils.NullSafetyUtilsKt;
import de.quarevio.flightdetails.ui.FlightsDetailsActivity;
import de.quarevio.tracking.VacancyCheckEvent;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents;
import de.quarevio.tracking.tagmanager.TagManagerTrackingMapping;
import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.ui.ConnectionErrorView;
import de.jalnora.aidu.commons.ui.animation.AlphaHeightDisappearAnimation;
import de.jalnora.aidu.commons.ui.listeners.OnCallPhoneNumberClickedHandler;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFailedEvent;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFinishedEvent;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.OffersAvailabilityState;
import de.jalnora.aidu.offers.model.OffersListItemData;
import de.jalnora.aidu.offers.model.OffersListItemData_;
import de.jalnora.aidu.offers.model.OffersSortingOptions;
import de.jalnora.aidu.offers.model.OnOfferListScrolledListener;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.offers.model.availabilitycheck.TravelOperator;
import de.jalnora.aidu.offers.ui.OffersAdapter;
import de.jalnora.aidu.offers.ui.events.StartBookingEvent;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.ListViews;
import de.jalnora.commons.ui.animation.ResizeHeightAnimation;
import de.jalnora.commons.util.DateParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment displaying list of offers.
 * 
 */
public class OffersListFragment extends BaseFragment {

    /**
     * Event type keys for the dispatcher. Handlers are registered through setLoadMoreHandler,
     * setNoResultsHandler and setPriceUpdateHandler and fired by the scroll listener, the retry
     * button, buildOffersListItems and the lowest-price logic.
     */
    public static final String LOAD_MORE_OFFERS = "LOAD_MORE_OFFERS";
    public static final String NO_RESULTS = "NO_RESULTS";
    private static final String PRICE_UPDATED = "PRICE_UPDATED";
    /**
     * Returned by getOffersListItemDataIndex when no list item holds the given offer id.
     * removeOffersListItems tests it with <=, so any negative index counts as not found.
     */
    public static final int OFFER_INDEX_NOT_FOUND = -1;
    /**
     * Used by onScroll: more offers are requested while fewer than 11 rows remain below the
     * visible ones. Example: 30 rows, 8 visible, first at 12 gives 30 - 8 - 12 = 10, which is
     * below 11, so LOAD_MORE_OFFERS fires.
     */
    private static final int LOAD_MORE_OFFSET = 11;
    /**
     * Request code passed when the booking activity is started for a result, which happens only in
     * the single-column layout.
     */
    public static final int REQUEST_CODE_BOOKING_INIT_RESULT = 1001;

	/**
	 * Shared store of offer details keyed by offer and arrival mode, which also hands out the
	 * per-hotel list caches. buildOffersListItems assigns it once an activity exists; setOffers
	 * and onDetach check it for null, but most other methods dereference it directly.
	 */
	protected OffersCache offersCache;

	/**
	 * The list is the one view updateViewState checks for null before touching views; the other
	 * methods assume every view field is bound.
	 */
	ListView lvOffers;

    /**
     * Host for the snackbar; updateSnackBarVisibility does nothing while it is null.
     */
    CoordinatorLayout clSnackbar;

    View vEmptyResult;

    /**
     * Cast to ConnectionErrorView in addErrorViewClickListener, so the bound view must be of that
     * type.
     */
    View vError;

    ProgressBar pbLoading;

    /**
     * Gets the hotline number in initOffersListCache and is handed to the adapter when
     * updateViewState creates it.
     */
    protected OnCallPhoneNumberClickedHandler onCallPhoneNumberClickedHandler;
    private OffersAdapter offersAdapter;
    /**
     * Offer whose flight details were opened last; updateOfferListWithAlternateFlight looks up
     * this offer's list item to apply an alternate flight chosen there.
     */
    private Offer selectedFlightOffer;

    /**
     * Text placed in the empty-result view by initViews.
     */
    String noOffersFound;

    String hotline;

    /**
     * Available offer with the lowest known price. Its price value is the payload of
     * PRICE_UPDATED, and findLowestPriceOffer or updateLowestPrice replace it as check results
     * come in.
     */
    Offer lowestPriceOffer;
    
    Hotel hotel;
    
    ArrivalMode arrivalMode;
    
    SearchParams searchParams;
    
    /**
     * With a value of 1, startBookingActivity launches booking for a result and the list stays
     * enabled. Otherwise only the StartBookingEvent is posted and the list is disabled until
     * onResume.
     */
    int numberOfColumns;

    /**
     * The criterion and order of this option are written into every tracking info string built
     * here.
     */
    private SortingOption selectedSortingOption = OffersSortingOptions.getDefaultSortingOption();

    /**
     * Message of the indefinite snackbar shown when this mode has no offers after the first fetch.
     */
    String offersSnackbarMessage;
    private Snackbar snackbar;

    /**
     * Offers last set by the parent or restored from the list cache, and the input of
     * buildOffersListItems. Null until one of those happens, in which case onStart builds nothing.
     */
    private ArrayList<Offer> offers;

    /**
     * Event dispatcher
     */
    private EventDispatcher dispatcher = new EventDispatcher();

    //cached data
    /**
     * Offer list data which holds the offers and their prices. Does not include unavailable offers.
     */
    private final ArrayList<OffersListItemData> offersListData = new ArrayList<OffersListItemData>();
    
    /**
     * List with unavailable offers.
     */
    private ArrayList<Offer> unavailableOffers = new ArrayList<Offer>();
    
    /**
     * Offers which were checked as available.
     */
    private ArrayList<Offer> availableOffers = new ArrayList<Offer>();

    /**
     * Offers for which the vacancyCheck request is pending
     */
    private ArrayList<Offer> pendingOffers = new ArrayList<Offer>();
    
    /**
     * Flag for offers which should be removed from list. 
     */
    private ArrayList<Offer> offersToRemove = new ArrayList<Offer>();
    
    /**
     * Total price for each checked offer.
     */
    private HashMap<String, Double> totalPrices = new HashMap<String, Double>();
    
    /**
     * Old total price for each checked offer.
     */
    private HashMap<String, Double> oldPrices = new HashMap<String, Double>();
	
    /**
     * Price per passenger.
     */
    private HashMap<String, List<Price>> pricesPerPassenger = new HashMap<String, List<Price>>();
    
    /**
     * Index of the highest visible item.
     */
	private int totalVisibleItem = -1;

    /**
     * the original offer details before alternative flight selected
     */
    private HashMap<String, OfferDetails> initialOfferDetails = new HashMap<String, OfferDetails>();

    /**
     * Offers for which an alternative flight was selected
     */
    private HashMap<String, Offer> selectedAltFlightOffers = new HashMap<String, Offer>();

    /**
     * Saved from the adapter in onSaveInstanceState and applied again to the adapter by
     * updateViewState.
     */
    boolean showProgressFooter = true;

    /**
     * Set by showErrorView and cleared by setOffers; while true, updateViewState shows only the
     * error view and returns.
     */
    boolean hasError = false;

    /**
     * While true, an empty list shows the progress bar instead of the empty-result view,
     * NO_RESULTS and the snackbar are held back, and updateViewState scrolls the list to the top.
     */
    boolean isInFirstFetchProgress = true;

    private OnOfferListScrolledListener onOfferListScrolledListener;

    /**
     * Set when initOffersListCache fills offers from the cache, so the next setOffers counts as a
     * first load and the automatic checks of the first two items run again.
     */
    private boolean isOffersFetchedFromCache;

    /**
     * Records failed offer detail fetches in onEvent(OfferDetailsFetchFailedEvent).
     */
    protected AiduTracker  tracker;
    /**
     * Position of the last tapped item, stored by onOffersItemClicked. updateOfferStateCaches
     * reuses it as the 1-based slot in its product detail tracking bundle.
     */
    private int position = 0;

    /**
     * Refills the fragment's own final offersListData from the cache and takes over the other
     * state collections from the list cache for this hotel id and arrival mode; onStop hands them
     * back. Needs offersCache, hotel and onCallPhoneNumberClickedHandler to be set.
     */
    protected void initOffersListCache() {
        OffersListCache offersListCache = offersCache.getOffersListCache(hotel.getId(), arrivalMode);
        offersListData.clear();
        offersListData.addAll(offersListCache.getOffersListData());
        unavailableOffers = offersListCache.getUnavailableOffers();
        availableOffers = offersListCache.getAvailableOffers();
        pendingOffers = offersListCache.getPendingOffers();
        offersToRemove = offersListCache.getOffersToRemove();
        totalPrices = offersListCache.getTotalPrices();
        oldPrices = offersListCache.getOldPrices();
        pricesPerPassenger = offersListCache.getPricesPerPassenger();
        onCallPhoneNumberClickedHandler.setPhoneNumber(hotline);
        // Cached offers are used only when the parent has not handed in offers yet, and the flag
        // records where they came from.
        if (offers == null) {
            offers = offersListCache.getOffers();
            isOffersFetchedFromCache = true;
        }
    }

    /**
     * Views are configured first, then updateViewState may create the adapter, and only then are
     * the scroll and touch listeners attached to the list.
     */
    protected void afterViews() {
        initViews();
        updateViewState();
        initScrollToBottomListener();
        initOnListTouchListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the items from the held offers on every start, so that state changed while the
        // fragment was stopped is shown; nothing happens while offers is null or no activity is
        // attached.
        buildOffersListItems(offers);
    }

    @Override
    public void onResume() {
        // Re-enables the list, which onOffersItemClicked disables when it starts booking in a
        // multi-column layout.
        offersListSwitch(true);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes every state collection and the offers back into the list cache for this hotel and
        // arrival mode, which is what initOffersListCache reads for the next fragment instance.
        OffersListCache offersListCache = offersCache.getOffersListCache(hotel.getId(), arrivalMode);
        offersListCache.setOffersListData(offersListData);
        offersListCache.setUnavailableOffers(unavailableOffers);
        offersListCache.setAvailableOffers(availableOffers);
        offersListCache.setPendingOffers(pendingOffers);
        offersListCache.setOffersToRemove(offersToRemove);
        offersListCache.setTotalPrices(totalPrices);
        offersListCache.setOldPrices(oldPrices);
        offersListCache.setPricesPerPassenger(pricesPerPassenger);
        offersListCache.setOffers(offers);

        // Reports impressions for the items up to the deepest index reached while scrolling.
        trackProductImpressions();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The state collections are wiped only once the shared cache is empty; otherwise they are
        // kept for the list cache to reuse.
        if (offersCache != null && offersCache.isEmpty()) {
            // offer states are reset when the offers cache is empty
            clearOfferStates();
            Log.d("NullPointer", "Clear cache: "+ isAdded());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// Keeps the footer state so updateViewState can apply it to the adapter after recreation.
    	if (offersAdapter != null)
    		showProgressFooter = offersAdapter.isProgressVisible();
    }

    /**
     * Hook for outer controller to set offers in fragment.
     * 
     * @param offers
	 *            available offers list, can be null
	 */
	public void setOffers(List<Offer> offers) {
		hasError = false;
		// First load means no offers were held yet, or the held ones came from the cache. Example:
		// a restored fragment holding five cached offers has isOffersFetchedFromCache true, so
		// firstLoad is true.
		boolean firstLoad = !(this.offers != null && !this.offers.isEmpty()) || isOffersFetchedFromCache;
		// The given list is copied into a new ArrayList, and null becomes an empty list, so later
		// code never sees null here.
		this.offers = offers != null ? new ArrayList<Offer>(offers) : new ArrayList<Offer>();
		if (offersCache != null) {
			// Updates the list cache right away instead of waiting for onStop.
			offersCache.getOffersListCache(hotel.getId(), arrivalMode).setOffers(this.offers);
		}
		buildOffersListItems(this.offers);
		if (offersAdapter != null) {
			// The adapter gets the rebuilt list; updateViewState below creates the adapter if this
			// is the first non-empty result.
			offersAdapter.setItems(offersListData);
		}
		updateViewState();

		// Automatic checks need a first load, at least two offers and an existing adapter;
		// clearing the flag stops later setOffers calls with offers already held from repeating
		// them.
		if (firstLoad && this.offers.size() >= 2 && offersAdapter != null) {
			isOffersFetchedFromCache = false;
			// Posted so it runs after the list has taken the new items, and isAdded skips it if
			// the fragment was detached meanwhile.
			lvOffers.post(() -> {
				if (this.isAdded()) {
					List<Integer> indices = findAutoVacancyOfferPositions(offersAdapter.getCount());
					// Simulates taps on at most two positions with fromStartup set, which starts
					// vacancy checks for items still in UNKNOWN state.
					if (indices.size() > 0) onOffersItemClicked(indices.get(0), true);
					if (indices.size() > 1) onOffersItemClicked(indices.get(1), true);
				}
			});
		}
	}
    
    /**
     * Walks adapter positions, skipping null items and alternative-banner rows, counts real offer
     * rows and collects those not yet AVAILABLE. Example: row 0 available, row 1 banner, row 2
     * unknown; the count reaches 2 at row 2, so the result is [2].
     */
    private List<Integer> findAutoVacancyOfferPositions(int itemCount) {
    	List<Integer> resultPosition = new ArrayList<Integer>();
		int count = 0;
    	for (int i = 0; i < itemCount; i++)
    	{
    		OffersListItemData currentItem = offersAdapter.getItemTyped(i);
    		if (currentItem != null && !offersAdapter.isAlternativeBanner(i)) {
    			if (currentItem.getState() != OffersAvailabilityState.AVAILABLE) {
    				resultPosition.add(i);
    			}
				count++;
    		}
			// Stops after two real offer rows, so at most two positions are returned.
			if (count == 2) break;
    	}
    	return resultPosition;
    }

    /**
	 * Hook for parent to set flag that list is empty, but content is loading. Turns of empty result message, if list is
	 * still empty after loading and set progress.
	 * 
	 * @param inProgress
	 *            true if not finished.
	 */
    public void setInFirstFetchProgress(boolean inProgress) {
        // Only stores the flag; views, the snackbar and NO_RESULTS follow on the next
        // updateViewState, updateSnackbar or buildOffersListItems.
        isInFirstFetchProgress = inProgress;
    }

    /**
     * Sets the selected sorting option
     * 
     * @param sortingOption
     */
    public void setSelectedSortingOption(SortingOption sortingOption) {
        selectedSortingOption = sortingOption;
    }
    
    public void setOnOfferListScrolledListener(OnOfferListScrolledListener onOfferListScrolledListener){
    	this.onOfferListScrolledListener = onOfferListScrolledListener;
    }
    
    /**
     * Enable error view in case of connection error.
     */
    public void showErrorView() {
        hasError = true;
        pbLoading.setVisibility(View.GONE);
        vError.setVisibility(View.VISIBLE);
    }

    public void setLoadMoreHandler(EventHandler loadMoreHandler) {
        // Handlers of this type are removed first, so a repeated call replaces the load-more
        // handler instead of adding another.
        dispatcher.removeHandlersByType(LOAD_MORE_OFFERS);
        dispatcher.addEventHandler(LOAD_MORE_OFFERS, loadMoreHandler);
    }

    /**
     * Remove progress footer.
     */
    public void removeProgressFooter() {
        // Only hides the footer; updateViewState applies showProgressFooter again when it runs.
        if (offersAdapter != null && offersAdapter.isProgressVisible())
            offersAdapter.setProgressVisible(false);
    }

    /**
     * Set handler to invoke if no offers from data model are available to display in listview.
     * 
     * @param eventHandler
     *            handler
     */
    public void setNoResultsHandler(EventHandler eventHandler) {
        dispatcher.removeHandlersByType(NO_RESULTS);
        dispatcher.addEventHandler(NO_RESULTS, eventHandler);
    }

    public void setPriceUpdateHandler(EventHandler eventHandler) {
        // The handler receives the lowest price as a double each time updateLowestPrice or
        // onOfferAvailabilityResult recomputes it.
        dispatcher.setEventHandler(PRICE_UPDATED, eventHandler);
    }
    
    /**
     * Hides the empty result view and shows the progress bar.
     */
    public void showProgress() {
        vEmptyResult.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Each display call builds a new indefinite snackbar, and dismissal acts only on the last one
     * created.
     */
    private void updateSnackBarVisibility(boolean display) {
        if (clSnackbar == null) {
            return;
        }

        if (display) {
            this.snackbar = Snackbar.make(clSnackbar, offersSnackbarMessage, Snackbar.LENGTH_INDEFINITE);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // Lets a long message wrap to a second line.
            textView.setMaxLines(2);
            this.snackbar.show();
        }
        else if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Handles a click on an offer list item.
     * 
     * @param position
     */
    protected void onOffersItemClicked(int position){
    	onOffersItemClicked(position, false);
    }

    /**
     * Chooses an action from the item's state: AVAILABLE opens booking, UNKNOWN starts a vacancy
     * check or hides the offer, NOT_AVAILABLE flags it for removal. A null item at the position is
     * ignored.
     */
    private void onOffersItemClicked(int position, boolean fromStartup){
        this.position = position;
        OffersListItemData listItem = offersAdapter.getItemTyped(position);
        if (listItem == null)
            return;

        Offer offer = listItem.getOffer();
        OffersAvailabilityState availabilityState = listItem.getState();

        OfferDetails offerDetails = offersCache.getOfferDetails(offer,arrivalMode);
        // An item marked available without cached details is treated as unknown, so a fresh check
        // runs instead of booking without data.
        if (availabilityState == OffersAvailabilityState.AVAILABLE && offerDetails == null) {
            availabilityState = OffersAvailabilityState.UNKNOWN;
        }

        // Needs both searchParams, normally from NewSearchUpdatedEvent, and hotel to be set before
        // any tap.
        setMissingHotelIdLostDueToFilteringOffers();

        if (availabilityState == OffersAvailabilityState.AVAILABLE) {
            // openBookingActivity
            if (hotel != null) {
                AiduLogger.logHotelId(this.getClass().getName(), "BookingActivity", hotel.getId());
            }
            if (offer != null) {
                AiduLogger.logOfferId(this.getClass().getName(), "BookingActivity", offer.getId());
            }

            // Converts the checked prices into the booking module's price type, keeping their
            // order.
            List<de.quarevio.aidu.net.common.models.app.Price> prices = new ArrayList<>();
            for (Price price : offerDetails.getPrices()) {
                prices.add(new de.quarevio.aidu.net.common.models.app.Price(price.getHint(), price.getValue()));
            }

            // The booking offer combines cached check details, the list offer and the search
            // destination. Dates are read as seconds, and the destination name falls back to the
            // hotel name when it is null.
            de.quarevio.aidu.booking.models.app.Offer newOffer = new de.quarevio.aidu.booking.models.app.Offer(
                offer.getId(),
                hotel.getId(),
                offerDetails.getBookingKey(),
                offerDetails.getPrice(),
                offerDetails.getTotalPrice(),
                prices,
                offerDetails.getRoomType(),
                offerDetails.getCatering(),
                offer.getDuration(),
                DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offerDetails.getDepartureDate()),
                DateTimeExtensionsKt.toZonedDateTimeFromSeconds(offerDetails.getReturnDate()),
                offerDetails.getDepartureAirportName(),
                offerDetails.getDepartureAirportIataCode(),
                offerDetails.getArrivalAirportName(),
                offerDetails.getArrivalAirportIataCode(),
                offerDetails.isTransferIncluded(),
                offer.isRentalCarIncluded(),
                offer.isRailAndFlyIncluded(),
                de.quarevio.aidu.booking.models.app.ArrivalMode.Companion.fromPort(this.arrivalMode.port),
                searchParams.getDestination().getId(),
                searchParams.getDestination().getName() != null
                    ? searchParams.getDestination().getName() : hotel.getName(),
                false,
                null,
                new ArrayList<>()
            );

            // Uses the hotel's first image, so the hotel needs at least one image here; a missing
            // country becomes an empty string.
            de.quarevio.aidu.booking.models.app.Hotel bookingHotel = new de.quarevio.aidu.booking.models.app.Hotel(
                hotel.getId(),
                hotel.getName(),
                hotel.getCity(),
                NullSafetyUtilsKt.ensureNonNull(hotel.getCountry(), ""),
                hotel.getCategory(),
                hotel.getImages().get(0),
                ""
            );
            List<de.quarevio.aidu.booking.models.app.Hotel> hotels = new ArrayList<>();
            hotels.add(bookingHotel);

            // Builds one traveller per adult, then one per child with the age at the same index,
            // so childAges must hold at least childCount entries.
            List<Traveller> travellers = new ArrayList<>();
            for (int i = 0; i < searchParams.getAdult(); i++) {
                travellers.add(Traveller.create(false));
            }
            for (int i = 0; i < searchParams.getChildCount(); i++) {
                travellers.add(Traveller.create(true, searchParams.getChildAges().get(i)));
            }

            // The booking session singleton is filled with offer, hotel and traveller data before
            // startBookingActivity runs.
            BookingSessionLiveData.INSTANCE.getOffersConfig().set(new OffersConfiguration(newOffer));
			BookingSessionLiveData.INSTANCE.getHotelsConfig().set(new HotelsConfiguration(hotels));
            BookingSessionLiveData.INSTANCE.setTravellersAdultCount(searchParams.getAdult());
            BookingSessionLiveData.INSTANCE.setTravellersChildCount(searchParams.getChildCount());
            BookingSessionLiveData.INSTANCE.getTravellersConfig().set(
                new TravellersInputFormsConfiguration(new Customer(), travellers, "", new ArrayList<>())
            );

			startBookingActivity();
            // In multi-column layouts the list is disabled so no further taps register until
            // onResume enables it again.
            if (numberOfColumns != 1)
                offersListSwitch(false);
            
            // Tracking runs only while attached, because it reads strings through getContext.
            if (isAdded()) {
            	MparticleTrackingEvents.INSTANCE.tapBookHotelOffer(TrackingConstants.getOfferParamsTrackingMap(offer, arrivalMode)).track();

				String arrivalType = TrackingConstants.getArrivalType(arrivalMode);
				// The add-to-cart bundle gets position + 1 as a 1-based slot, plus the arrival
				// type and the current sort criterion and order.
				Bundle addToCartBundle = TagManagerTrackingMapping.INSTANCE.getAddToCartBundle(hotel.getId(), hotel.getName(),
                    offer.getTourOperator().getName(), arrivalType, hotel.getCity(),
                    offer.getTotalPrice().getValue(), position + 1,
                    String.format(getContext().getString(R.string.offer_item_tracking_info), arrivalType, selectedSortingOption.getCriterion().getValue(), selectedSortingOption.getOrder().getValue()));
				TagManagerTrackingEvents.INSTANCE.addToCartEvent(addToCartBundle).track();
            }

        } else if (availabilityState == OffersAvailabilityState.UNKNOWN) {
            if (isAdded()) {
                // An unknown item that cannot start a vacancy search is marked unavailable
                // instead, which flags it for removal.
                if (listItem.canStartVacancySearch()) {
                    //no offer details available -> user wants to do a vacancy check
                    updateOfferStateCaches(OffersAvailabilityState.CHECKING, listItem);

                    listItem.startVacancySearch(arrivalMode, position, fromStartup);

					MparticleTrackingEvents.INSTANCE.tapHotelOfferCheckNow(TrackingConstants.getOfferParamsTrackingMap(offer, arrivalMode)).track();

					String arrivalType = TrackingConstants.getArrivalType(arrivalMode);
					Bundle productClickBundle = TagManagerTrackingMapping.INSTANCE.getProductClickBundle(hotel.getId(), hotel.getName(),
                        offer.getTourOperator().getName(), arrivalType, hotel.getCity(),
                        offer.getTotalPrice().getValue(), position + 1);
					TagManagerTrackingEvents.INSTANCE.trackProductClicks(productClickBundle,
                        String.format(getContext().getString(R.string.offer_item_tracking_info), arrivalType, selectedSortingOption.getCriterion().getValue(), selectedSortingOption.getOrder().getValue()))
                        .track();

                } else {
                    //no vacancy search possible -> hide offer
                    updateOfferStateCaches(OffersAvailabilityState.NOT_AVAILABLE, listItem);
                }
            }

            // Refreshes the rows so the new state is drawn.
            offersAdapter.notifyDataSetChanged();
        } else if (availabilityState == OffersAvailabilityState.NOT_AVAILABLE) {
            // Runs the unavailable path again, which adds the offer once more to unavailableOffers
            // and offersToRemove.
            updateOfferStateCaches(OffersAvailabilityState.NOT_AVAILABLE, listItem);
        }
    }

    /**
     * The StartBookingEvent carries the built intent for other subscribers; only the single-column
     * layout starts the activity here, for a result.
     */
    private void startBookingActivity() {
		BookingActivity_.IntentBuilder_ builder = BookingActivity_.intent(this);
		post(new StartBookingEvent(builder.get()));
		if (numberOfColumns == 1) {
			builder.startForResult(REQUEST_CODE_BOOKING_INIT_RESULT);
		}
	}

	/**
     * Sets the hotel id because it is lost in offers list fragment when handling the result of offer filtering.
     */
    private void setMissingHotelIdLostDueToFilteringOffers() {
        // Both hotel and searchParams must be non-null here.
        searchParams.setHotelId(hotel.getId());
    }

    /**
     * Drops the cached details, the available mark and all price entries of the offer; its
     * unavailable and pending entries are left unchanged.
     */
    private void clearOfferCache(Offer offer) {
        offersCache.remove(offer,arrivalMode);
        availableOffers.remove(offer);
        totalPrices.remove(offer.getId());
        oldPrices.remove(offer.getId());
        pricesPerPassenger.remove(offer.getId());
    }

    /**
     * Reads the cached details, clears the offer and stores the same details again, so it is
     * available with current prices and has no old price; the details must already be cached.
     */
    private void updateOfferCache(Offer offer) {
        OfferDetails offerDetails = offersCache.getOfferDetails(offer,arrivalMode);
        clearOfferCache(offer);
        offersCache.put(offer,offerDetails,arrivalMode);
        availableOffers.add(offer);
        totalPrices.put(offer.getId(), offerDetails.getTotalPrice());
        pricesPerPassenger.put(offer.getId(), offerDetails.getPrices());
    }

    /**
     * Handles the booking result. An unavailable offer id in the intent resets that item to
     * UNKNOWN and clears its cache, so the next tap checks it again; ids not in the list are
     * ignored.
     */
    void onUserLeftBooking(Intent data) {
        if(data == null)
    		return;

        String unavailableOfferId = data.getStringExtra("EXTRA_UNAVAILABLE_OFFER_ID");
        boolean isAlternativeFlightsRequested = unavailableOfferId != null;
        if (isAlternativeFlightsRequested) {
            int listItemPosition = getOffersListItemDataIndex(unavailableOfferId);
            if (listItemPosition == OFFER_INDEX_NOT_FOUND)
                return;
            
            OffersListItemData changedItem = offersListData.get(listItemPosition);
            clearOfferCache(changedItem.getOffer());
            changedItem.setState(OffersAvailabilityState.UNKNOWN);
            offersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the flight details result: the chosen details are converted to the local model and
     * applied to selectedFlightOffer's item, unless the list is empty.
     */
    void onUserSelectedAlternateFlight(Intent data){
        if (data == null)
            return;

        de.quarevio.aidu.net.common.models.app.OfferDetails alternateOfferDetails = data.getParcelableExtra("EXTRA_ALTERNATE_FLIGHT_OFFER_DETAILS");
        String alternateFlightsVacancyData = data.getStringExtra("EXTRA_ALTERNATE_FLIGHT_VACANCY_DATA");
        if (!offersListData.isEmpty()) {
            updateOfferListWithAlternateFlight(alternateFlightsVacancyData, toLegacyOfferDetails(alternateOfferDetails));
        }
    }

    /**
     * Copies fields one by one into the local details type; hotel is a new empty Hotel, and travel
     * operator, prices and flights go through the helper converters below.
     */
    private OfferDetails toLegacyOfferDetails(de.quarevio.aidu.net.common.models.app.OfferDetails details) {
        OfferDetails offerDetails = new OfferDetails();
        offerDetails.setArrivalAirportIataCode(details.getArrivalAirportIataCode());
        offerDetails.setArrivalAirportName(details.getArrivalAirportName());
        offerDetails.setDepartureAirportIataCode(details.getDepartureAirportIataCode());
        offerDetails.setDepartureAirportName(details.getDepartureAirportName());
        offerDetails.setDepartureDate(details.getDepartureDate());
        offerDetails.setReturnDate(details.getReturnDate());
        offerDetails.setPrice(details.getPrice());
        offerDetails.setTotalPrice(details.getTotalPrice());
        offerDetails.setPrices(toLegacyPrices(details.getPrices()));
        offerDetails.setBookingId(details.getBookingId());
        offerDetails.setTransferIncluded(details.getTransferIncluded());
        offerDetails.setRoomType(details.getRoomType());
        offerDetails.setCatering(details.getCatering());
        offerDetails.setSessionId(details.getSessionId());
        offerDetails.setPersons(details.getPersons());
        offerDetails.setTravelOperator(toLegacyTravelOperator(details.getTravelOperator()));
        de.jalnora.aidu.hotels.model.Hotel hotel = new de.jalnora.aidu.hotels.model.Hotel();
        offerDetails.setHotel(hotel);
        offerDetails.setBookingKey(details.getBookingKey());
        offerDetails.setAlternativeFlightsPossible(details.getAlternativeFlightsPossible());
        offerDetails.setFlights(toNetFlightData(details.getFlights()));
        return offerDetails;
    }

    /**
     * Converts outbound, inbound, duration and flight number guarantee with the helpers below and
     * copies the remaining values as they are.
     */
    private NetFlightData toNetFlightData(FlightData flightData) {
        return new NetFlightData(
            toNetFlight(flightData.getOutbound()),
            toNetFlight(flightData.getInbound()),
            toNetDuration(flightData.getDuration()),
            toNetFlightNumberGuarantee(flightData.getFlightNumberGuarantee()),
            flightData.getBookingKey(),
            flightData.getBookingLink(),
            flightData.getVacancyData(),
            flightData.getCurrency(),
            flightData.getOriginalPrice(),
            flightData.getOriginalPriceInEuro(),
            flightData.getNewPrice(),
            flightData.getNewPriceInEuro()
        );
    }

    private NetFlightNumberGuarantee toNetFlightNumberGuarantee(FlightNumberGuarantee guarantee) {
        return new NetFlightNumberGuarantee(guarantee.getPossible(), guarantee.getPrice());
    }

    private NetDuration toNetDuration(Duration duration) {
        return new NetDuration(duration.getOutbound(), duration.getInbound());
    }

    /**
     * Keeps the order of the flights and converts airline, departure and arrival of each one.
     */
    private List<NetFlight> toNetFlight(List<Flight> flights) {
        List<NetFlight> netFlights = new ArrayList<>();
        NetFlight netFlight;
        for (Flight f : flights) {
            netFlight = new NetFlight(
                toNetAirline(f.getAirline()),
                toNetDestination(f.getDeparture()),
                toNetDestination(f.getArrival()),
                f.getFlightNumber(),
                f.getFlightClass(),
                f.getStopoverDuration()
            );
            netFlights.add(netFlight);
        }
        return netFlights;
    }

    private NetDestination toNetDestination(Destination departure) {
        // The time is passed on as its toString text.
        return new NetDestination(toNetAirport(departure.getAirport()), departure.getTime().toString());
    }

    private NetAirline toNetAirline(Airline airline) {
        return new NetAirline(airline.getCode(), airline.getName());
    }

    private NetAirport toNetAirport(Airport airport) {
        return new NetAirport(airport.getCode(), airport.getName());
    }

    /**
     *
     * @param operatorApp the application level travel operator object {@link de.quarevio.aidu.net.common.models.app.TravelOperator}
     * @return travel operator the entity holding travel operator information
     *
     * Used to convert application data objects to the entities used by {@link OfferDetails}
     */
    private de.jalnora.aidu.offers.model.availabilitycheck.TravelOperator toLegacyTravelOperator(de.quarevio.aidu.net.common.models.app.TravelOperator operatorApp) {
        TravelOperator travelOperator = new TravelOperator();
        travelOperator.setName(operatorApp.getName());
        travelOperator.setShortName(operatorApp.getShortName());
        travelOperator.setPicture(operatorApp.getPicture());
        return travelOperator;
    }

    /**
     * Used to convert application data objects to the entities used by {@link OfferDetails}
     *
     * @param pricesApp List of {@link de.quarevio.aidu.net.common.models.app.Price}
     * @return List of {@link de.jalnora.aidu.offers.model.availabilitycheck.Price}
     */
    private List<Price> toLegacyPrices(List<de.quarevio.aidu.net.common.models.app.Price> pricesApp) {
        // Builds a new list in the same order, copying hint and value of each price.
        List<Price> prices = new ArrayList<>();
        Price price;
        for (int i = 0; i < pricesApp.size(); i++) {
            price = new Price();
            price.setHint(pricesApp.get(i).getHint());
            price.setValue(pricesApp.get(i).getValue());
            prices.add(price);
        }
        return prices;
    }

    /**
     * Sticky, so the latest search params arrive as soon as the fragment registers; the hotel id
     * is then set on them when a hotel is known.
     */
    @Subscribe(sticky =true)
    public void onEvent(NewSearchUpdatedEvent event) {
        searchParams = event.getSearchParams();
    	if (hotel != null)
    		searchParams.setHotelId(hotel.getId());
    }

    /**
     * Runs on the main thread and skips events for the other arrival mode, leaving them sticky.
     * Removing a handled event stops it from being delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(OfferDetailsFetchFinishedEvent event) {
		if (!isApplicableForArrivalMode(event.getArrivalMode()))
			return;
		onOfferAvailabilityResult(event.getState(), event.getOfferId(), event.getOfferDetails());
		removeStickyEvent(event);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(OfferDetailsFetchFailedEvent event) {
		// Same arrival-mode filter as the finished event, written with equals on the event's mode.
		if (!event.getArrivalMode().equals(arrivalMode))
			return;
		tracker.trackOfferCheckUnavailable();
		// A failed fetch puts the item back to UNKNOWN with the NONE sentinel, so the user can tap
		// it again to retry.
		onOfferAvailabilityResult(OffersAvailabilityState.UNKNOWN, event.getOfferId(), OfferDetails.NONE);
		removeStickyEvent(event);
	}

	private boolean isApplicableForArrivalMode(ArrivalMode mode) {
		return arrivalMode.equals(mode);
	}

    /**
     * Toggles all four interaction flags together so the list is fully on or off.
     */
    private void offersListSwitch(boolean enable){
        lvOffers.setEnabled(enable);
        lvOffers.setClickable(enable);
        lvOffers.setFocusableInTouchMode(enable);
        lvOffers.setFocusable(enable);
    }

    /**
     * Ignores ids that are not in the current list. With real details it stores reservation,
     * flights, cache entry and prices; with NONE it only recomputes the lowest price. Finally the
     * adapter is refreshed.
     */
    private void onOfferAvailabilityResult(OffersAvailabilityState availabilityResult, String offerId,
			OfferDetails offerDetails) {
    	int position = getOffersListItemDataIndex(offerId);

    	if (position <= -1 || position >= offersListData.size())
    		return;

        OffersListItemData listItem = offersListData.get(position);
        updateOfferStateCaches(availabilityResult, listItem);
        
        if (offerDetails != OfferDetails.NONE) {
            listItem.getOffer().setReservation(offerDetails.getReservation());
            listItem.setFlights(offerDetails.getFlights());
            listItem.setIsAlternateFLightAvailable(offerDetails.isAlternativeFlightsPossible());
            cacheOfferData(listItem.getOffer(), offerDetails);
            updateOfferPrice(listItem, offerDetails);
            addPriceLabelIfInclusive(listItem, offerDetails.getReservation());
        } else {
            lowestPriceOffer = findLowestPriceOffer();
            // findLowestPriceOffer reads the first item, which exists here because the id was
            // found in the list.
            dispatcher.dispatchEvent(PRICE_UPDATED, lowestPriceOffer.getPrice().getValue());
        }
        if (offersAdapter != null) {
            offersAdapter.setItems(offersListData);
        }
	}

    /**
     * Marks the last per-traveller price as inclusive when it is zero and the reservation type is
     * free cancellation or cancellation fee included. Example: prices [500, 0] with
     * freeCancellation flags the second one.
     */
    private void addPriceLabelIfInclusive(OffersListItemData offersListItemData, OfferSpecialReservation reservation) {
        if (reservation != null && offersListItemData.getPricesPerTraveller() != null && !offersListItemData.getPricesPerTraveller().isEmpty()){
            Price price = offersListItemData.getPricesPerTraveller().get(offersListItemData.getPricesPerTraveller().size() -1);
            if((price.getValue() == 0) && (reservation.getTypeOrEmpty().equals("freeCancellation") ||
                    (reservation.getTypeOrEmpty().equals("cancellationFeeIncluded")))){
                price.setInclusive(true);
            }
        }
    }

    private void cacheOfferData(Offer offer, OfferDetails offerDetails) {
        offersCache.put(offer,offerDetails,arrivalMode);
    }

    private void clearOfferStates() {
        offersListData.clear();
        unavailableOffers.clear();
        availableOffers.clear();
        pendingOffers.clear();
        offersToRemove.clear();
        totalPrices.clear();
        oldPrices.clear();
        pricesPerPassenger.clear();
        selectedAltFlightOffers.clear();
        initialOfferDetails.clear();
    }

    /**
     * The first checked price keeps the list price as the old price. Example: list price 1000,
     * check 1100 gives old 1000 and total 1100; a later check of 1050 keeps old at 1000.
     */
    private void updateOfferPrice(OffersListItemData offersListItemData, OfferDetails offerDetails) {
        Offer offer = offersListItemData.getOffer();
        String offerId = offer.getId();

        if (! oldPrices.containsKey(offerId)) { //set old price only once
            oldPrices.put(offerId, offersListItemData.getTotalPrice());
            offersListItemData.setOldTotalPrice(offersListItemData.getTotalPrice());
        }
        totalPrices.put(offerId, offerDetails.getTotalPrice());
        pricesPerPassenger.put(offerId, offerDetails.getPrices());

        offersListItemData.setTotalPrice(offerDetails.getTotalPrice());
        offersListItemData.setPricesPerTraveller(offerDetails.getPrices());

        updateLowestPrice(offersListItemData, offerDetails, offer);
    }

    /**
     * Keeps lowestPriceOffer up to date for one changed offer and then dispatches its price.
     * Example: lowest is A at 800. B checked at 750 makes B lowest at 750; A rechecked at 900
     * triggers a full rescan.
     */
    private void updateLowestPrice(OffersListItemData offerListItem, OfferDetails offerDetails, Offer offer) {
        double lowestPriceSoFar = lowestPriceOffer.getPrice().getValue();
        double newBestPricecandidate = offerDetails.getPrice();
        if (offer.getId().equals(lowestPriceOffer.getId())) {
            //current lowest price offer needs to be updated
        	if (!offerListItem.getState().isAvailable()) {
                // Takes the first listed offer not marked unavailable, not the cheapest one, and
                // dispatches its price.
                for (OffersListItemData listItem : offersListData) {
                    if (!unavailableOffers.contains(listItem.getOffer())) {
                        lowestPriceOffer = listItem.getOffer();
                        dispatcher.dispatchEvent(PRICE_UPDATED, lowestPriceOffer.getPrice().getValue());
                        return;
                    }
                }
            } else if (newBestPricecandidate < lowestPriceSoFar) {
                lowestPriceOffer.getPrice().setValue(newBestPricecandidate);
            } else {
                lowestPriceOffer = findLowestPriceOffer();
                dispatcher.dispatchEvent(PRICE_UPDATED, lowestPriceOffer.getPrice().getValue());
                return;
            }
            lowestPriceOffer.getPrice().setValue(newBestPricecandidate);
        } else {
            //another offer
            if (newBestPricecandidate < lowestPriceSoFar) {
                lowestPriceOffer = offer;
                lowestPriceOffer.getPrice().setValue(newBestPricecandidate);
            }
        }
        dispatcher.dispatchEvent(PRICE_UPDATED, lowestPriceOffer.getPrice().getValue());
	}

    /**
     * Central state change: sets the item's state and removes the offer from pending in every
     * case. Unavailable also moves it out of available, queues it for removal and tracks it;
     * available moves it out of unavailable and tracks it; checking adds it to pending.
     */
    private void updateOfferStateCaches(OffersAvailabilityState availabilityResult, OffersListItemData listItem) {
        listItem.setState(availabilityResult);
        Offer offer = listItem.getOffer();
        // Without an offer only the item's state changes.
        if (offer == null)
            return;
        pendingOffers.remove(offer);
        if (availabilityResult == OffersAvailabilityState.NOT_AVAILABLE) {
            availableOffers.remove(offer);
            unavailableOffers.add(offer);
            offersToRemove.add(offer);
			MparticleTrackingEvents.INSTANCE.hotelOfferUnavailable(TrackingConstants.getOfferParamsTrackingMap(offer, arrivalMode)).track();

			new VacancyCheckEvent(
            		hotel.getId(),
					offer.getTourOperator().getName(),
					offer.getTotalPrice().getValue(),
					offer.getSupplier(),
					DateParser.dateFromTimeInSeconds(offer.getDepartureDate(), "yyyyMMdd", Locale.ENGLISH),
					DateParser.dateFromTimeInSeconds(offer.getReturnDate(), "yyyyMMdd", Locale.ENGLISH),
            		offer.isTopOffer(),
            		offer.isAlternative(),
            		availabilityResult.isAvailable()
            ).track();
        } else if (availabilityResult == OffersAvailabilityState.AVAILABLE) {
            unavailableOffers.remove(offer);
            availableOffers.add(offer);
            new VacancyCheckEvent(
            		hotel.getId(),
            		offer.getTourOperator().getName(),
            		offer.getTotalPrice().getValue(),
            		offer.getSupplier(),
					DateParser.dateFromTimeInSeconds(offer.getDepartureDate(), "yyyyMMdd", Locale.ENGLISH),
					DateParser.dateFromTimeInSeconds(offer.getReturnDate(), "yyyyMMdd", Locale.ENGLISH),
            		offer.isTopOffer(),
            		offer.isAlternative(),
            		availabilityResult.isAvailable()
            ).track();

            String arrivalType = TrackingConstants.getArrivalType(arrivalMode);
            Bundle productDetailBundle = TagManagerTrackingMapping.INSTANCE.getProductClickBundle(
                hotel.getId(),
                hotel.getName(),
                offer.getTourOperator().getName(),
                arrivalType,
                hotel.getCity(),
                offer.getTotalPrice().getValue(),
                position + 1
            );
            TagManagerTrackingEvents.INSTANCE.trackProductDetailView(productDetailBundle,
                String.format(
                    getString(R.string.offer_item_tracking_info),
                    arrivalType,
                    selectedSortingOption.getCriterion().getValue(),
                    selectedSortingOption.getOrder().getValue()
                )
            ).track();

        } else if (availabilityResult == OffersAvailabilityState.CHECKING) {
            pendingOffers.add(offer);
        }
        // The lowest offer is recomputed when none is known yet or the changed offer was the
        // lowest, but only while attached.
        if (lowestPriceOffer == null || offer.getId().equals(lowestPriceOffer.getId())) {
        	if (isAdded()) { //only look up the lowest offer once the fragment is added
                lowestPriceOffer = findLowestPriceOffer();
            }
        }
	}

    /**
     * Configures UI elements;
     */
    private void initViews() {
        // Starts hidden; updateViewState decides visibility later.
        vEmptyResult.setVisibility(View.GONE);
        ((TextView) vEmptyResult.findViewById(R.id.tv_empty_result)).setText(noOffersFound);

        addErrorViewClickListener();
    }

    private void addErrorViewClickListener() {
        ConnectionErrorView errorView = (ConnectionErrorView) vError;
        // Retry asks for more offers, shows progress and hides both error and list; the next
        // setOffers clears hasError.
        errorView.setTryAgainButtonClickListener(view -> {
            dispatcher.dispatchEvent(LOAD_MORE_OFFERS);
            pbLoading.setVisibility(View.VISIBLE);
            vError.setVisibility(View.GONE);
            lvOffers.setVisibility(View.GONE);
        });
    }

    /**
     * Shows the snackbar only when the list is empty, the first fetch is done and the given mode
     * is this fragment's mode, compared by reference.
     */
    public void updateSnackbar(ArrivalMode arrivalMode) {

        if (offersListData == null) {
            return;
        }

        boolean shouldDisplaySnackbar = offersListData.isEmpty() &&
                !isInFirstFetchProgress &&
                arrivalMode == this.arrivalMode;

        updateSnackBarVisibility(shouldDisplaySnackbar);
    }

    /**
     * Updates the visibility of views depending on offer list and progress state.
     */
    private void updateViewState() {

        // setOffers can call this before views are bound.
        if (lvOffers == null) {
            return; // views not bound
        }

        // error view
        if (hasError) {
            showErrorView();
            return;
        }

        boolean showList = !offersListData.isEmpty();

        if (isInFirstFetchProgress) {
            lvOffers.smoothScrollToPosition(0);
        }

        // The adapter is created the first time there are items and works on the same
        // offersListData instance. Its flag is true for every arrival mode except OWN_ARRIVAL.
        if (showList && offersAdapter == null) {
            offersAdapter = new OffersAdapter(offersListData, onCallPhoneNumberClickedHandler, arrivalMode != ArrivalMode.OWN_ARRIVAL);
            offersAdapter.setOnFlightInfoRequestedListener(new OnFlightInfoRequestedHandler());
            offersAdapter.enableProgressSupport(R.layout.progress_footer);
            offersAdapter.setProgressVisible(showProgressFooter);
            // The banner position is computed once, from the items present at creation.
            offersAdapter.setAlternateOfferBannerPosition(offersAdapter.getAltOfferBannerPosition(offersListData));
            lvOffers.setAdapter(offersAdapter);
            // The lowest offer is set when the adapter is first created.
            lowestPriceOffer = findLowestPriceOffer();
        } else if(offersAdapter != null){
            offersAdapter.setProgressVisible(showProgressFooter);
        }

        // if list is empty and progress, turn of empty result msg
        boolean displayEmptyOffersList = !showList && isInFirstFetchProgress;
        // Items present show the list; an empty list during the first fetch shows progress; an
        // empty list afterwards shows the empty-result view.
        boolean displayNoOffers = !showList && !displayEmptyOffersList;
        vEmptyResult.setVisibility(displayNoOffers ? View.VISIBLE : View.GONE);
        pbLoading.setVisibility(displayEmptyOffersList ? View.VISIBLE : View.GONE);
        lvOffers.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the Offer with lowest Price.
     * 
     * @return lowest price Offer
     */
    private Offer findLowestPriceOffer() {
        // Uses the cached checked price when present and the list price otherwise, counting only
        // available items; with none available it returns the first item's offer. Example: A
        // unknown at 500, B available at 700 gives B. The list must not be empty.
        double lowestPrice = Double.MAX_VALUE;
        Offer lowestPriceOffer = offersListData.get(0).getOffer();
        for (OffersListItemData listItem : offersListData) {

            // get current price
            Offer offer = listItem.getOffer();
            OfferDetails offerDetails = offersCache.getOfferDetails(offer, arrivalMode);
            double actPrice = offerDetails != null ? offerDetails.getPrice() : offer.getPrice().getValue();

            // search for lowest price
            if (actPrice < lowestPrice && listItem.getState().isAvailable()) {
                lowestPrice = actPrice;
                lowestPriceOffer = offer;
            }
        }
        return lowestPriceOffer;
    }

    /**
     * Initializes on scroll listener that detects, if list has reached end.
     */
    private void initScrollToBottomListener() {
    	// Requests more offers when a touch scroll starts at the bottom or when few rows remain
    	// below; also records the deepest visible index and drives the app bar.
    	lvOffers.setOnScrollListener(new AbsListView.OnScrollListener() {
    		// Last first-visible index seen, used to tell scroll direction; starts at 0.
    		int previousVisibleItem;
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Handles the case where the list is already at the bottom and the user drags
				// again.
				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					if (ListViews.isListViewScrolledToBottom(lvOffers)) {
						dispatcher.dispatchEvent(LOAD_MORE_OFFERS);
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				synchronized (offersListData) {
					if (offersListData.isEmpty()) {
						return;
					}
				}
				// load more offers when fewer than LOAD_MORE_OFFSET items remain below the visible ones
				if (totalItemCount - visibleItemCount - firstVisibleItem < LOAD_MORE_OFFSET) {
					dispatcher.dispatchEvent(LOAD_MORE_OFFERS);
				}
				// update total visible index
				totalVisibleItem = Math.max(visibleItemCount + firstVisibleItem, totalVisibleItem);

				// Scrolling down collapses the app bar and scrolling up expands it; the scroll
				// listener must be set before the list scrolls.
				if(firstVisibleItem > previousVisibleItem) {
					onOfferListScrolledListener.setAppBarExpanded(false);
				} else if(firstVisibleItem < previousVisibleItem) {
					onOfferListScrolledListener.setAppBarExpanded(true);
				}
				previousVisibleItem = firstVisibleItem;
			}
		});
	}

	/**
	 * Any touch on the list flushes the removal queue; returning false lets normal touch handling
	 * go on.
	 */
	private void initOnListTouchListener() {
		lvOffers.setOnTouchListener((v, event) -> {
			removeOffersListItems();
			return false;
		});
	}

    /**
     * Remove selected offers from list (flag is set).
     */
    private void removeOffersListItems() {
        // Each queued offer leaves the queue: ids no longer listed are dropped, rows out of view
        // are removed at once, and visible rows are animated out.
        Iterator<Offer> itOffers = offersToRemove.iterator();
        int nbOffersRemoved = 0;
        while (itOffers.hasNext()) {
            Offer offerToRemove = itOffers.next();

            // get the position in offersListData because list might be paged
            int listItemPosition = getOffersListItemDataIndex(offerToRemove.getId());
            if (listItemPosition <= OFFER_INDEX_NOT_FOUND) {
                itOffers.remove(); //already removed
            } else {
                // Converts the data index into a child index among the visible rows. Example: data
                // index 14 with first visible 10 gives child 4.
                int firstIndex = listItemPosition - lvOffers.getFirstVisiblePosition();
                if (firstIndex < 0 || listItemPosition > lvOffers.getLastVisiblePosition()) {
                    //offer in list is no more visible
                    offersListData.remove(listItemPosition);
                    nbOffersRemoved++;
                } else {
                    removeOffersListItemWithAnimation(offerToRemove, firstIndex);
                }
                itOffers.remove();
            }
        }

        // One adapter update for all rows removed at once; animated rows update the adapter
        // themselves after the animation.
        if (nbOffersRemoved > 0)
            offersAdapter.setItems(offersListData);

    }

    /** 
     * Hide list item with size and alpha animation.
     * 
     * @param offerToRemove
     *            the offer corresponding to list item
     * @param firstIndex
     *            corresponding to position in listview which is not paged and scrolled
     */
    private void removeOffersListItemWithAnimation(Offer offerToRemove, int firstIndex) {
        // Without a child view at that index nothing is removed now, but the offer has already
        // left the queue.
        View viewOffer = lvOffers.getChildAt(firstIndex);
        if (viewOffer == null)
            return; //no visible list item can be found

        final int originalHeight = viewOffer.getLayoutParams().height;
        final float originalAlpha = viewOffer.getAlpha();
        ResizeHeightAnimation animation = new AlphaHeightDisappearAnimation(viewOffer);
        viewOffer.clearAnimation();
        viewOffer.setAnimation(animation);
        animation.start();

        viewOffer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewOffer.clearAnimation();
                // Height and alpha are restored because the row view is reused for other items
                // after removal.
                viewOffer.getLayoutParams().height = originalHeight; //send an original item height back
                viewOffer.requestLayout();
                viewOffer.setAlpha(originalAlpha);

                // Looks the id up again, because other removals during the delay may have shifted
                // indices.
                int listItemPosition = getOffersListItemDataIndex(offerToRemove.getId());
                if (listItemPosition != OFFER_INDEX_NOT_FOUND) {
                    offersListData.remove(listItemPosition);
                    offersAdapter.setItems(offersListData);
                }
            }
        }, AlphaHeightDisappearAnimation.DURATION);
    }
    
    /**
     * Linear scan by offer id that returns the first match.
     */
    private int getOffersListItemDataIndex(String offerId) {
    	if (offersListData.isEmpty())
    		return OFFER_INDEX_NOT_FOUND;
    	for (int i = 0; i < offersListData.size(); i++) {
    		if (offersListData.get(i).getOffer().getId().equals(offerId))
                return i;
		}
    	return OFFER_INDEX_NOT_FOUND;
	}
    
    /**
     * set list view adapter data
     * 
     * @param offers
     */
    private void buildOffersListItems(List<Offer> offers) {
        // Without offers or an attached activity this returns early and leaves the previous items
        // in place.
        if (offers == null) {
            return;
        } else if (getActivity() == null) {
            return;
        } else {
            this.offersCache = OffersCache_.getInstance_(getActivity());
        }

        // Filled in place, so the adapter keeps working on the same list.
        offersListData.clear();
        for (Offer offer : offers) {
            buildOffersListItem(offer);
        }
        // NO_RESULTS carries the arrival mode and fires only when nothing is left after the first
        // fetch.
        if (offersListData.isEmpty() && !isInFirstFetchProgress)
            dispatcher.dispatchEvent(NO_RESULTS, arrivalMode);
    }

    /**
     * adds offers to list
     * 
     * @param offer
     */
    private void buildOffersListItem(Offer offer) {

        // Offers marked unavailable never come back into the list.
        if (unavailableOffers.contains(offer)) {
            return;
        }

        // get cached offer details to determine current price
        OfferDetails offerDetails = offersCache.getOfferDetails(offer, arrivalMode);
        // Overwrites the offer's own price with the checked price, which later price lookups use.
        if (offerDetails != null) {
            offer.getPrice().setValue(offerDetails.getPrice());
        }

        // create list item data and assign its actual state
        OffersListItemData listItem = OffersListItemData_.getInstance_(getActivity());
        listItem.setOffer(offer);
        listItem.setTotalPrice(offer.getTotalPrice().getValue());
        // State comes from the available and pending lists; otherwise the item keeps the default
        // of a new instance.
        if (availableOffers.contains(offer)) {
            listItem.setState(OffersAvailabilityState.AVAILABLE);
        } else if (pendingOffers.contains(offer)) {
            listItem.setState(OffersAvailabilityState.CHECKING);
        }
        
        // set the total price and prepare data...
        if (offerDetails != OfferDetails.NONE) {
            listItem.setTotalPrice(offerDetails.getTotalPrice());
            listItem.setPricesPerTraveller(offerDetails.getPrices());
            listItem.setFlights(offerDetails.getFlights());
            listItem.setIsAlternateFLightAvailable(offerDetails.isAlternativeFlightsPossible());
        }
        String offerId = offer.getId();
		if (this.totalPrices.containsKey(offerId)) {
			listItem.setTotalPrice(this.totalPrices.get(offerId));
		}
		if (this.oldPrices.containsKey(offerId)) {
			listItem.setOldTotalPrice(this.oldPrices.get(offerId));
		}
		if (this.pricesPerPassenger.containsKey(offerId)) {
			listItem.setPricesPerTraveller(pricesPerPassenger.get(offerId));
		}
        // Restores the alternate-flight marker for offers changed in flight details.
        if (selectedAltFlightOffers.containsKey(offer.getId())) {
            listItem.setAlternateFlightSelected(true);
        }

        offersListData.add(listItem);
    }

    /**
     * The initial price is the price before any alternate flight: from the details saved when
     * flight info was first opened, otherwise the current price.
     */
    private void startFlightDetailsActivity(Offer offer, OfferDetails offerDetails) {
        AiduLogger.logOfferId(this.getClass().getName(), "FlightsDetailsActivity", offer.getId());

        OfferDetails cachedOfferDetails = initialOfferDetails.get(offer.getId());
        Double initialPrice = cachedOfferDetails != OfferDetails.NONE ? cachedOfferDetails.getPrice() : offerDetails.getPrice();

        FlightsDetailsActivity.Companion.start(this, offerDetails.getBookingKey(), offerDetails.getPrice(), initialPrice,
                offerDetails.isAlternativeFlightsPossible(), true);
    }

    /**
     * Tracks rows 0 to totalVisibleItem - 1 with 1-based positions, and only when the list is
     * longer than that index. Example: index 6 with 20 items tracks six rows, positions 1 to 6.
     */
    private void trackProductImpressions() {
        if (totalVisibleItem >= 0 && !offersListData.isEmpty() && offersListData.size() > totalVisibleItem) {
            ArrayList<Bundle> impressionsBundleList = new ArrayList<>();
            List<OffersListItemData> impressionsData = offersListData.subList(0, totalVisibleItem);
            for (int i = 0; i < impressionsData.size(); i++){
                Offer offer = impressionsData.get(i).getOffer();
                Bundle impressionsBundle = TagManagerTrackingMapping.INSTANCE.getProductImpressionsBundle(hotel.getId(),
                        hotel.getName(), TrackingConstants.getArrivalType(arrivalMode), hotel.getCity(),
                        offer.getTotalPrice().getValue(), (i+1));
                impressionsBundle.putString("item_brand", offer.getTourOperator().getName());
                impressionsBundleList.add(impressionsBundle);
            }

            TagManagerTrackingEvents.INSTANCE.trackProductImpressionsEvent(impressionsBundleList,
                    String.format(
                            getContext().getString(R.string.offer_item_tracking_info),
                            TrackingConstants.getArrivalType(arrivalMode),
                            selectedSortingOption.getCriterion().getValue(),
                            selectedSortingOption.getOrder().getValue()))
                    .track();
        }
    }

    /**
     * Applies an alternate flight to selectedFlightOffer's item. It sets the vacancy data, marks
     * the item, refreshes its cache and sets CHECKING. It then posts an AVAILABLE sticky event
     * with the new details, which onEvent handles like any check result.
     */
    private void updateOfferListWithAlternateFlight(String alternateFlightsVacancyData, OfferDetails alternateOfferDetails) {
        int position = getOffersListItemDataIndex(selectedFlightOffer.getId());
        OffersListItemData changedItem = offersListData.get(position);
        Offer offer = changedItem.getOffer();
        offer.setVacancyData(alternateFlightsVacancyData);
        changedItem.setOffer(offer);
        changedItem.setAlternateFlightSelected(true);
        updateOfferCache(offer);

        //retrigger vacancy check for alternate flight offer
        updateOfferStateCaches(OffersAvailabilityState.CHECKING, changedItem);
        selectedAltFlightOffers.put(offer.getId(), offer);
        // Going through the event reuses onOfferAvailabilityResult to store details and update
        // prices and the lowest offer.
        postSticky(new OfferDetailsFetchFinishedEvent(OffersAvailabilityState.AVAILABLE, offer.getId(), arrivalMode, alternateOfferDetails));
        lvOffers.smoothScrollToPosition(position);
    }

    private class ShowProgressHandler implements EventHandler {

        @Override
        public void handleEvent(Object o) {
            offersAdapter.setProgressVisible(true);
        }
    }

    /**
     * Called by the adapter when flight info is requested. With cached details it remembers the
     * offer, saves its initial details unless an alternate flight was already chosen, and opens
     * flight details; otherwise the offer is queued for removal and the queue is flushed right
     * away.
     */
    private class OnFlightInfoRequestedHandler implements EventHandler {

        @Override
        public void handleEvent(Object eventObject) {
            Offer offer = (Offer) eventObject;
            if (offersCache.containsOffer(offer, arrivalMode)) {
                OfferDetails offerDetails = offersCache.getOfferDetails(offer, arrivalMode);
                selectedFlightOffer = offer;
                if (!selectedAltFlightOffers.containsKey(offer.getId())) {
                    initialOfferDetails.put(offer.getId(), offerDetails);
                }

                startFlightDetailsActivity(offer, offerDetails);
            } else {
                //remove item form the UI since it has become stale
                offersToRemove.add(offer);
                removeOffersListItems();
            }
        }

    }
}
