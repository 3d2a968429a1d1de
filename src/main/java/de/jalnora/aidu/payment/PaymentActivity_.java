/*
 * Extends PaymentActivity with the wiring its annotated fields and methods need. onCreate first
 * fills resource strings, preferences, helper singletons, retained components and saved Bundle
 * state. Setting the layout then fires onViewChanged, which binds views, click listeners and the
 * three payment fragments before the after-views hooks run. The validators and the payment and
 * booking-data tasks survive configuration changes inside a non-configuration holder, while plain
 * field state travels through the saved-instance Bundle under string keys. Error and
 * outdated-version dialogs are handed to the UI thread, and the nested IntentBuilder_ starts this
 * screen from a Context, a platform Fragment or a support Fragment.
 */
package de.jalnora.aidu.payment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Insurance;
import de.quarevio.aidu.booking.models.app.UltLuggage;
import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.Luggage;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.ui.listeners.InsuranceInfoFormatter_;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.debug.Debugger_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.payment.ui.AdditionalServicesView;
import de.jalnora.aidu.payment.ui.InsuranceOption;
import de.jalnora.aidu.payment.ui.LuggageSelectionView;
import de.jalnora.aidu.payment.validation.PaymentValidator;
import de.jalnora.aidu.payment.validation.PaymentValidator_;
import de.jalnora.aidu.payment.webservice.InsuranceSupplierTextsTask_;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.BookingDataTask;
import de.jalnora.aidu.webservice.BookingDataTask_;
import de.jalnora.aidu.webservice.PaymentTask;
import de.jalnora.aidu.webservice.PaymentTask_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.commons.ui.ScrollToInputErrorHelper_;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class PaymentActivity_ extends PaymentActivity implements HasViews, OnViewChangedListener 
{
    /**
     * Collects the listeners registered during init_ and is told every time a content view is set,
     * which is what drives onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Request code checked in onActivityResult; a result carrying any other code only reaches the
     * superclass.
     */
    private static final int REQUEST_GDPR = 1661;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. This activity's notifier is made the current one so that
        // registerOnViewChangedListener in init_ lands on it. Injection runs before super.onCreate
        // so superclass code already sees populated fields. The previous notifier is put back
        // afterwards. setContentView comes last, and its notification calls onViewChanged once the
        // layout exists.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.payment_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the HasViews lookups in onViewChanged resolve ids through this activity's own view
        // hierarchy.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Resource strings, the column count and the primary color are read once here rather than
        // on every use.
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        paymentDataNote = resources_.getString(R.string.payment_data_note);
        insuranceNoticeText = resources_.getString(R.string.insurance_notice_text);
        insuranceSelect = resources_.getString(R.string.insurance_select);
        luggageSelectionHint = resources_.getString(R.string.luggage_selection_hint);
        insuranceSupplierLink = resources_.getString(R.string.insurance_supplier_link);
        avbError = resources_.getString(R.string.avb_error);
        none = resources_.getString(R.string.none);
        paymentDataPrivacyRawText = resources_.getString(R.string.payment_data_privacy_raw_text);
        dataPrivacyTermsSectionText = resources_.getString(R.string.data_privacy_terms_section_text);
        privacyBookingSectionText = resources_.getString(R.string.privacy_booking_section_text);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        aiduColor = ContextCompat.getColor(this, R.color.primary);
        // Calls the superclass method on purpose, because the override below unwraps the holder
        // and would hide the retained components. On a first launch this is null and nothing is
        // restored.
        NonConfigurationInstancesHolder retainedState = (NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance();
        if (retainedState != null) {
            // Each retained component is cast to its concrete type and given rebind(this) so that
            // it works with the newly created activity instead of the destroyed one.
            validator = retainedState.validator;
            ((PaymentValidator_) validator).rebind(this);
            insuranceValidator = retainedState.insuranceValidator;
            ((PaymentValidator_) insuranceValidator).rebind(this);
            paymentTask = retainedState.paymentTask;
            ((PaymentTask_) paymentTask).rebind(this);
            bookingDataTask = retainedState.bookingDataTask;
            ((BookingDataTask_) bookingDataTask).rebind(this);
        }
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
        urlSharer = UrlSharer_.getInstance_(this);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        // A component recovered from the holder is kept. A fresh instance is fetched only when
        // nothing was retained, for example on a first launch.
        if (validator == null) {
            validator = PaymentValidator_.getInstance_(this);
        }
        if (validator == null) {
            validator = PaymentValidator_.getInstance_(this);
        }
        if (insuranceValidator == null) {
            insuranceValidator = PaymentValidator_.getInstance_(this);
        }
        if (insuranceValidator == null) {
            insuranceValidator = PaymentValidator_.getInstance_(this);
        }
        if (paymentTask == null) {
            paymentTask = PaymentTask_.getInstance_(this);
        }
        if (paymentTask == null) {
            paymentTask = PaymentTask_.getInstance_(this);
        }
        if (bookingDataTask == null) {
            bookingDataTask = BookingDataTask_.getInstance_(this);
        }
        if (bookingDataTask == null) {
            bookingDataTask = BookingDataTask_.getInstance_(this);
        }
        debugger = Debugger_.getInstance_(this);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        insuranceSupplierTextsTask = InsuranceSupplierTextsTask_.getInstance_(this);
        insuranceInfoFormatter = InsuranceInfoFormatter_.getInstance_(this);
        scrollToInputErrorHelper = ScrollToInputErrorHelper_.getInstance_(this);
        // Runs after injection so Bundle values are in place before the two afterInject hooks run.
        // A null Bundle returns at once and leaves the fields at their defaults.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // super comes first so the inflated views exist when the notifier triggers onViewChanged.
        // The other two overloads follow the same rule.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Static entry points that start the screen without building an Intent by hand; each one
     * returns a builder bound to the given caller.
     */
    public static PaymentActivity_.IntentBuilder_ intent(Context context) {
        return new PaymentActivity_.IntentBuilder_(context);
    }

    public static PaymentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PaymentActivity_.IntentBuilder_(fragment);
    }

    public static PaymentActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PaymentActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the current layout lacks that id. The listener blocks below
        // therefore attach only to views that were found.
        svScroll = (ScrollView) hasViews.internalFindViewById(R.id.sv_scroll);
        rlScrollContent = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_scroll_content);
        tvDataNote = (TextView) hasViews.internalFindViewById(R.id.tv_data_note);
        llInsuranceSection = (LinearLayout) hasViews.internalFindViewById(R.id.ll_insurance_section);
        tvInsuranceNotice = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_notice);
        tvInsuranceTitle = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_title);
        tvInsuranceInfoAvb = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_info_avb);
        tvInsuranceSupplierInfo = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_supplier_info);
        tvInsurancePriceFirstYear = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_price_first_year);
        tvErrorAvb = (TextView) hasViews.internalFindViewById(R.id.tv_error_avb);
        llAnnualPrice = (LinearLayout) hasViews.internalFindViewById(R.id.ll_annual_price);
        tvInsurancePriceRenewalYear = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_price_renewal_year);
        llInsuranceRisk = (LinearLayout) hasViews.internalFindViewById(R.id.ll_insurance_risk);
        llInsurancePaymentForm = (LinearLayout) hasViews.internalFindViewById(R.id.ll_insurance_payment_form);
        rgInsurance = (RadioGroup) hasViews.internalFindViewById(R.id.rg_insurance);
        cbInsuranceTerms = (CheckBox) hasViews.internalFindViewById(R.id.cb_insurance_terms);
        wvReasons = (WebView) hasViews.internalFindViewById(R.id.wv_reasons);
        wvTermsText = (WebView) hasViews.internalFindViewById(R.id.wv_terms_text);
        tvConfirm = (TextView) hasViews.internalFindViewById(R.id.tv_confirm);
        tvConfirmSticky = (TextView) hasViews.internalFindViewById(R.id.tv_confirm_sticky);
        tvInsuranceSelectionError = (TextView) hasViews.internalFindViewById(R.id.tv_insurance_selection_error);
        llSubscriptionInformation = (LinearLayout) hasViews.internalFindViewById(R.id.ll_subscription_information);
        llBookingInsuranceSection = (LinearLayout) hasViews.internalFindViewById(R.id.ll_booking_insurance_section);
        vAdditionalServices = (AdditionalServicesView) hasViews.internalFindViewById(R.id.v_additional_services);
        vLuggageSection = (LuggageSelectionView) hasViews.internalFindViewById(R.id.v_luggage_section);
        tvLuggageSelectionError = (TextView) hasViews.internalFindViewById(R.id.tv_luggage_selection_error);
        tvDataPrivacyInformation = (TextView) hasViews.internalFindViewById(R.id.tv_data_privacy_information);
        if (cbInsuranceTerms != null) {
            cbInsuranceTerms.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentActivity_.this.onInsuranceTermsCheckChange();
                }
            });
        }
        if (tvConfirm != null) {
            // Both the inline and the sticky confirm views lead to the same onConfirmClicked
            // handler, so either one starts the same confirmation flow.
            tvConfirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentActivity_.this.onConfirmClicked();
                }
            });
        }
        if (tvConfirmSticky != null) {
            tvConfirmSticky.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentActivity_.this.onConfirmClicked();
                }
            });
        }
        // The three payment fragments are looked up through the support FragmentManager after the
        // layout has been inflated. They are null if the layout declares no fragment with that id.
        fInsurancePayment = (PaymentFragment) findSupportFragmentById(R.id.f_insurance_payment);
        fPayment = (PaymentFragment) findSupportFragmentById(R.id.f_payment);
        fBookingInsurancePayment = (PaymentFragment) findSupportFragmentById(R.id.f_booking_insurance_payment);
        // The hooks run only after every view and fragment field is assigned. afterViews$ comes
        // before initUi, and initUi before initViews.
        afterViews$();
        initUi();
        initViews();
    }

    private android.support.v4.app.Fragment findSupportFragmentById(int id) {
        // Only fragments added to the support FragmentManager are found here; fragments held by
        // the platform manager are not.
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        // Unwraps the holder so callers get only what the superclass stored through its own retain
        // call. Returns null when nothing was retained.
        NonConfigurationInstancesHolder retainedState = (NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance();
        if (retainedState == null) {
            return null;
        }
        return retainedState.superNonConfigurationInstance;
    }

    @Override
    public NonConfigurationInstancesHolder onRetainCustomNonConfigurationInstance() {
        // Wraps the superclass's retained object together with the four live components; init_
        // reads them back after the configuration change.
        NonConfigurationInstancesHolder retainState = new NonConfigurationInstancesHolder();
        retainState.superNonConfigurationInstance = super.onRetainCustomNonConfigurationInstance();
        retainState.validator = validator;
        retainState.insuranceValidator = insuranceValidator;
        retainState.paymentTask = paymentTask;
        retainState.bookingDataTask = bookingDataTask;
        return retainState;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The share menu is inflated before the global menu, so its items are added first.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item id returns true to consume the event. Any other id, including ids
        // added by subclasses, falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeClicked();
                return true;
            case R.id.action_imprint:
                onImprintOptionsItemClick();
                return true;
            case R.id.action_terms_of_service:
                onTermsOfServiceOptionsItemClick();
                return true;
            case R.id.action_privacy:
                onPrivacyOptionsItemClick();
                return true;
            case R.id.action_contact:
                onContactOptionsItemClick();
                return true;
            case R.id.action_preferences:
                onPreferencesOptionsItemClick();
                return true;
            case R.id.action_share:
                onShareClicked();
                return true;
            case R.id.action_voucher:
                onCreateVoucherClicked();
                return true;
            case R.id.action_feedback:
                onFeedbackClicked();
                return true;
            case R.id.action_rate:
                onRateAppClicked();
                return true;
            case R.id.action_login:
                onLoginOptionsItemClicked();
                return true;
            case R.id.action_privacy_preferences:
                onPrivacyPreferencesSettingsItemClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every key written here must match the key read in restoreSavedInstanceState_, so a new
        // persisted field needs an entry in both places. The two lists are stored with
        // putParcelableArrayList, and insuranceAccepted and selectedBaggages are stored as
        // Serializable values.
        super.onSaveInstanceState(outState);
        outState.putParcelable("shareInformation", this.shareInformation);
        outState.putString("privacyTerms", this.privacyTerms);
        outState.putString("newsletterTermsText", this.newsletterTermsText);
        outState.putParcelable("cleverHolidayInsurance", this.cleverHolidayInsurance);
        outState.putParcelable("insuranceSupplierTexts", this.insuranceSupplierTexts);
        outState.putParcelableArrayList("paymentMethods", this.paymentMethods);
        outState.putParcelableArrayList("insurancePaymentMethods", this.insurancePaymentMethods);
        outState.putParcelable("travelInsurance", this.travelInsurance);
        outState.putParcelable("travelLuggage", this.travelLuggage);
        outState.putParcelable("paymentData", this.paymentData);
        outState.putParcelable("insurancePaymentData", this.insurancePaymentData);
        outState.putBoolean("showingModalProgress", this.showingModalProgress);
        outState.putBoolean("paymentValidationSuccessful", this.paymentValidationSuccessful);
        outState.putBoolean("insurancePaymentValidationSuccessful", this.insurancePaymentValidationSuccessful);
        outState.putSerializable("insuranceAccepted", this.insuranceAccepted);
        outState.putParcelable("selectedLuggage", this.selectedLuggage);
        outState.putInt("selectedLuggagePosition", this.selectedLuggagePosition);
        outState.putSerializable("selectedBaggages", this.selectedBaggages);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A missing key yields the Bundle defaults: null for objects, false for booleans and 0 for
        // selectedLuggagePosition. The casts only narrow the types and do not check the values.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        privacyTerms = ((String) savedInstanceState.getString("privacyTerms"));
        newsletterTermsText = ((String) savedInstanceState.getString("newsletterTermsText"));
        cleverHolidayInsurance = ((Insurance) savedInstanceState.getParcelable("cleverHolidayInsurance"));
        insuranceSupplierTexts = ((Texts) savedInstanceState.getParcelable("insuranceSupplierTexts"));
        paymentMethods = savedInstanceState.getParcelableArrayList("paymentMethods");
        insurancePaymentMethods = savedInstanceState.getParcelableArrayList("insurancePaymentMethods");
        travelInsurance = ((Insurance) savedInstanceState.getParcelable("travelInsurance"));
        travelLuggage = ((UltLuggage) savedInstanceState.getParcelable("travelLuggage"));
        paymentData = ((PaymentData) savedInstanceState.getParcelable("paymentData"));
        insurancePaymentData = ((PaymentData) savedInstanceState.getParcelable("insurancePaymentData"));
        showingModalProgress = savedInstanceState.getBoolean("showingModalProgress");
        paymentValidationSuccessful = savedInstanceState.getBoolean("paymentValidationSuccessful");
        insurancePaymentValidationSuccessful = savedInstanceState.getBoolean("insurancePaymentValidationSuccessful");
        insuranceAccepted = ((InsuranceOption) savedInstanceState.getSerializable("insuranceAccepted"));
        selectedLuggage = ((Luggage) savedInstanceState.getParcelable("selectedLuggage"));
        selectedLuggagePosition = savedInstanceState.getInt("selectedLuggagePosition");
        // The raw HashMap cast restores the map without checking its key and value types.
        selectedBaggages = ((HashMap) savedInstanceState.getSerializable("selectedBaggages"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first. Only REQUEST_GDPR results are forwarded, and
        // only the result code is passed on, not the data Intent.
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case REQUEST_GDPR:
            onGDPRActivityResult(resultCode);
            break;
        }
    }

    @Override
    public void showError(@StringRes final int errorResId) {
        // Hands the superclass implementation to UiThreadExecutor with an empty id and no delay,
        // so the error shows on the UI thread whichever thread calls this. The other two overrides
        // below use the same pattern.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Calls super through the outer class; calling showError here without it would
                // reach this override again and post once more.
                PaymentActivity_.super.showError(errorResId);
            }
        }
        , 0L);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentActivity_.super.showError(errorMessage);
            }
        }
        , 0L);
    }

    @Override
    protected void showVersionOutdatedDialog() {
        // The outdated-version dialog is also run on the UI thread through the same executor call,
        // so it can be requested from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentActivity_.super.showVersionOutdatedDialog();
            }
        }
        , 0L);
    }

    /**
     * Holds the objects that survive a configuration change. The superclass's own retained object
     * sits beside the components restored in init_.
     */
    private static class NonConfigurationInstancesHolder {

        public PaymentValidator validator;
        public PaymentValidator insuranceValidator;
        public PaymentTask paymentTask;
        public BookingDataTask bookingDataTask;
        public Object superNonConfigurationInstance;
    }

    /**
     * Builds the launch Intent for this activity. At most one of the two fragment fields is set,
     * depending on which constructor was used, and that decides how startForResult launches.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PaymentActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PaymentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the Context and keeps the fragment so that
            // results are sent back to it.
            super(fragment.getActivity(), PaymentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PaymentActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence runs support fragment, then platform fragment, then an Activity context,
            // then any other Context. The support-fragment path does not pass lastOptions. A plain
            // Context calls startActivity without the request code, so no result is delivered
            // back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter is tied to the builder's Context.
            return new PostActivityStarter(context);
        }

    }

}
