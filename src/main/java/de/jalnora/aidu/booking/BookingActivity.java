/*
 * Runs the booking form screen, from loading the form to handing a validated booking over to
 * payment. Data tasks are wired to handlers in onStart and cancelled in onStop, and content stays
 * hidden until offer details, form data, search params and legal info are all present. Event bus
 * subscribers write transfer, insurance, travel guide and traveller choices into one shared
 * Booking and its additionals parameters, and recompute the buy button price. A book click copies
 * fragment input into the booking and runs the validator, whose finished listener sends the user
 * data. A later BookingStepEvent whose next step is completion fetches the booking result, then
 * luggage texts if needed, and finally starts the payment activity.
 */
package de.jalnora.aidu.booking;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.aidu.Preferences;
import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.dao.BookingDao;
import de.jalnora.aidu.booking.dao.TravellerDao;
import de.jalnora.aidu.booking.event.CleverHolidayClearedEvent;
import de.jalnora.aidu.booking.event.CleverHolidayTextsEvent;
import de.jalnora.aidu.booking.event.BookingFailedEvent;
import de.jalnora.aidu.booking.event.BookingStepEvent;
import de.jalnora.aidu.booking.event.DataClearedEvent;
import de.jalnora.aidu.booking.event.ErrorEvent;
import de.jalnora.aidu.booking.event.InsuranceDataEvent;
import de.jalnora.aidu.booking.event.NewsletterTermsEvent;
import de.jalnora.aidu.booking.event.TransferChangedEvent;
import de.jalnora.aidu.booking.event.TravelDirectiveTextEvent;
import de.jalnora.aidu.booking.event.TravellerAgeEvent;
import de.jalnora.aidu.booking.task.CleverHolidayTextsTask;
import de.jalnora.aidu.booking.task.NewsletterTermsTextsTask;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingAdditionalsParameters;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.model.BookingInsuranceParameters;
import de.jalnora.aidu.booking.model.BookingResult;
import de.jalnora.aidu.booking.model.CleverHolidayTextsRequest;
import de.jalnora.aidu.booking.model.Insurance;
import de.jalnora.aidu.booking.model.LuggageTexts;
import de.jalnora.aidu.booking.model.NewsletterTermsRequest;
import de.jalnora.aidu.booking.model.ReservationInfo;
import de.jalnora.aidu.booking.model.Step;
import de.jalnora.aidu.booking.model.TravelDirectiveTextReponse;
import de.jalnora.aidu.booking.model.Traveller;
import de.jalnora.aidu.booking.model.TravellerAge;
import de.jalnora.aidu.booking.session.SessionManagerService;
import de.jalnora.aidu.booking.session.SessionManager_;
import de.jalnora.aidu.booking.ui.BookingInsuranceOption;
import de.jalnora.aidu.booking.ui.events.BookingInsuranceSelectionChangedEvent;
import de.jalnora.aidu.booking.ui.events.CountrySelectedEvent;
import de.jalnora.aidu.booking.ui.events.TravelGuideSelectionChangedEvent;
import de.jalnora.aidu.booking.validation.BookingValidator;
import de.jalnora.aidu.commons.AppConfig;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.aidu.crm.CrmTrackingTask;
import de.jalnora.aidu.crm.model.CrmMdcData;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingDataEncoding;
import de.jalnora.aidu.crm.model.CrmTrackingSourceType;
import de.jalnora.aidu.data.SearchDataProxy;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.payment.PaymentActivity_;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.thankyou.model.IbeTransfer;
import de.jalnora.aidu.thankyou.model.UltTransfer;
import de.jalnora.aidu.voucher.events.VoucherStateEvent;
import de.jalnora.aidu.voucher.model.VoucherCreationData;
import de.jalnora.aidu.webservice.BookingAdditionalsTask;
import de.jalnora.aidu.webservice.BookingCompletionTask;
import de.jalnora.aidu.webservice.BookingInfoTask;
import de.jalnora.aidu.webservice.BookingTravelDirectiveTextTask;
import de.jalnora.aidu.webservice.BookingUserDataTask;
import de.jalnora.aidu.webservice.LegalInfoTask;
import de.jalnora.aidu.webservice.LuggageTextsTask;
import de.jalnora.aidu.webservice.MediaDeliveryControlPermissionTask;
import de.jalnora.aidu.webservice.ReservationInfoTask;
import de.jalnora.commons.callback.ValidationCallback;
import de.jalnora.commons.format.PriceFormatter;
import de.jalnora.commons.util.BaggageFormatter;
import de.jalnora.commons.util.ObjectUtils;
import de.jalnora.commons.ui.ScrollPosition;
import de.jalnora.commons.ui.ScrollToInputErrorHelper;
import de.jalnora.commons.ui.ScrollView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingActivity extends AiduBaseActivity {
    
    /**
     * Tag under which the booking error dialog is shown, so restoreBookingErrorDialog can find it
     * again after the activity is recreated and re-attach a listener.
     */
    public static final String BOOKING_ERROR_DIALOG_FRAGMENT_TAG = "bookingErrorDialogFragment";
    
    /**
     * Result extra carrying the offer id when the booking is abandoned because the session
     * expired, set by finishWithUnavailableOfferId.
     */
    public static final String EXTRA_UNAVAILABLE_OFFER_ID = "EXTRA_UNAVAILABLE_OFFER_ID";
    
    /**
     * Error code in a booking info response that means the session expired; other error codes lead
     * to the general error message instead.
     */
    public static final int SESSION_EXPIRED_ERROR_CODE = 2;
    
    /**
     * Fixed service and step values sent with every additionals request built in initAdditionals.
     */
    private static final String ADDITIONAL_SERVICE_INSURANCE = "insurance";
    
    private static final String BOOKING_STEP_USERDATA = "userdata";

    /**
     * Single currency used both for the buy button label and for the voucher creation data.
     */
    private static final Currency CURRENCY = Currency.Euro;

    private static final String FRAGMENT_TAG_SESSION_EXPIRED = "FRAGMENT_TAG_SESSION_EXPIRED";

    /**
     * One connection instance is kept so the same object can be passed to bindService and later to
     * unbindService.
     */
    private SessionServiceConnection sessionConnection = new SessionServiceConnection();

    /**
     * Set only in onServiceConnected and cleared in onStop or onServiceDisconnected; onStop
     * unbinds only while it is true.
     */
    private boolean isBoundToSessionManagerService = false;

    /**
     * Null until the service binder arrives in onServiceConnected, so onStart adds the expiry
     * listener only when it is already set.
     */
    private SessionManagerService sessionManager;

    /**
     * Shared booking model: fragments write their input into it on book click, event handlers set
     * transfer, insurance and travel guide values, and it is stored locally and passed on to
     * payment.
     */
    protected Booking booking = new Booking();

    BookingValidator validator;

    Hotel hotel;

    Offer offer;
    
    OfferDetails offerDetails;

    SearchParams searchParams;

    boolean withFlight;

    ScrollView svContent;

    LinearLayout llFragments;

    TextView tvCouponHeader;

    ProgressBar pbLoading;

    TextView tvBook;

    View vSeparator;
    
    /**
     * Parameters for the additionals request; the country and per-traveller ages are filled in by
     * events, and a request is only sent once they report complete.
     */
    protected BookingAdditionalsParameters bookingAdditionalsParameters = new BookingAdditionalsParameters();

    /**
     * Built once from the search params in initTravellersList and then reused on later fragment
     * updates.
     */
    ArrayList<Traveller> travellers;
    
    ScrollToInputErrorHelper scrollToInputErrorHelper;
    
    EditText etCoupon;
    
    ScrollView svLeftColumn;
    
    SuggestionSelectedNotifier suggestionSelectedNotifier;

    Preferences preferences;
    
    BookingFormData bookingFormData;
    
    BookingBaseFragment fBindingBqFragment;
    
    CustomerFragment fCustomerInformation;
    
    BookingTermsFragment fTerms;
    
    BookingCouponWishFragment fVoucherWish;
    
    HotelInformationFragment fHotelInformation;
    
    BookingTransferReservationFragment fTransferReservation;
    
    BaseTravellerFragment fTravellerData;
    
    BookingInsuranceFragment fBookingInsurance;
    
    BookingDao bookingDao;
    
    TravellerDao travellerDao;

    TravelingCustomerLink travelingCustomerLink;
    
    CrmTrackingTask crmTrackingTask;
    
    MediaDeliveryControlPermissionTask mediaDeliveryControlPermissionTask;
    
    BookingCompletionTask bookingCompletionTask;

    NewsletterTermsTextsTask newsletterTermsTextsTask;

    BookingInfoTask bookingInfoTask;

    LegalInfoTask legalInfoTask;

    LuggageTextsTask luggageTextsTask;

    CleverHolidayTextsTask cleverHolidayTextsTask;

    BookingTravelDirectiveTextTask bookingTravelDirectiveTextTask;

    BookingUserDataTask bookingUserDataTask;
    
    BookingAdditionalsTask bookingAdditionalsTask;
    
    ReservationInfoTask reservationInfoTask;
    
    /**
     * With one column the content scroll view gets scroll and touch handlers; with more than one,
     * the left column and separator are shown and faded in as well.
     */
    int numberOfColumns;

    protected SearchDataProxy searchDataProxy;
    
    /**
     * Format string for the book button, filled with the formatted total price as its one
     * argument.
     */
    String buyNow;

    LegalInformation legalInfo;

    Texts newsletterTermsTexts;

    private TravelDirectiveTextReponse travelDirectiveTextReponse;
    
    private BookingResult bookingResult;

    /**
     * Insurance offer from the latest InsuranceDataEvent; null when none is offered or after
     * CleverHolidayClearedEvent.
     */
    Insurance cleverHolidayInsurance;

    BookingInsuranceParameters bookingInsuranceParameters = new BookingInsuranceParameters();
    
    ReservationInfo reservationInfo;
    
    /**
     * Mirrors whether the modal progress dialog should be visible; onCreate shows the dialog again
     * when this is true at that point.
     */
    boolean showingModalProgress = false;
    
    /**
     * Lets the fade-in play only the first time loading ends in multi-column mode.
     */
    boolean playInitialAnimation = true;
    
    /**
     * Extra prices added on top of the offer price in updateBuyButtonText; each is zero when its
     * option is not chosen.
     */
    double priceTravelGuide;
    
    double transferPrice;
    
    private ProgressDialog modalProgressDialog;
    
    /**
     * Listener instances are kept in fields so removeValidationHandlers can unregister exactly the
     * objects that addValidationHandlers registered.
     */
    private ValidationCallback validationFinishedHandler;

    private ValidationCallback validationFailedHandler;
    
    /**
     * Last total computed by updateBuyButtonText; it is also passed into the voucher data and on
     * to payment.
     */
    double totalPrice;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the modal progress dialog for a booking that was still being processed.
        if (showingModalProgress) {
            showProgress();
        }
        // Dialog fragments survive recreation without a listener bound to this new instance, so
        // each one found by its tag gets a fresh click handler.
        restoreBookingErrorDialog();
        restoreDialog(FRAGMENT_TAG_SESSION_EXPIRED, createSessionExpiredDialogButtonClickHandler());
    }

    protected void afterViews() {
        // When data is already present, fragments are filled and content alpha is set to full at
        // once, skipping the fade; otherwise the spinner shows until the fetch handlers call
        // setLoading(false).
        boolean essentialDataLoaded = isEssentialDataLoaded();
        setLoading(!essentialDataLoaded);
        if (essentialDataLoaded) {
            updateFragmentData();
            if (numberOfColumns > 1) {
                svLeftColumn.setAlpha(1.0f);
            }
            svContent.setAlpha(1.0f);
        }
        // Fragment wiring and validator listeners are set up whether or not data has loaded, so
        // later fetch results find them ready.
        initFragments();
        addValidationHandlers();
        hideSoftKeyboard();
    }

    protected void initAdditionals() {
        // Prepares one empty age entry per person from the offer, e.g. 3 persons give entries 0, 1
        // and 2. TravellerAgeEvent fills them by index, and an index outside that range throws
        // from List.get.
        bookingAdditionalsParameters.setKey(offerDetails.getBookingKey());
        bookingAdditionalsParameters.setService(ADDITIONAL_SERVICE_INSURANCE);
        bookingAdditionalsParameters.setStep(BOOKING_STEP_USERDATA);
        int persons = offerDetails.getPersons();
        List<TravellerAge> travellers = new ArrayList<TravellerAge>(persons);
        for (int i = 0; i < persons; i++) {
            travellers.add(new TravellerAge());
        }
        bookingAdditionalsParameters.setTravellers(travellers);
    }

    protected void fetchInitializationData() {
        fetchCleverHolidayTexts();
        fetchNewsletterTermsTextsTask();
    }

    void initSession() {
        // The booking key goes with the bind intent, and BIND_AUTO_CREATE starts the session
        // service if it is not already running. The service reference arrives later through
        // sessionConnection.
        SessionManager_.SessionManagerBuilder builder = SessionManager_.createBuilder(getApplication());
        Intent intent = builder.createIntent();
        intent.putExtra("BOOKING_INTENT_KEY", offerDetails.getBookingKey());
        builder.prepare();
        bindService(intent, sessionConnection, BIND_AUTO_CREATE);
    }

    void trackBookingView() {
        // Reports the booking view with the hotel id and offer total, then a separate add-to-cart
        // event keyed by hotel and destination id.
        tracker.trackBooking(hotel.getId(), offer.getTotalPrice().getValue());
        tracker.trackFacebookEvent("fb_mobile_add_to_cart", hotel.getId(), searchParams
            .getDestination().getId());
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        bookingInfoTask.setOnSuccess(new BookingInfoHandler());
        bookingInfoTask.setOnError(new LegalInfoErrorHandler());
        legalInfoTask.setOnSuccess(new LegalInfoHandler());
        legalInfoTask.setOnError(new LegalInfoErrorHandler());
        reservationInfoTask.setOnSuccess(new ReservationInfoHandler());
        reservationInfoTask.setOnError(new ReservationInfoErrorHandler());
        bookingCompletionTask.setOnSuccess(new BookingCompletionHandler());
        bookingCompletionTask.setOnError(new LegalInfoErrorHandler());
        luggageTextsTask.setOnSuccess(new LuggageTextsHandler());
        luggageTextsTask.setOnError(new LuggageTextsErrorHandler());
        
        booking.setBookingKey(offerDetails.getBookingKey());
        
        if (bookingFormData == null && !bookingInfoTask.isRunning()) {
            bookingInfoTask.fetch(offerDetails.getBookingKey());
        }
        if (legalInfo == null && !legalInfoTask.isRunning()) {
            legalInfoTask.fetch();
        }
        if (!bookingTravelDirectiveTextTask.isRunning()) {
            bookingTravelDirectiveTextTask.fetch(offerDetails.getBookingKey());
        }

        // If the service connected earlier, the expiry listener is added here; otherwise
        // onServiceConnected adds it.
        if (sessionManager != null) {
            sessionManager.addListener(new SessionExpiredHandler());
        }
        
        addSuggestionClickListener();
        setHandlers();
    }

    private void onCustomerTravellerLinkSwitchChanged(boolean isChecked) {
        // While the switch is on, the link gets the booking so traveller and customer data stay
        // tied; off passes null to unlink it.
        travelingCustomerLink.setBooking(isChecked ? booking : null);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        fBindingBqFragment.release();
        bookingInfoTask.cancel();
        legalInfoTask.cancel();
        bookingCompletionTask.cancel();
        luggageTextsTask.cancel();
        suggestionSelectedNotifier.clearSelectionCallback();
        reservationInfoTask.cancel();
        if (modalProgressDialog != null && modalProgressDialog.isShowing()) {
            modalProgressDialog.dismiss();
        }
        // Unbinds only when a binding was established, and resets the flag so a later stop does
        // not unbind twice.
        if (isBoundToSessionManagerService) {
            sessionManager.release();
            unbindService(sessionConnection);
            isBoundToSessionManagerService = false;
        }
        if (sessionManager != null) {
            sessionManager.release();
            // The session keep-alive is stopped only when the activity is really finishing, not
            // for a mere stop such as going to the background.
            if (isFinishing()) {
                stopSessionKeepAlive();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Validator listeners are removed here, matching addValidationHandlers in afterViews, so a
        // validator kept beyond this activity does not call into it.
        removeValidationHandlers();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the focused coupon field moves the focus away and closes the keyboard
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (etCoupon.equals(v)) {
                Rect r = new Rect();
                etCoupon.getGlobalVisibleRect(r);
                // Raw coordinates are used because getGlobalVisibleRect gives screen coordinates;
                // the header takes focus only so the coupon field loses it.
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    tvCouponHeader.setFocusableInTouchMode(true);
                    tvCouponHeader.requestFocus();
                    hideSoftKeyboard();
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    void onBookClicked() {
        // Fragments copy their current input into the booking before validation reads it. The
        // result arrives later through the validator's finished or error listener, which also
        // hides the progress dialog on failure.
        showProgress();
        fTransferReservation.updateBooking(booking);
        fVoucherWish.updateBooking(booking);
        fCustomerInformation.updateBooking(booking);
        fTravellerData.setBooking(booking);
        fTerms.updateBooking(booking);
        validator.validate(booking, bookingFormData);
    }

    @Subscribe(sticky = true)
    public void onEvent(VoucherStateEvent event) {
        tvBook.setEnabled(!event.isBlocking());
        removeStickyEvent(event.getClass());
    }

    @Subscribe
    public void onEvent(TransferChangedEvent event) {
        IbeTransfer ibeTransfer = event.getIbeTransfer();
        UltTransfer ultTransfer = event.getUltTransfer();

        booking.setIbeTransfer(ibeTransfer != null ? ibeTransfer.getOfferId() : "0");
        booking.setUltTransfer(ultTransfer != null);
        transferPrice = 0;
        if (ibeTransfer != null) {
            transferPrice = ibeTransfer.getPrice();
        } else if (ultTransfer != null) {
            transferPrice = ultTransfer.getPriceTotal();
        }
        updateBuyButtonText();
    }

    @Subscribe
    public void onEvent(BookingInsuranceSelectionChangedEvent event) {
        if (event.getOption() == BookingInsuranceOption.YES) {
            booking.setInsuranceCleverHoliday(cleverHolidayInsurance.getOfferId());
        } else {
            booking.setInsuranceCleverHoliday(null);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(CountrySelectedEvent event) {
        bookingAdditionalsParameters.setCustomerCountry(event.getCountry());
        fetchBookingAdditionals();
        fetchCleverHolidayTexts();
    }

    @Subscribe
    public void onEvent(TravellerAgeEvent event) {
        bookingAdditionalsParameters.getTravellers().get(event.getIndex()).setValue(event.getValue());
        fetchBookingAdditionals();
    }

    @Subscribe
    public void onEvent(TravelGuideSelectionChangedEvent event) {
        booking.setTravelGuide(event.isSelected());
        priceTravelGuide = event.isSelected() ? bookingFormData.getTravelGuide().getPrice() : 0;
        updateBuyButtonText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CleverHolidayTextsEvent event) {
        removeStickyEvent(event.getClass());
        Texts texts = event.getTexts();
        updateCleverHolidayTexts(texts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DataClearedEvent event) {
        removeStickyEvent(event.getClass());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InsuranceDataEvent event) {
        removeStickyEvent(event.getClass());
        Insurance cleverHoliday = event.getData().getInsurance().getCleverHoliday();
        if (!ObjectUtils.equal(cleverHoliday, cleverHolidayInsurance)) {
            cleverHolidayInsurance = cleverHoliday;
            bookingInsuranceParameters.setInsurance(cleverHoliday);
            booking.clearDisplayedInsuranceKeys();
            booking.clearRecommendedInsuranceKeys();
            if (cleverHoliday != null) {
                String productKey = cleverHoliday.getProductKey();
                booking.addDisplayedInsuranceKey(productKey);
                booking.addRecommendedInsuranceKey(productKey);
            }
            initBookingInsuranceFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CleverHolidayClearedEvent event) {
        removeStickyEvent(event.getClass());
        if (cleverHolidayInsurance != null) {
            cleverHolidayInsurance = null;
            bookingInsuranceParameters.setInsurance(null);
            initBookingInsuranceFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookingStepEvent event) {
        trackRevenue();
        if (event.getResponse().getNextStep() == Step.COMPLETION) {
            fetchBookingCompletion();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookingFailedEvent event) {
        hideProgress();
        showBookingErrorDialog();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NewsletterTermsEvent event) {
        newsletterTermsTexts = event.getTexts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TravelDirectiveTextEvent event) {
        travelDirectiveTextReponse = event.getResponse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ErrorEvent event) {
        Log.e(Activity.class.getSimpleName(), event.error.getMessage());
    }

    /**
     * On errors the keep-alive is stopped. A session-expired code finishes with the offer id, and
     * the first such error wins; any other error shows a general message and finishes. On success
     * the reservation info is fetched if the form names a reservation type and it is not yet
     * loaded or loading; the screen then stays in loading state until onReservationInfoFetched
     * runs.
     */
    private void onBookingInfoFetched(WebServiceResponseWrapper<BookingFormData> bookingFormData) {
        boolean loadingFinished = false;
        if (bookingFormData.hasErrors()) {
            stopSessionKeepAlive();
            for (WebServiceResponseError error : bookingFormData.getErrors()) {
                if (error.getCode() == SESSION_EXPIRED_ERROR_CODE) {
                    showError(R.string.session_expired_error);
                    finishWithUnavailableOfferId();
                    return;
                }
            }
            showError(R.string.general_error);
            finish();
        } else {
            this.bookingFormData = bookingFormData.getResponse();
            if (reservationInfo == null && !reservationInfoTask.isRunning()
                    && this.bookingFormData.getReservation().getReservationType() != null) {
                reservationInfoTask.fetch(this.bookingFormData.getReservation().getReservationType().type);
            } else {
                loadingFinished = isEssentialDataLoaded();
                if (loadingFinished) {
                    updateFragmentData();
                }
            }
        }
        setLoading(!loadingFinished);
    }
    
    /**
     * Returns RESULT_OK with the offer id under EXTRA_UNAVAILABLE_OFFER_ID, so the caller receives
     * which offer could not be booked.
     */
    private void finishWithUnavailableOfferId() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_UNAVAILABLE_OFFER_ID, offer.getId());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The result is kept in a field because, when luggage option keys exist, payment starts only
     * after the luggage texts arrive. A null key set starts payment at once.
     */
    private void onBookingCompletionFetched(BookingResult bookingResult) {
        this.bookingResult = bookingResult;
        Set<String> optionKeys = bookingResult.getUltLuggage().getOptionTextKeys();
        if (optionKeys == null) {
            hideProgress();
            startPaymentActivity(bookingResult);
        } else {
            showProgress();
            fetchLuggageTexts(optionKeys);
        }
    }

    private void onLuggageTextsFetched(LuggageTexts luggageTexts) {
        hideProgress();
        startPaymentActivity(bookingResult, luggageTexts);
    }

    /**
     * Whichever of the form data, legal info and reservation info arrives last with all essential
     * data present triggers the fragment update; the others just keep the spinner shown.
     */
    private void onLegalInfoFetched(LegalInformation legalInfo) {
        this.legalInfo = legalInfo;
        boolean essentialDataLoaded = isEssentialDataLoaded();
        if (essentialDataLoaded) {
            updateFragmentData();
        }
        setLoading(!essentialDataLoaded);
    }

    private void onReservationInfoFetched(ReservationInfo reservationInfo) {
        this.reservationInfo = reservationInfo;
        boolean essentialDataLoaded = isEssentialDataLoaded();
        if (essentialDataLoaded) {
            updateFragmentData();
        }
        setLoading(!essentialDataLoaded);
    }
    
    /**
     * The validator reports a message resource id; progress is hidden so the user can correct
     * input.
     */
    private void onValidationError(Integer errorMessageId) {
        hideProgress();
        showError(errorMessageId);
    }
    
    /**
     * A running user-data request makes a repeated finished callback a no-op, so the data is not
     * sent twice. The progress dialog stays up on success and is hidden by later events; on
     * failure the view scrolls to the first error view.
     */
    private void onValidationFinished(boolean valid) {
        if (valid) {
            if (bookingUserDataTask.isRunning()) {
                return;
            }
            sendBookingUserData();
            Boolean travelGuide = booking.getTravelGuide();
            if (travelGuide != null) {
                tracker.trackTravelGuide(this, travelGuide);
            }
            Boolean hasUlt = booking.getUltTransfer();
            if (hasUlt != null) {
                tracker.trackTransfer(this, hasUlt);
            }
            String hasIbe = booking.getIbeTransfer();
            if (hasIbe != null) {
                // "0" is the no-IBE-transfer marker set in the TransferChangedEvent handler, so
                // any other id counts as a chosen transfer.
                tracker.trackTransfer(this, !hasIbe.equals("0"));
            }
            final String email = booking.getEmail();
            preferences.storeEmail(email);
            crmTrackingTask.send(new CrmTrackingData(email, CrmTrackingSource.BOOKING,
                CrmTrackingDataEncoding.ENCODING_PLAIN));
            mediaDeliveryControlPermissionTask.send(new CrmMdcData(email, CrmTrackingSourceType.BOOKING));
            storeUserdata();
        } else {
            hideProgress();
            scrollToInputErrorHelper.scrollTo(svContent, R.id.tv_error);
        }
    }

    private void showProgress() {
        showingModalProgress = true;
        // An already showing dialog is dismissed first so at most one spinner exists. The new one
        // cannot be cancelled, which blocks input until hideProgress.
        if (modalProgressDialog != null && modalProgressDialog.isShowing()) {
            modalProgressDialog.dismiss();
        }
        modalProgressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
        modalProgressDialog.setCancelable(false);
        modalProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        modalProgressDialog.show();
        hideSoftKeyboard();
    }
    
    private void initFragments() {
        // Gives the customer fragment the shared booking and earlier stored bookings, and the
        // traveller fragment all stored travellers from the DAO.
        fCustomerInformation.setBooking(booking);
        fCustomerInformation.setSavedBookings(bookingDao.getSavedBookings());
        fTravellerData.setTravellers(travellerDao.getAll());
    }

    private void setHandlers() {
        // Scroll and touch handling of the content is needed only in single-column layout, where
        // hotel information scrolls with the form.
        if (numberOfColumns == 1) {
            svContent.setScrollListener(new HotelInformationScrollHandler());
            svContent.setOnTouchListener(new ContentTouchListener());
        }
        fBindingBqFragment.setBindingBqListener(new BindingBqHandler());
        fBindingBqFragment.setValidator(validator);
        fCustomerInformation.setValidator(validator);
        fTravellerData.setValidator(validator);
        fTerms.setValidator(validator);
        fTravellerData.setLinkSwitchListener(new ValidationCallback() {
            
            @Override
            public void onResult(Object result) {
                onCustomerTravellerLinkSwitchChanged((Boolean) result);
            }
        });
    }

    private void updateFragmentData() {
        // Travellers are built only once, and before anything below reads booking.getTravellers,
        // including initBookingInsuranceFragment for its traveller count.
        if (travellers == null || travellers.isEmpty()) {
            initTravellersList();
        }
        fTerms.setData(bookingFormData, offerDetails, legalInfo, reservationInfo, travelDirectiveTextReponse);
        fTransferReservation.setData(bookingFormData, legalInfo, reservationInfo, withFlight, offerDetails);
        fVoucherWish.setData(bookingFormData, new VoucherCreationData(totalPrice, CURRENCY, searchParams.getPort()));

        fHotelInformation.setData(offerDetails, searchParams, bookingFormData.getOffer(), withFlight,
            getMainHotelImage(hotel), bookingFormData.isSuitableForLimitedMobility());
        // The binding text is handed over only when the form data requires it.
        if (bookingFormData.isBindingBqRequired()) {
            fBindingBqFragment.setBindingBqHtml(bookingFormData.getBindingBqHtml());
        }
        fCustomerInformation.setData(bookingFormData.getCountries(), bookingFormData.getVisaInfoUrl());
        Date returnDate = new Date(org.d.a.e_2.a(offer.getReturnDate()).c());
        // The return date goes to the traveller fragment together with the traveller list.
        fTravellerData.setData(travellers, returnDate);
        // The insurance section and the price text are refreshed last, once the other fragments
        // hold the new data.
        initBookingInsuranceFragment();
        updateBuyButtonText();
    }

    private String getMainHotelImage(Hotel hotel) {
        // A missing hotel gives a null image URL instead of throwing.
        if (hotel == null) {
            return null;
        }
        return hotel.getFirstImageUrl();
    }

    private void updateCleverHolidayTexts(Texts texts) {
        // Stores the new texts and re-evaluates the insurance section, since the texts are one of
        // its three conditions.
        bookingInsuranceParameters.setCleverHolidayTexts(texts);
        initBookingInsuranceFragment();
    }

    protected void initBookingInsuranceFragment() {
        // Insurance is required only when an offer with a non-empty id exists, the trip includes a
        // flight and texts are loaded; missing any one hides the section and turns off the
        // validator's insurance check.
        boolean insuranceRequired = hasCleverHolidayInsurance() && withFlight
            && bookingInsuranceParameters.hasCleverHolidayTexts();
        validator.setInsuranceRequired(insuranceRequired);
        bookingInsuranceParameters.setTravellersCount(booking.getTravellers().size());
        fBookingInsurance.setBookingInsuranceParameters(bookingInsuranceParameters);
        fBookingInsurance.updateContentVisibility(insuranceRequired);
    }
    
    private void initTravellersList() {
        // Adults come first, then children, with indexes running on from 0; e.g. 2 adults and 1
        // child aged 7 give indexes 0 and 1 for adults and 2 for the child with age "7". The child
        // ages list must hold at least childCount entries.
        travellers = new ArrayList<Traveller>();
        int travellerIndex = 0;
        for (int i = 0; i < searchParams.getAdult(); i++) {
            Traveller adult = createTraveller(bookingFormData.getDob().isAdult(), false, travellerIndex++);
            travellers.add(adult);
        }
        List<Integer> childAges = searchParams.getChildAges();
        for (int i = 0; i < searchParams.getChildCount(); i++) {
            Traveller child = createTraveller(bookingFormData.getDob().isChild(), true, travellerIndex++);
            child.setAge(String.valueOf(childAges.get(i)));
            travellers.add(child);
        }
        booking.setTravellers(travellers);
    }

    private Traveller createTraveller(boolean birthdayRequired, boolean child, int index) {
        Traveller traveller = new Traveller();
        traveller.setBirthdateRequired(birthdayRequired);
        traveller.setChild(child);
        traveller.setIndex(index);
        return traveller;
    }

    private void updateBuyButtonText() {
        // Sums the offer price with the optional extras, e.g. 1000 + 20 for the travel guide + 120
        // for a transfer gives 1140, formatted with the euro label.
        totalPrice = offerDetails.getTotalPrice() + priceTravelGuide + transferPrice;
        final String formattedPrice = PriceFormatter.format(totalPrice, CURRENCY.getLabel(), false);
        final String formattedText = String.format(buyNow, formattedPrice);
        tvBook.setText(formattedText);
    }

    /**
     * Safe to call with no dialog; the flag is cleared so a recreated activity does not show it
     * again.
     */
    private void hideProgress() {
        showingModalProgress = false;
        if (modalProgressDialog != null) {
            modalProgressDialog.dismiss();
        }
    }

    private void fadeInContent() {
        int duration = getResources().getInteger(android.R.integer.config_longAnimTime);
        svLeftColumn.animate().alpha(1.0f).setDuration(duration).start();
        svContent.animate().alpha(1.0f).setDuration(duration).start();
    }

    /**
     * Content is set to INVISIBLE rather than GONE while loading so its layout space stays, and
     * the book button is hidden so nothing can be booked before the data is in.
     */
    private void setLoading(boolean loading) {
        pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        svContent.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        tvBook.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (numberOfColumns > 1) {
            vSeparator.setVisibility(loading ? View.GONE : View.VISIBLE);
            svLeftColumn.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            if (!loading) {
                if (playInitialAnimation) {
                    fadeInContent();
                    playInitialAnimation = false;
                }
            }
        }
    }

    private void addSuggestionClickListener() {
        // Picking a suggestion only closes the soft keyboard.
        suggestionSelectedNotifier.setSelectionCallback(new ValidationCallback() {
            
            @Override
            public void onResult(final Object result) {
                hideSoftKeyboard();
            }
        });
    }
    
    private void addValidationHandlers() {
        validationFinishedHandler = new ValidationFinishedHandler();
        validator.addFinishedListener(validationFinishedHandler);
        validationFailedHandler = new ValidationErrorHandler();
        validator.addErrorListener(validationFailedHandler);
    }
    
    private void removeValidationHandlers() {
        validator.removeFinishedListener(validationFinishedHandler);
        validator.removeErrorListener(validationFailedHandler);
    }

    /**
     * Saves the booking and then each of its travellers, so the stored bookings and travellers can
     * be offered again by initFragments.
     */
    protected void storeUserdata() {
        bookingDao.store(booking);
        for (Traveller traveller : booking.getTravellers()) {
            travellerDao.save(traveller);
        }
    }

    private class ContentTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Closes the keyboard when the user drags the content; returning false lets the scroll
            // view still handle the gesture.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                llFragments.requestFocus();
                hideSoftKeyboard();
            }
            return false;
        }
    }

    private class BindingBqHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            // The binding choice goes both into the booking and into the validator.
            Boolean bindingBq = (Boolean) result;
            booking.setBindingBq(bindingBq);
            validator.setBindingBqSelected(bindingBq);
        }
    }

    private void trackRevenue() {
        // Revenue is skipped only when the app runs in test mode and the booking is marked as a
        // test booking; the flag of withFlight is inverted to say hotel only.
        if (AppConfig.isTestMode() && booking.isTestBooking()) {
            return;
        }
        tracker.trackRevenue(this, booking.getBookingKey(), booking.getId(), hotel, !withFlight,
            offerDetails.getTotalPrice());
    }

    private void fetchLuggageTexts(Set<String> bookingKeys) {
        // Requests the texts for the given luggage option keys under the current booking key; the
        // result is handled by LuggageTextsHandler.
        luggageTextsTask.fetch(new LuggageTextsTask.Request(offerDetails.getBookingKey(), bookingKeys));
    }
    
    private void startPaymentActivity(BookingResult bookingResult) {
        startPaymentActivity(bookingResult, null);
    }

    /**
     * Reservation data goes along only while the reservation switch is on, and insurance only when
     * the user chose it; luggage texts may be null.
     */
    private void startPaymentActivity(BookingResult bookingResult, LuggageTexts luggageTexts) {
        String privacy = legalInfo.getPrivacy();
        PaymentActivity_.intent(this).withBookingResult(bookingResult).withBooking(booking)
            .withReservation(fTransferReservation.swReservation.isChecked() ? bookingFormData.getReservation() : null)
            .withReservationInfo(reservationInfo).withTerms(legalInfo.getTerms())
            .withCountries(BaggageFormatter.formatCountries(bookingFormData.getCountries()))
            .withNewsletterTerms(newsletterTermsTexts).withOrganizerLink(bookingFormData.getTerms().getOrganizerLink())
            .withCleverHolidayInsurance(getCleverHolidayInsurance())
            .withTravelGuidePrice(priceTravelGuide).withTotalPrice(totalPrice)
            .withPrivacy(privacy).withSearchParams(searchParams).withLuggageTexts(luggageTexts).start();
        hideProgress();
    }

    private Insurance getCleverHolidayInsurance() {
        // Returns the offer only when one exists and the user chose it; otherwise payment receives
        // null.
        return userSelectedCleverHoliday() ? cleverHolidayInsurance : null;
    }

    private boolean userSelectedCleverHoliday() {
        return hasCleverHolidayInsurance() && booking.hasInsuranceCleverHoliday();
    }

    private boolean hasCleverHolidayInsurance() {
        // An offer with an empty id counts as no insurance.
        return cleverHolidayInsurance != null && !TextUtils.isEmpty(cleverHolidayInsurance.getOfferId());
    }

    private class HotelInformationScrollHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            // Passes each content scroll position on to the hotel information fragment.
            fHotelInformation.updateScrollPosition((ScrollPosition) result);
        }
    }
    
    private void showBookingErrorDialog() {
        // The tag lets restoreBookingErrorDialog find the dialog after recreation; its listener
        // finishes the activity when dismissed.
        BookingErrorDialogFragment errorDialog = BookingErrorDialogFactory.instance().create();
        errorDialog.setListener(new BookingErrorDialogListener());
        errorDialog.show(getFragmentManager(), BOOKING_ERROR_DIALOG_FRAGMENT_TAG);
    }

    private void restoreBookingErrorDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        BookingErrorDialogFragment dialogFragment = (BookingErrorDialogFragment) fragmentManager.findFragmentByTag(BOOKING_ERROR_DIALOG_FRAGMENT_TAG);
        if (dialogFragment != null) {
            dialogFragment.setListener(new BookingErrorDialogListener());
        }
    }

    /**
     * Adapters from the untyped task callbacks: success handlers cast the result to the fetched
     * type, error handlers receive an Integer message id.
     */
    private class BookingInfoHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onBookingInfoFetched((WebServiceResponseWrapper<BookingFormData>) result);
        }
    }

    private class LegalInfoHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onLegalInfoFetched((LegalInformation) result);
        }
    }

    private class ValidationFinishedHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onValidationFinished((Boolean) result);
        }
    }
    
    private class ValidationErrorHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onValidationError((Integer) result);
        }
    }


    /**
     * Shows the message and closes the screen; onStart also wires this to booking info and
     * completion task errors.
     */
    private class LegalInfoErrorHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            showError((Integer) result);
            finish();
        }
    }

    private class ReservationInfoHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onReservationInfoFetched((ReservationInfo) result);
        }
    }

    private class ReservationInfoErrorHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            showError((Integer) result);
            finish();
        }
    }

    private class BookingCompletionHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onBookingCompletionFetched((BookingResult) result);
        }
    }

    private class LuggageTextsErrorHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            showError((Integer) result);
            finish();
        }
    }

    private class LuggageTextsHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            onLuggageTextsFetched((LuggageTexts) result);
        }
    }

    private class SessionExpiredHandler implements ValidationCallback {
        @Override
        public void onResult(Object result) {
            // Shown under a fixed tag so onCreate can restore its button handler; its confirm
            // button finishes with the unavailable offer id.
            showDialog(FRAGMENT_TAG_SESSION_EXPIRED, R.string.your_session_has_expired, R.string.session_expired_error,
                R.string.confirm, createSessionExpiredDialogButtonClickHandler(), R.color.primary, false);
        }
    }

    private class BookingErrorDialogListener implements BookingErrorDialogFragment.Listener {
        @Override
        public void onErrorDismissed() {
            finish();
        }
    }

    private ValidationCallback createSessionExpiredDialogButtonClickHandler() {
        return new ValidationCallback() {
            @Override
            public void onResult(Object result) {
                finishWithUnavailableOfferId();
            }
        };
    }

    private void stopSessionKeepAlive() {
        // Goes through the builder rather than the bound service, so it works even when no binding
        // exists.
        SessionManager_.createBuilder(this).stopKeepAlive();
    }

    private class SessionServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Adds the expiry listener as soon as the service arrives; onStart adds another one
            // when the service is already connected at start.
            SessionManagerService.LocalBinder binder = (SessionManagerService.LocalBinder) service;
            sessionManager = binder.getService();
            sessionManager.addListener(new SessionExpiredHandler());
            isBoundToSessionManagerService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isBoundToSessionManagerService = false;
        }
    }

    private boolean isEssentialDataLoaded() {
        // Reservation info is not part of this check; onBookingInfoFetched holds back loading on
        // it when a reservation type exists.
        return offerDetails != null && bookingFormData != null && searchParams != null && legalInfo != null;
    }

    private void fetchBookingAdditionals() {
        // No request is sent until the parameters report complete, e.g. while a country or
        // traveller age is still missing.
        if (bookingAdditionalsParameters.isComplete()) {
            bookingAdditionalsTask.fetch(bookingAdditionalsParameters);
        }
    }

    private void sendBookingUserData() {
        // The booking is sent as it stands after validation; its response leads to
        // BookingStepEvent.
        bookingUserDataTask.send(booking);
    }

    private void fetchBookingCompletion() {
        // The result arrives in BookingCompletionHandler, which continues with luggage texts or
        // payment.
        bookingCompletionTask.fetch(offerDetails.getBookingKey());
    }

    private void fetchCleverHolidayTexts() {
        // The texts arrive as a sticky CleverHolidayTextsEvent on the main thread.
        cleverHolidayTextsTask.fetch(CleverHolidayTextsRequest.create());
    }

    private void fetchNewsletterTermsTextsTask() {
        newsletterTermsTextsTask.fetch(NewsletterTermsRequest.create());
    }

}
