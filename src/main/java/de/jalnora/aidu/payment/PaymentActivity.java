/*
 * Runs the booking payment screen. It reads the booking result and related data from the shared
 * booking session, fills a travel payment fragment and up to two insurance payment fragments, and
 * collects luggage, baggage and insurance choices. On confirm it checks those local choices, then
 * runs the travel validator and, when needed, the insurance validator, and sends the combined
 * payment data through the payment task only after both report success. The task's reply either
 * sends server field errors back to the matching fragment or opens the booking summary. Validator
 * handlers live from onStart to onStop, while a bound session service reports session expiry and
 * event-bus subscriptions deliver view and dialog events.
 */
package de.jalnora.aidu.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.BookingSession;
import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.BookingResult;
import de.quarevio.aidu.booking.models.app.Country;
import de.quarevio.aidu.booking.models.app.Insurance;
import de.quarevio.aidu.booking.models.app.InsuranceSupplier;
import de.quarevio.aidu.booking.models.app.LuggageTexts;
import de.quarevio.aidu.booking.models.app.Offer;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.quarevio.aidu.booking.models.app.UltLuggage;
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog;
import de.quarevio.aidu.payment.models.app.PaymentMethod;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.quarevio.aidu.payment.models.app.Price;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.BookingSummaryActivity_;
import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.Luggage;
import de.jalnora.aidu.commons.BuildConfigUtil;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.listeners.InsuranceInfoFormatter;
import de.jalnora.aidu.debug.Debugger;
import de.jalnora.aidu.legal.model.PrivacyTermsSection;
import de.jalnora.aidu.legal.ui.GdprPrivacyDialogFragment;
import de.jalnora.aidu.payment.creditcarddialog.events.RequestOpenCreditCardIFrameEvent;
import de.jalnora.aidu.payment.events.BaggageSelectedEvent;
import de.jalnora.aidu.payment.events.ExitWarningDialogNegativeClickedEvent;
import de.jalnora.aidu.payment.events.ExitWarningDialogPositiveClickedEvent;
import de.jalnora.aidu.payment.events.InsuranceSupplierTextsFailedEvent;
import de.jalnora.aidu.payment.events.InsuranceSupplierTextsFinishedEvent;
import de.jalnora.aidu.payment.events.LuggageSelectedEvent;
import de.jalnora.aidu.payment.listeners.OnPaymentEventsObserver;
import de.jalnora.aidu.payment.listeners.OnPaymentEventsSubscriber;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.payment.session.SessionManager;
import de.jalnora.aidu.payment.session.SessionManager_;
import de.jalnora.aidu.payment.ui.AdditionalServicesView;
import de.jalnora.aidu.payment.ui.HideKeyboardOnScroll;
import de.jalnora.aidu.payment.ui.InsuranceOption;
import de.jalnora.aidu.payment.ui.InsuranceOptionRadioGroupInitializer;
import de.jalnora.aidu.payment.ui.LuggageSelectionView;
import de.jalnora.aidu.payment.validation.PaymentValidator;
import de.jalnora.aidu.payment.webservice.InsuranceSupplierTextsTask;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.thankyou.ThankYouActivity_;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.BookingDataTask;
import de.jalnora.aidu.webservice.PaymentTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.HtmlSnippetProcessor;
import de.jalnora.commons.ui.ScrollToInputErrorHelper;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.ui.StickyButtonToggler;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;
import de.jalnora.commons.util.SpannedUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.NonConfigurationInstance;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.IntegerRes;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Presents Payment options to the user, validates the input and performs the payment call.
 */
@EActivity(R.layout.payment_activity)
public class PaymentActivity extends AiduBaseActivity implements CreditCardInputDialog.OnDialogResult,
        OnPaymentEventsSubscriber {

    /**
     * Tag passed to restoreDialog in afterInject with a fresh confirm handler, so a
     * session-expired dialog that was showing before recreation is reconnected to the current
     * activity.
     */
    public static final String FRAGMENT_TAG_SESSION_EXPIRED = "FRAGMENT_TAG_SESSION_EXPIRED";
    /**
     * Prefix of an error's relate value that marks it as insurance data. For example, a relate of
     * "ervIban" is moved to an insurance fragment, while "iban" stays with the travel fragment.
     */
    private static final String INSURANCE_PREFIX = "erv";
    private static final String INSURANCE_CSS_PATH = "css/insurance.css";
    private static final String TERMS_CSS_PATH = "css/terms.css";
    private static final String MAIN_CSS_PATH = "css/main.css";

    /**
     * Restored from saved state, so afterInject creates a new object only on a first start. The
     * same instance goes to fPayment and to the preprocessor, so edits in the fragment and setters
     * called here change one shared object.
     */
    @InstanceState
    PaymentData paymentData;

    /**
     * Kept across configuration changes, so a running payment request outlives a rotation.
     * setupPaymentTask runs in afterInject on every creation and points the task's handlers at the
     * current activity.
     */
    @Bean
    @NonConfigurationInstance
    PaymentTask paymentTask;

    @Bean
    InsuranceSupplierTextsTask insuranceSupplierTextsTask;

    @Bean
    @NonConfigurationInstance
    BookingDataTask bookingDataTask;

    /**
     * Kept across configuration changes like the tasks. Its handlers are attached in onStart and
     * removed in onStop, so only a started activity reacts to its results.
     */
    @Bean
    @NonConfigurationInstance
    PaymentValidator validator;

    /**
     * Saved in instance state, but afterInject replaces it on every creation with a fresh copy of
     * the booking result's payment list.
     */
    @InstanceState
    ArrayList<PaymentMethod> paymentMethods;

    @InstanceState
    String privacyTerms;

    /**
     * Non-null only when the booking carries the clever-holiday product. In that case the
     * booking-insurance section is built, the travel-insurance fragment gets no validator and no
     * selection, and insurance server errors go to fBookingInsurancePayment.
     */
    @InstanceState
    Insurance cleverHolidayInsurance;

    /**
     * Payment form for the optional travel insurance. It is filled from insurancePaymentData, the
     * same object fBookingInsurancePayment uses.
     */
    @FragmentById
    PaymentFragment fInsurancePayment;

    @InstanceState
    ArrayList<PaymentMethod> insurancePaymentMethods;

    /**
     * One object shared by both insurance fragments. insuranceValidator checks it only when
     * onConfirmClicked finds that insurance payment data is required.
     */
    @InstanceState
    PaymentData insurancePaymentData;

    @FragmentById
    PaymentFragment fPayment;

    @FragmentById
    PaymentFragment fBookingInsurancePayment;

    @StringRes
    String insuranceNoticeText;

    @StringRes
    String paymentDataNote;

    @StringRes
    String paymentDataPrivacyRawText;

    @StringRes
    String dataPrivacyTermsSectionText;

    @StringRes
    String privacyBookingSectionText;

    @StringRes
    String insuranceSupplierLink;

    @StringRes
    String avbError;

    @StringRes
    String insuranceSelect;

    @StringRes
    String none;

    /**
     * Passed to fPayment together with privacyTerms and may stay null.
     */
    @Nullable
    @InstanceState
    String newsletterTermsText;

    // injections and stuff
    @Bean
    ScrollToInputErrorHelper scrollToInputErrorHelper;

    /**
     * A separate validator instance, so that travel and insurance validations report their results
     * to separate finished handlers and set separate success flags.
     */
    @Bean
    @NonConfigurationInstance
    PaymentValidator insuranceValidator;

    @Bean
    SearchDataProxy searchDataProxy;

    @Bean
    InsuranceInfoFormatter insuranceInfoFormatter;

    @Bean
    Debugger debugger;

    @ViewById
    WebView wvReasons;

    @ViewById
    WebView wvTermsText;

    @ViewById
    ScrollView svScroll;

    @ViewById
    RelativeLayout rlScrollContent;

    @ViewById
    LinearLayout llInsuranceSection;

    @ViewById
    LinearLayout llInsuranceRisk;

    @ViewById
    LinearLayout llBookingInsuranceSection;

    @ViewById
    TextView tvInsuranceInfoAvb;

    @ViewById
    TextView tvInsuranceTitle;

    @ViewById
    TextView tvInsuranceNotice;

    @ViewById
    TextView tvInsurancePriceFirstYear;

    @ViewById
    RadioGroup rgInsurance;

    @ViewById
    TextView tvInsuranceSelectionError;

    @ViewById
    TextView tvConfirm;

    @ViewById
    TextView tvConfirmSticky;

    @ViewById
    CheckBox cbInsuranceTerms;

    @ViewById
    TextView tvErrorAvb;

    @ViewById
    TextView tvDataPrivacyInformation;

    @ViewById
    TextView tvDataNote;

    @ViewById
    TextView tvInsurancePriceRenewalYear;

    @ViewById
    LinearLayout llAnnualPrice;

    @ViewById
    LinearLayout llSubscriptionInformation;

    @ViewById
    TextView tvInsuranceSupplierInfo;

    @ViewById
    LinearLayout llInsurancePaymentForm;

    @ViewById
    AdditionalServicesView vAdditionalServices;

    @ViewById
    LuggageSelectionView vLuggageSection;

    @ViewById
    TextView tvLuggageSelectionError;

    /**
     * Color applied to every clickable span built on this screen.
     */
    @ColorRes(R.color.primary)
    int aiduColor;

    /**
     * Integer resource. A value of 1 turns on the sticky confirm button in setupScrollView; any
     * other value hides the inline button.
     */
    @IntegerRes
    int numberOfColumns;

    /**
     * Filled when InsuranceSupplierTextsFinishedEvent arrives and read by
     * initInsuranceSupplierInfo.
     */
    @NonNull
    @InstanceState
    Texts insuranceSupplierTexts;

    // data
    BookingResult bookingResult;

    /**
     * These data fields are read again from the booking session singletons in afterInject on every
     * creation, not from saved state.
     */
    List<Country> countries;
    double priceTravelGuide;
    double priceTotal;
    private Offer offer;

    /**
     * One chosen baggage per traveller. It is created only when initBaggageSelection shows the
     * baggage section. The same map is given to AdditionalServicesView and updated by
     * BaggageSelectedEvent. It stays null when the section is hidden, and onPaymentSuccess then
     * skips baggage tracking.
     */
    @InstanceState
    HashMap<Traveller, Baggage> selectedBaggages;

    /**
     * True while the modal spinner is meant to be visible. afterInject shows the spinner again
     * after recreation, and back and home presses are ignored while it is set.
     */
    @InstanceState
    boolean showingModalProgress = false;

    /**
     * This flag and the next one join the two validations. Each finished handler sets its own
     * flag, and whichever handler runs second with both flags true starts the payment.
     * onConfirmClicked resets both to false first.
     */
    @InstanceState
    boolean paymentValidationSuccessful = false;

    @InstanceState
    boolean insurancePaymentValidationSuccessful = false;

    /**
     * The booking's default insurance. When it is null the insurance section is hidden and the
     * insurance agreement check passes.
     */
    @Nullable
    @InstanceState
    Insurance travelInsurance;

    @InstanceState
    UltLuggage travelLuggage;

    LuggageTexts luggageTexts;

    @StringRes
    String luggageSelectionHint;

    /**
     * Stays null until the user picks a radio option. The agreement check requires a pick whenever
     * travelInsurance exists.
     */
    @InstanceState
    InsuranceOption insuranceAccepted = null;

    String operatorTermsUrl;

    /**
     * Set by LuggageSelectedEvent. The position is saved so initLuggageSelection can restore the
     * view's selection after recreation.
     */
    @InstanceState
    Luggage selectedLuggage = null;

    @InstanceState
    int selectedLuggagePosition = 0;

    private ProgressDialog modalProgressDialog;
    /**
     * Built over both data objects. It produces the data that is actually validated and sent, and
     * it converts the selected baggages for the request.
     */
    private PaymentDataPreprocessor paymentDataPreprocessor;
    private PaymentTypeNotSelectedHandler paymentTypeNotSelectedHandler;
    private LocalTravelPaymentValidationFinishedHandler localTravelValidationFinishedHandler;
    private LocalInsurancePaymentValidationFinishedHandler localInsurancePaymentValidationFinishedHandler;
    /**
     * Decided in onConfirmClicked and reused by startPaymentTask, so the request is processed with
     * the same insurance choice that was validated.
     */
    private boolean insurancePaymentDataRequired;
    private SessionManager sessionManager;
    /**
     * The same connection object is used for every bind and unbind, which unbindService requires.
     */
    private SessionConnection sessionConnection = new SessionConnection();
    /**
     * Set by SessionConnection when the service connects. onStop unbinds only while it is true.
     */
    private boolean isBoundToSessionManagerService = false;

    /**
     * Observers told about credit-card submission through onCreditCardValidationSuccess.
     */
    List<OnPaymentEventsObserver> onPaymentEventsObservers = new ArrayList<>();

    /**
     * Adapts the validator's untyped event, a Boolean success value, to
     * onTravelPaymentValidationFinished.
     */
    private class LocalTravelPaymentValidationFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            onTravelPaymentValidationFinished((Boolean) event);
        }
    }

    /**
     * Same adapter for insuranceValidator, forwarding to onInsurancePaymentValidationFinished.
     */
    private class LocalInsurancePaymentValidationFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            onInsurancePaymentValidationFinished((Boolean) event);
        }
    }

    /**
     * Registered on both validators. It reacts only to results for the paymentType field by hiding
     * the spinner and showing a generic input error; results for other fields are ignored here.
     */
    private class PaymentTypeNotSelectedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            ValidationResult result = (ValidationResult) event;

            if (result.getFieldName().equals("paymentType")) {
                hideProgress();
                showError(R.string.error_check_input);
            }
        }
    }

    /**
     * Validator handlers are added here and removed in onStop. The validators are kept across
     * configuration changes, so a stopped activity must not keep receiving their results. The
     * service is bound again because onStop removes all handlers and unbinds, while the
     * sessionManager reference stays set after unbinding. The new connection sets the handler.
     */
    @Override
    protected void onStart() {
        super.onStart();

        setupPaymentValidators();

        // On a first start sessionManager is still null, because initSession in afterInject has
        // just bound the service. Rebinding is needed only after an onStop has unbound it.
        if (sessionManager != null) {
            bindService(SessionManager_.intent(getApplication()).get(), sessionConnection, BIND_AUTO_CREATE);
        }

        // Sets luggageExists here, so the flag is known before any confirm click reads it.
        initLuggageSelection();
    }

    @Override
    protected void onStop() {
        super.onStop();

        tearDownPaymentValidators();

        // Dismisses the spinner without clearing showingModalProgress. A recreated activity
        // therefore shows it again in afterInject.
        if (modalProgressDialog != null && modalProgressDialog.isShowing()) {
            modalProgressDialog.dismiss();
        }

        // Removes the session-expired handlers before unbinding, so the service no longer holds a
        // handler for this activity. onServiceConnected installs a new one after the next bind.
        if (isBoundToSessionManagerService) {
            sessionManager.removeAllSessionExpiredHandlers();
            unbindService(sessionConnection);
            isBoundToSessionManagerService = false;
        }

        // Stops the session service only when the activity is finishing. On a configuration change
        // the service keeps running for the new instance.
        if (sessionManager != null && isFinishing()) {
            SessionManager_.intent(this).stop();
        }
    }

    @AfterInject
    void afterInject() {
        // Reads a snapshot of the booking session singletons. bookingResult must be set there
        // before this runs, because the next steps dereference it.
        bookingResult = BookingSession.SharedData.INSTANCE.getBookingResult();
        luggageTexts = BookingSession.SharedData.INSTANCE.getLuggageTexts();
        countries = BookingSession.SharedData.INSTANCE.getCountries();
        operatorTermsUrl = BookingSession.SharedData.INSTANCE.getOperatorTermsUrl();
        priceTravelGuide = BookingSession.SharedData.INSTANCE.getPriceTravelGuide();
        priceTotal = BookingSession.BillingData.INSTANCE.getTotalPrice();
        privacyTerms = BookingSession.SharedData.INSTANCE.getPrivacyTermsHtml();
        newsletterTermsText = BookingSession.SharedData.INSTANCE.getNewsletterTermsText();
        cleverHolidayInsurance = BookingSession.SharedData.INSTANCE.getCleverHolidayInsurance();
        offer = BookingSession.SharedData.INSTANCE.getOffer();

        travelInsurance = bookingResult.getDefaultInsurance();
        travelLuggage = bookingResult.getUltLuggage();
        // Reattaches the task handlers on each creation, so results of requests started before a
        // rotation reach this instance.
        setupPaymentTask();
        setupFinishTask();

        paymentMethods = new ArrayList<>(bookingResult.getPayment());
        // Null only when nothing was restored. The debugger can then substitute preset payment
        // data.
        if (paymentData == null) {
            paymentData = new PaymentData();

            if (debugger.isPreselectPayment()) {
                paymentData = debugger.getPaymentInfo();
            }
        }

        if (insurancePaymentData == null) {
            insurancePaymentData = new PaymentData();
        }

        // Must run after both data objects exist, since the preprocessor keeps references to
        // exactly these instances.
        paymentDataPreprocessor = new PaymentDataPreprocessor(paymentData, insurancePaymentData);

        if (showingModalProgress) {
            showProgress();
        }

        // Starts and binds the session service. Its connection callback later sets sessionManager,
        // which onStart checks.
        initSession();

        restoreDialog(FRAGMENT_TAG_SESSION_EXPIRED, new SessionExpiredDialogConfirmHandler(this));
    }

    @AfterViews
    void initViews() {
        setupScrollView();
        // The travel fragment is wired first because the insurance fragments read
        // paymentData.getPaymentType() to build their method lists.
        initTravelPaymentFragment();

        tvDataNote.setText(Html.fromHtml(paymentDataNote));

        if (travelInsurance != null) {
            initInsuranceViews();
        } else {
            llInsuranceSection.setVisibility(View.GONE);
        }

        if (cleverHolidayInsurance != null) {
            initCleverHolidayPaymentSection();
        } else {
            llBookingInsuranceSection.setVisibility(View.GONE);
        }

        initBaggageSelection();
        // Fetching runs asynchronously, and the result arrives as a sticky InsuranceSupplierTexts
        // event.
        fetchInsuranceSupplierTexts();
    }

    @Click(R.id.cbInsuranceTerms)
    protected void onInsuranceTermsCheckChange() {
        // Mirrors the checkbox into paymentData. The agreement check reads it from paymentData,
        // not from the view.
        paymentData.setErvChecked(cbInsuranceTerms.isChecked());

        if (cbInsuranceTerms.isChecked()) { // remove errors after user has checked checkbox
            tvErrorAvb.setError(null);
        }
    }

    @Click({R.id.tvConfirm, R.id.tvConfirmSticky})
    void onConfirmClicked() {
        // Clears results of an earlier attempt, so a stale success flag cannot start the payment
        // when only one validator reports.
        insurancePaymentValidationSuccessful = false;
        paymentValidationSuccessful = false;

        // Because && short-circuits, insurance agreement errors appear only after the luggage
        // choice is valid.
        if (validateLuggageOption() && validateInsuranceUserAgreements()) {
            // The spinner is shown before validation begins. Every failure path of the validation
            // handlers hides it again.
            showProgress();

            // if the luggageSelectionView is not shown, do not read information from it
            if (luggageExists) {
                // set optional luggage to selected luggage and then send to backend(webservice call booking)
                paymentData.setOptionalLuggage(selectedLuggage.getNumber());
            }

            // Only validate insurance payment if user wants to buy (applies to both cleverHoliday & ERV)
            insurancePaymentDataRequired = (insuranceAccepted == InsuranceOption.YES
                    || cleverHolidayInsurance != null)
                    && paymentData.getPaymentType() instanceof PaymentMethodType.Transfer;

            // For example, accepting insurance while paying travel by PaymentMethodType.Transfer
            // validates insurancePaymentData. With any other travel type the insurance flag is set
            // to true at once, and only the travel validation decides.
            if (insurancePaymentDataRequired) {
                insuranceValidator.validatePayment(insurancePaymentData);
            } else {
                insurancePaymentValidationSuccessful = true;
            }

            // The local variable shadows the field. The travel validator checks the preprocessed
            // data, not the raw paymentData.
            PaymentData paymentData = paymentDataPreprocessor.processPaymentData(insurancePaymentDataRequired);
            validator.validatePayment(paymentData);
        } else {
            // Scrolls to the first view with id tv_error so the user sees what blocked the
            // confirm.
            scrollToInputErrorHelper.scrollToInputError(svScroll, R.id.tv_error);
        }
    }

    @Override
    protected void onHomeClicked() {
        // Ignored while a request runs, so the user cannot leave in the middle of a payment.
        if (showingModalProgress) {
            return;
        }

        showExitWarningDialog();
    }

    @Override
    public void onBackPressed() {
        if (showingModalProgress) {
            return;
        }
        showExitWarningDialog();
    }

    @Subscribe
    public void onOpenCreditCardIFrame(@NonNull RequestOpenCreditCardIFrameEvent event) {
        // Opens the card-entry dialog with the booking's target URL in its arguments and
        // subscribes this activity for the submit result.
        CreditCardInputDialog creditCardInputDialog = new CreditCardInputDialog();
        Bundle args = new Bundle();
        args.putString("key_credit_card_input_dialog_iframe_url", bookingResult.getTargetUrl());
        creditCardInputDialog.setArguments(args);
        creditCardInputDialog.subscribeOnDialogResult(this);
        creditCardInputDialog.show(getSupportFragmentManager(), "credit_card_input_dialog");
    }

    @Override
    public void onCreditCardInputDataSubmitted() {
        // Marks both data objects as submitted, then tells every observer that card validation
        // succeeded.
        insurancePaymentData.setCreditCardIFrameSubmitted(true);
        paymentData.setCreditCardIFrameSubmitted(true);
        notifyPaymentEventsObserver();
    }

    @Override
    public void subscribe(@NotNull OnPaymentEventsObserver onPaymentEventsObserver) {
        onPaymentEventsObservers.add(onPaymentEventsObserver);
    }

    @Override
    public void unsubscribe(@NotNull OnPaymentEventsObserver onPaymentEventsObserver) {
        onPaymentEventsObservers.remove(onPaymentEventsObserver);
    }

    private void notifyPaymentEventsObserver() {
        // Observers are called in subscription order.
        for (OnPaymentEventsObserver paymentEventsObserver : onPaymentEventsObservers) {
            paymentEventsObserver.onCreditCardValidationSuccess();
        }
    }

    @Subscribe
    public void onEvent(BaggageSelectedEvent baggageSelectedEvent) {
        // Replaces any earlier choice for the same traveller, so the map holds at most one baggage
        // per traveller.
        selectedBaggages.put(baggageSelectedEvent.getTraveller(), baggageSelectedEvent.getBaggage());
    }

    @Subscribe
    public void onEvent(LuggageSelectedEvent event) {
        selectedLuggage = event.getLuggage();
        selectedLuggagePosition = event.getPosition();

        // The error is cleared only for a real choice. Picking the default entry leaves the error
        // in place, because isLuggageNotValid treats the default as no selection.
        if (!selectedLuggage.isDefault()) {
            setLuggageOptionError(null);
        }
    }

    @Subscribe
    public void onEvent(ExitWarningDialogPositiveClickedEvent event) {
        // Dismisses only if the fragment is still added, which avoids dismissing a dialog that is
        // already gone.
        if (exitWarningDialog != null && exitWarningDialog.isAdded()) {
            exitWarningDialog.dismiss();
        }
        // CLEAR_TOP with SINGLE_TOP returns to an existing main activity and removes the
        // activities above it. finish then also closes this one.
        MainActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
        finish();
        MparticleTrackingEvents.INSTANCE.cancelButtonPressed(getClass().getSimpleName()).track();
    }

    @Subscribe
    public void onEvent(ExitWarningDialogNegativeClickedEvent event) {
        if (exitWarningDialog != null && exitWarningDialog.isAdded()) {
            exitWarningDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InsuranceSupplierTextsFinishedEvent event) {
        // Runs on the main thread, so the supplier info view can be updated directly.
        insuranceSupplierTexts = event.getTexts();
        initInsuranceSupplierInfo();

        // Removes the sticky copy, so the same texts are not delivered again when the activity
        // registers on the bus later.
        removeStickyEvent(event.getClass());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InsuranceSupplierTextsFailedEvent event) {
        // On failure only the sticky event is cleared, and the supplier info view keeps its layout
        // text.
        removeStickyEvent(event.getClass());
    }

    private void fetchInsuranceSupplierTexts() {
        insuranceSupplierTextsTask.start(InsuranceSuppliers.getTextKeys());
    }

    private void initInsuranceViews() {
        // Annual policies show subscription information and, further down, the renewal price next
        // to the first-year price.
        if (travelInsurance.isAnnual()) {
            llSubscriptionInformation.setVisibility(View.VISIBLE);
        } else {
            llSubscriptionInformation.setVisibility(View.GONE);
        }

        tvInsuranceNotice.setText(Html.fromHtml(insuranceNoticeText));
        tvInsuranceTitle.setText(travelInsurance.getTitle());

        initInsuranceInfoAndAvbLinks();
        initDataPrivacyText();

        tvInsurancePriceFirstYear.setText(Strings.formatPrice(travelInsurance.getPriceEuro(), true));

        if (travelInsurance.isAnnual()) {
            llAnnualPrice.setVisibility(View.VISIBLE);
            tvInsurancePriceRenewalYear.setText(Strings.formatPrice(travelInsurance.getRenewalPriceEuro(), true));
        }

        initWebView(wvReasons, bookingResult.getReasons(), INSURANCE_CSS_PATH);
        initWebView(wvTermsText, travelInsurance.getInformation(), TERMS_CSS_PATH);
        initInsuranceOptionsRadioGroup();

        updateInsuranceUiVisibility(insuranceAccepted);
        // The travel-insurance form is active only without a clever-holiday product. Otherwise it
        // gets no validator and no selectable methods.
        initInsurancePaymentFragment(fInsurancePayment, cleverHolidayInsurance == null, null);
    }

    private void initInsuranceOptionsRadioGroup() {
        OnInsuranceOptionCheckedHandler onInsuranceOptionCheckedHandler = new OnInsuranceOptionCheckedHandler();

        // The initializer restores the checked option from insuranceAccepted and routes later
        // changes to onInsuranceOptionChecked.
        new InsuranceOptionRadioGroupInitializer(rgInsurance, insuranceAccepted, onInsuranceOptionCheckedHandler);
    }

    private void initWebView(WebView wv, String content, String cssPath) {
        HtmlSnippetProcessor htmlSnippetProcessor = new HtmlSnippetProcessor();
        // Wraps the snippet in a document that links both style sheets before the content.
        String formattedHtml = htmlSnippetProcessor.addCssLink(MAIN_CSS_PATH)
                .addCssLink(cssPath)
                .setHtmlContent(content).build();

        // An ARGB value with zero alpha, so the web view shows the screen background behind it.
        wv.setBackgroundColor(0x00000000); // transparent background
        // The asset base URL lets the relative CSS links load from the app assets.
        wv.loadDataWithBaseURL("file:///android_asset/", formattedHtml, "text/html", "UTF-8", null);
        wv.setWebViewClient(new OpenLinksExternallyWebviewClient());
    }

    private void initInsuranceInfoAndAvbLinks() {
        tvInsuranceInfoAvb.setMovementMethod(LinkMovementMethod.getInstance());
        // The formatter returns text with link spans. The LinkMovementMethod set above makes them
        // clickable.
        CharSequence text = insuranceInfoFormatter.initInsuranceInfoAndAvbLinks(travelInsurance);

        tvInsuranceInfoAvb.setText(text);
    }

    private ClickableSpan getDataPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the GDPR privacy dialog titled with the general data privacy section text.
                GdprPrivacyDialogFragment.showDialog(getSupportFragmentManager(), dataPrivacyTermsSectionText);
            }
        };
    }

    private ClickableSpan getDataPrivacyBookingSectionSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same dialog, but opened on the booking section of the privacy terms.
                GdprPrivacyDialogFragment.showDialog(getSupportFragmentManager(), privacyBookingSectionText,
                        PrivacyTermsSection.BOOKING);
            }
        };
    }

    private void initDataPrivacyText() {
        // The raw resource is a format string that receives both section texts. The following
        // calls then find those same texts and turn each into a clickable span.
        String text = String.format(paymentDataPrivacyRawText, dataPrivacyTermsSectionText, privacyBookingSectionText);
        SpannableStringBuilder htmlString = ClickableSpanBuilder.createSpan(text, dataPrivacyTermsSectionText,
                getDataPrivacySpan(), aiduColor);
        ClickableSpanBuilder.addSpan(htmlString, text, privacyBookingSectionText,
                getDataPrivacyBookingSectionSpan(), aiduColor);

        tvDataPrivacyInformation.setMovementMethod(LinkMovementMethod.getInstance());
        tvDataPrivacyInformation.setText(htmlString);
    }

    private void initInsuranceSupplierInfo() {
        InsuranceSupplier insuranceSupplier = bookingResult.getInsuranceSupplier();
        // Maps the supplier's name to a text key. When no text was fetched for that key, the view
        // keeps its layout text.
        String insuranceSupplierKey = InsuranceSuppliers.getTextKey(insuranceSupplier.getName());
        if (!insuranceSupplierTexts.hasTextForKey(insuranceSupplierKey)) {
            return;
        }

        CharSequence insuranceSupplierHtml = insuranceSupplierTexts.getTextForKey(insuranceSupplierKey);
        // Converts the stored HTML and then takes plain text, so any markup and its links are
        // dropped. Only the span added next stays clickable.
        insuranceSupplierHtml = SpannedUtils.fromHtml(insuranceSupplierHtml.toString());
        String text = insuranceSupplierHtml.toString();

        // Makes the occurrence of insuranceSupplierLink inside the text a URL span to the
        // supplier's procurer link.
        SpannableStringBuilder htmlString = ClickableSpanBuilder.createSpan(text, insuranceSupplierLink,
                new URLSpan(insuranceSupplier.getProcurerLink()), aiduColor);

        tvInsuranceSupplierInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInsuranceSupplierInfo.setText(htmlString);
    }

    private void initTravelPaymentFragment() {
        fPayment.setPaymentMethods(paymentMethods);
        fPayment.setPaymentData(paymentData);
        fPayment.setCustomerLinkedHandler(new CustomerDataLinkStateChangedHandler(fPayment, paymentData));
        fPayment.setCountries(countries);
        fPayment.setValidator(validator);
        // Changes of the travel payment method rebuild the insurance method lists through
        // OnTravelPaymentMethodSelectedHandler.
        fPayment.setOnPaymentMethodChangedHandler(new OnTravelPaymentMethodSelectedHandler());
        fPayment.setNewsletterPrivacyTerms(newsletterTermsText, privacyTerms);
    }

    private void initInsurancePaymentFragment(PaymentFragment fragment, boolean active, EventHandler paymentMethodChangedHandler) {
        // Insurance forms always show a fixed free-of-charge fee text.
        fragment.setFixedPaymentFeeText(getResources().getString(R.string.payment_free_of_charge));
        fragment.setPaymentData(insurancePaymentData);
        fragment.setCustomerLinkedHandler(new CustomerDataLinkStateChangedHandler(fragment, insurancePaymentData));
        fragment.setCountries(countries);
        // Without a validator the form can be shown but is never checked.
        fragment.setValidator(active ? insuranceValidator : null);
        fragment.setOnPaymentMethodChangedHandler(paymentMethodChangedHandler);

        // Builds the allowed insurance methods from the travel payment type already chosen, which
        // can be restored state.
        updateInsurancePaymentMethods(paymentData.getPaymentType(), fragment, active);
    }

    private void setupPaymentValidators() {
        // New handler instances are created on every start. tearDownPaymentValidators removes
        // these exact references.
        localTravelValidationFinishedHandler = new LocalTravelPaymentValidationFinishedHandler();
        validator.addValidationFinishedHandler(localTravelValidationFinishedHandler);

        localInsurancePaymentValidationFinishedHandler = new LocalInsurancePaymentValidationFinishedHandler();
        insuranceValidator.addValidationFinishedHandler(localInsurancePaymentValidationFinishedHandler);

        paymentTypeNotSelectedHandler = new PaymentTypeNotSelectedHandler();
        validator.addValidationResultHandler(paymentTypeNotSelectedHandler);
        // One handler instance serves both validators, so removing it must also be done on both.
        insuranceValidator.addValidationResultHandler(paymentTypeNotSelectedHandler);
    }

    private void setupPaymentTask() {
        paymentTask.setFinishedHandler(new PaymentRequestSuccessHandler());
        paymentTask.setErrorHandler(new PaymentRequestErrorHandler());
    }

    private void setupFinishTask() {
        bookingDataTask.setFinishedHandler(new FinishRequestSuccessHandler());
        bookingDataTask.setErrorHandler(new FinishRequestErrorHandler());
    }

    private void tearDownPaymentValidators() {
        // The null checks cover a stop before any start has created the handlers.
        if (localTravelValidationFinishedHandler != null) {
            validator.removeValidationFinishedHandler(localTravelValidationFinishedHandler);
        }

        if (localInsurancePaymentValidationFinishedHandler != null) {
            insuranceValidator.removeValidationFinishedHandler(localInsurancePaymentValidationFinishedHandler);
        }

        if (paymentTypeNotSelectedHandler != null) {
            validator.removeValidationResultHandler(paymentTypeNotSelectedHandler);
            insuranceValidator.removeValidationResultHandler(paymentTypeNotSelectedHandler);
        }
    }

    private void onPaymentSuccess() {
        // Tracking runs before the next screen opens.
        trackInsurancePayment();
        tracker.trackAdditionalServices(this, BookingSession.SharedData.INSTANCE.getTravellers(), selectedBaggages);

        // Track all selected baggage in one event
        if (selectedBaggages != null) {
            double totalLuggagePrice = 0.0;
            for (Baggage baggage : selectedBaggages.values()) {
                // Sums the price values of all chosen baggages. For example, choices of 25.0 and
                // the 0.0 none option give a count of 2 and a total of 25.0.
                totalLuggagePrice += baggage.getPrice().getValue();
            }
            MparticleTrackingEvents.INSTANCE.trackPaymentLuggageSelected(TrackingConstants.getOfferParamsTrackingMap(offer),
                    selectedBaggages.size(),
                    totalLuggagePrice).track();
        }

        // start next activity
        hideProgress();
        // Only the summary screen opens here. The thank-you screen opens from
        // FinishRequestSuccessHandler when bookingDataTask finishes.
        Intent intent = new Intent(this, BookingSummaryActivity_.class);
        startActivity(intent);
    }

    private void onPaymentRemoteValidationError(List<WebServiceResponseError> webServiceResponseErrors) {
        // Splits the server errors by relate prefix. Insurance errors are moved out of the given
        // list with iterator.remove, so the caller's list keeps only travel errors.
        List<WebServiceResponseError> insuranceErrors = new ArrayList<>();
        Iterator<WebServiceResponseError> iterator = webServiceResponseErrors.iterator();

        while (iterator.hasNext()) {
            WebServiceResponseError error = iterator.next();

            if (error.getRelate().startsWith(INSURANCE_PREFIX)) {
                insuranceErrors.add(error);
                iterator.remove();
            }
        }

        fPayment.setRemoteValidationErrors(webServiceResponseErrors);
        // With a clever-holiday product the insurance errors go to the booking-insurance form,
        // otherwise to the travel-insurance form.
        if (cleverHolidayInsurance != null) {
            fBookingInsurancePayment.setRemoteValidationErrors(insuranceErrors);
        } else {
            fInsurancePayment.setRemoteValidationErrors(insuranceErrors);
        }
    }

    private void showProgress() {
        showingModalProgress = true;

        // A new dialog is created on each call. It cannot be cancelled by the user and is closed
        // only through hideProgress or onStop.
        modalProgressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
        modalProgressDialog.setCancelable(false);
        modalProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        modalProgressDialog.show();
        // Hides the keyboard so the spinner is not shown behind it.
        hideSoftKeyboard();
    }

    private void hideProgress() {
        // The flag is cleared only when a showing dialog is dismissed.
        if (modalProgressDialog != null && modalProgressDialog.isShowing()) {
            modalProgressDialog.dismiss();
            showingModalProgress = false;
        }
    }

    private void trackInsurancePayment() {
        // Skips insurance tracking for test bookings when live tracking is enabled.
        if (BuildConfigUtil.isLiveTrackingEnabled() && BookingSession.SharedData.INSTANCE.isTestBooking()) {
            return;
        }

        if (paymentData.isInsuranceSet()) {
            tracker.trackInsurancePayment(this, BookingSession.GeneralBookingData.INSTANCE.getBookingKey(), travelInsurance);
        }

        // A clever-holiday purchase is tracked separately, and only when that product exists.
        if (paymentData.isCleverHolidaySet() && cleverHolidayInsurance != null) {
            tracker.trackInsurancePayment(this, BookingSession.GeneralBookingData.INSTANCE.getBookingKey(), cleverHolidayInsurance);
        }
    }

    private static final String EXIT_WARNING_DIALOG = "EXIT_WARNING_DIALOG";
    private MessageDialog exitWarningDialog;

    private void showExitWarningDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Reuses a dialog fragment already registered under the tag, for example one kept across
        // rotation, instead of building a second one.
        exitWarningDialog = (MessageDialog) fragmentManager.findFragmentByTag(EXIT_WARNING_DIALOG);
        if (exitWarningDialog == null) {
            exitWarningDialog = MessageDialog_.builder()
                    .title(R.string.warning_leave_payment_title)
                    .messageResId(R.string.warning_leave_payment_text)
                    .positiveText(R.string.exit)
                    .positiveButtonEventObject(new ExitWarningDialogPositiveClickedEvent())
                    .negativeText(R.string.resume)
                    .negativeButtonEventObject(new ExitWarningDialogNegativeClickedEvent())
                    .build();
        }

        Dialog dialog = exitWarningDialog.getDialog();
        // Shows the dialog only if it is not already visible, so repeated back presses do not
        // stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            exitWarningDialog.show(fragmentManager, EXIT_WARNING_DIALOG);
        }
    }

    private void setupScrollView() {
        new HideKeyboardOnScroll(svScroll, this);

        // With a single column the toggler switches between the sticky and the inline confirm
        // button while scrolling. Wider layouts keep only the sticky one.
        if (numberOfColumns == 1) {
            new StickyButtonToggler(svScroll, rlScrollContent, tvConfirmSticky, tvConfirm);
        } else {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    private void startPaymentTask() {
        paymentData.setPaymentParams(bookingResult.getPaymentParams());
        // Converts the per-traveller baggage map to the request format.
        paymentData.setBaggages(paymentDataPreprocessor.createPaymentBaggages(selectedBaggages));

        // Clears the insurance keys and adds them again, so repeated confirmations do not pile up
        // keys. Without travel insurance both lists stay empty.
        paymentData.clearDisplayedInsuranceKeys();
        paymentData.clearRecommendedInsuranceKeys();

        if (travelInsurance != null) {
            String offerId = travelInsurance.getProductKey();
            paymentData.addDisplayedInsuranceKey(offerId);
            paymentData.addRecommendedInsuranceKey(offerId);
        }

        // Preprocessed with the insurance choice from the last confirm.
        PaymentData paymentData = paymentDataPreprocessor.processPaymentData(insurancePaymentDataRequired);

        paymentTask.start(paymentData);
    }

    private void setInsuranceOptionError(String error) {
        tvInsuranceSelectionError.setError(error);
        // A null error clears the message and hides the view; any other value shows it.
        tvInsuranceSelectionError.setVisibility(error == null ? View.GONE : View.VISIBLE);
        // Focus is requested even when clearing.
        tvInsuranceSelectionError.requestFocus();
    }

    private void setLuggageOptionError(String error) {
        tvLuggageSelectionError.setError(error);
        tvLuggageSelectionError.setVisibility(error == null ? View.GONE : View.VISIBLE);
        tvLuggageSelectionError.requestFocus();
    }

    private void updateInsuranceUiVisibility(InsuranceOption insuranceAccepted) {

        // Null means no choice yet, so both blocks stay hidden. YES shows the payment form, and
        // any other option shows the risk notice.
        if (insuranceAccepted == null) {
            llInsurancePaymentForm.setVisibility(View.GONE);
            llInsuranceRisk.setVisibility(View.GONE);
        } else if (insuranceAccepted == InsuranceOption.YES) {
            llInsurancePaymentForm.setVisibility(View.VISIBLE);
            llInsuranceRisk.setVisibility(View.GONE);
        } else {
            llInsurancePaymentForm.setVisibility(View.GONE);
            llInsuranceRisk.setVisibility(View.VISIBLE);
        }
    }

    private boolean validateInsuranceUserAgreements() {
        if (travelInsurance == null) {
            return true; // no insurance?! user agrees to nothing...
        }
        boolean validationSuccessful = true;

        // Every failed check adds its own error, so the user sees all problems at once.
        if (insuranceAccepted == null) {
            validationSuccessful = false;
            setInsuranceOptionError(insuranceSelect);
        }

        if (isLuggageNotValid()) {
            validationSuccessful = false;
            setLuggageOptionError(luggageSelectionHint);
        }

        // Accepting insurance also requires the terms checkbox, read from paymentData.
        if (insuranceAccepted == InsuranceOption.YES && !paymentData.isErvChecked()) {
            validationSuccessful = false;
            tvErrorAvb.setError(avbError);
        }

        return validationSuccessful;
    }

    private boolean validateLuggageOption() {
        if (isLuggageNotValid()) {
            setLuggageOptionError(luggageSelectionHint);
            return false;
        }
        return true;
    }

    private boolean isLuggageNotValid() {
        // Valid when no luggage section exists. Otherwise a selection is needed that is not the
        // default entry.
        return luggageExists && (selectedLuggage == null || selectedLuggage.isDefault());
    }

    private void updateInsurancePaymentMethods(PaymentMethodType paymentType, final PaymentFragment fragment, boolean allow) {
        // Insurance methods depend on the travel payment type. The insurance forms allow their own
        // selection only when travel is paid by PaymentMethodType.Transfer and the form is
        // allowed.
        List<PaymentMethod> paymentMethods = InsurancePaymentOptionFactory.buildPaymentMethods(paymentType);
        fragment.setPaymentMethods(paymentMethods);
        fragment.setSelectionEnabled(paymentType instanceof PaymentMethodType.Transfer && allow);
        // Clears the selection every time the list is rebuilt, so a selection from an earlier list
        // is not kept.
        fragment.clearPaymentMethodSelection();
    }

    private void onInsuranceOptionChecked(final RadioGroup group, final int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        // Each radio button carries its InsuranceOption as tag.
        InsuranceOption option = (InsuranceOption) checkedRadioButton.getTag();

        insuranceAccepted = option;
        // The radio group exists only after initInsuranceViews, which runs only when
        // travelInsurance is set, so the offer id lookup has a value to read.
        paymentData.setInsurance(option == InsuranceOption.YES ? travelInsurance.getOfferId() : null);

        updateInsuranceUiVisibility(option);
        setInsuranceOptionError(null);
        // A new answer resets the chosen insurance payment method.
        fInsurancePayment.clearPaymentMethodSelection();
    }

    private void initSession() {
        SessionManager_.IntentBuilder_ intentBuilder = SessionManager_.intent(getApplication());
        Intent sessionIntent = intentBuilder.get();
        // Passes the booking key with the intent, which bindService also uses.
        sessionIntent.putExtra("BOOKING_INTENT_KEY", BookingSession.GeneralBookingData.INSTANCE.getBookingKey());
        // Starting as well as binding keeps the service alive beyond unbinding, until onStop stops
        // it on finish.
        intentBuilder.start();
        bindService(sessionIntent, sessionConnection, BIND_AUTO_CREATE);
    }

    //------------------------------------------------------------------------

    private class OnInsuranceOptionCheckedHandler implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            onInsuranceOptionChecked(group, checkedId);
        }
    }

    //------------------------------------------------------------------------

    private class OnTravelPaymentMethodSelectedHandler implements EventHandler {
        @Override
        public void handleEvent(final Object param) {
            PaymentMethodType paymentType = (PaymentMethodType) param;
            boolean allow = cleverHolidayInsurance == null; // don't allow if clever-holiday product is bought
            // The travel-insurance form stays locked when a clever-holiday product is offered.
            updateInsurancePaymentMethods(paymentType, fInsurancePayment, allow);
            fInsurancePayment.clearPaymentMethodSelection();

            if (cleverHolidayInsurance != null) {
                // The clever-holiday form gets the same list and is always allowed to select.
                updateInsurancePaymentMethods(paymentType, fBookingInsurancePayment, true);
                fBookingInsurancePayment.clearPaymentMethodSelection();
            }
        }
    }

    //------------------------------------------------------------------------

    private void onTravelPaymentValidationFinished(Boolean successful) {
        paymentValidationSuccessful = successful;
        // A failed travel validation hides the spinner and scrolls to the first error, whatever
        // the insurance result is.
        if (!paymentValidationSuccessful) {
            hideProgress();
            scrollToInputErrorHelper.scrollToInputError(svScroll, R.id.tv_error);
            return;
        }

        // Tracks the chosen method on each successful travel validation, even when the payment
        // then waits for the insurance result.
        MparticleTrackingEvents.INSTANCE.trackPaymentMethodSelected(TrackingConstants.getOfferParamsTrackingMap(offer), TrackingConstants.getPaymentMethod(paymentData)).track();

        // The insurance result is still pending or failed, so onInsurancePaymentValidationFinished
        // decides.
        if (!insurancePaymentValidationSuccessful) {
            return;
        }

        startPaymentTask();
    }

    //------------------------------------------------------------------------

    private class SessionConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder returned by the service exposes its instance.
            SessionManager.SessionBinder binder = (SessionManager.SessionBinder) service;
            sessionManager = binder.getService();

            // Gives the service a handler bound to this activity, which is removed again in
            // onStop.
            sessionManager.setSessionExpiredHandler(new SessionExpiredHandler(PaymentActivity.this));
            isBoundToSessionManagerService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the flag is reset. sessionManager keeps the last reference.
            isBoundToSessionManagerService = false;
        }
    }

    //------------------------------------------------------------------------

    private class FinishRequestSuccessHandler implements EventHandler {
        @Override
        public void handleEvent(final Object param) {
            // Opens the thank-you screen with the booking information, then tracks the confirm.
            onFinishSuccess((BookingInformation) param);
            MparticleTrackingEvents.INSTANCE.tapConfirmBooking(TrackingConstants.getOfferParamsTrackingMap(offer)).track();
        }
    }

    //------------------------------------------------------------------------

    private class PaymentRequestSuccessHandler implements EventHandler {
        @Override
        public void handleEvent(final Object param) {
            // The finished result is the list of field errors returned by the server.
            List<WebServiceResponseError> webServiceResponseErrors = (List<WebServiceResponseError>) param;

            // A non-empty list means the server rejected fields. An empty list means the payment
            // went through.
            if (!webServiceResponseErrors.isEmpty()) {
                hideProgress();
                onPaymentRemoteValidationError(webServiceResponseErrors);
            } else {
                onPaymentSuccess();
            }
        }
    }

    //------------------------------------------------------------------------

    private class PaymentRequestErrorHandler implements EventHandler {
        @Override
        public void handleEvent(final Object param) {
            // The error handlers receive a string resource id for the message.
            showError((Integer) param);
            hideProgress();
        }
    }

    private class FinishRequestErrorHandler implements EventHandler {
        @Override
        public void handleEvent(final Object param) {
            showError((Integer) param);
            hideProgress();
        }
    }

    //------------------------------------------------------------------------

    private class OnInsurancePaymentMethodChangedHandler implements EventHandler {
        @Override
        public void handleEvent(Object param) {
            // Does nothing when the booking has no travel insurance.
            if (travelInsurance == null) {
                return;
            }

            PaymentMethodType paymentType = (PaymentMethodType) param;

            List<PaymentMethod> paymentMethodList = InsurancePaymentOptionFactory.buildPaymentMethods(paymentType);
            // Mirrors the clever-holiday form's method as the only selectable method of the
            // travel-insurance form.
            fInsurancePayment.setExclusiveSelectedPaymentMethod(paymentType, paymentMethodList);
        }
    }

    //------------------------------------------------------------------------

    private void onInsurancePaymentValidationFinished(Boolean successful) {
        insurancePaymentValidationSuccessful = successful;
        if (!insurancePaymentValidationSuccessful) {
            hideProgress();
            scrollToInputErrorHelper.scrollToInputError(svScroll, R.id.tv_error);
            return;
        }

        // The travel result is still pending or failed, so onTravelPaymentValidationFinished
        // decides.
        if (!paymentValidationSuccessful) {
            return;
        }

        startPaymentTask();
    }

    private void onFinishSuccess(final BookingInformation bookingInformation) {
        hideProgress();
        ThankYouActivity_.intent(this)
                .bookingInformation(bookingInformation)
                .start();
    }

    /**
     * Set in initLuggageSelection from whether luggage texts exist. It governs both the luggage
     * validity check and whether the optional luggage is copied into paymentData.
     */
    private boolean luggageExists = false;

    private void enhanceBaggageWithNoneOption(List<Baggage> baggages) {
        // Requires a non-empty list, since the currency is taken from the first entry. The none
        // entry has an empty id and a price of 0.0 in that currency.
        String currency = baggages.get(0).getPrice().getCurrency();
        Price defaultPrice = new Price(0.0, currency);
        Baggage defaultBaggage = new Baggage("", none, defaultPrice);

        // Inserts the none entry at the front unless an equal entry is already in the list, so a
        // later call does not add it twice. This changes the booking result's own list.
        if (!baggages.contains(defaultBaggage)) {
            baggages.add(0, defaultBaggage);
        }
    }

    private void initBaggageSelection() {
        List<Baggage> baggages = bookingResult.getBaggage();
        String baggageInfo = bookingResult.getBaggageInfo();

        // The section is shown only when there is at least one baggage and a non-empty info text.
        if (!baggages.isEmpty() && !TextUtils.isEmpty(baggageInfo)) {
            List<Traveller> travellers = BookingSession.SharedData.INSTANCE.getTravellers();

            enhanceBaggageWithNoneOption(baggages);

            // A restored map is kept, so selections survive recreation.
            if (selectedBaggages == null) {
                selectedBaggages = new HashMap<>(travellers.size());
            }

            vAdditionalServices.setData(travellers,
                    baggages,
                    baggageInfo,
                    selectedBaggages);
        } else {
            vAdditionalServices.setVisibility(View.GONE);
        }
    }

    private void initLuggageSelection() {
        if (luggageTexts != null) {
            luggageExists = true;
            // Restores the saved position in the luggage view.
            vLuggageSection.setData(operatorTermsUrl, selectedLuggagePosition, luggageTexts);
        } else {
            luggageExists = false;
            vLuggageSection.setVisibility(View.GONE);
        }
    }

    private void initCleverHolidayPaymentSection() {
        initInsurancePaymentFragment(fBookingInsurancePayment, true, new OnInsurancePaymentMethodChangedHandler());
        // Records the clever-holiday offer in paymentData as soon as the section is built.
        paymentData.setInsuranceCleverHoliday(cleverHolidayInsurance != null ? cleverHolidayInsurance.getOfferId() : null);
    }
}
