/*
 * Sets up a booking screen as a subclass of BookingActivity, filling its fields before the base
 * code runs. onCreate runs init_, which loads resources, reuses tasks retained across a
 * configuration change, fetches shared helpers, reads intent extras and then saved state, and
 * calls the base hooks that start data loading, session and tracking. Only after that does
 * super.onCreate run. setContentView then calls onViewChanged, which binds views and layout
 * fragments and runs the base UI hooks. Errors and dialogs are sent to the main thread, user data
 * is stored on a background thread, and IntentBuilder starts the screen with its extras.
 */
package de.jalnora.aidu.booking;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.jalnora.aidu.PushServiceInjector;
import de.jalnora.aidu.R;
import de.jalnora.aidu.appstore.AppStore;
import de.jalnora.aidu.booking.dao.BookingDao;
import de.jalnora.aidu.booking.dao.TravellerDao;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingAdditionalsParameters;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.model.BookingInsuranceParameters;
import de.jalnora.aidu.booking.model.Insurance;
import de.jalnora.aidu.booking.model.ReservationInfo;
import de.jalnora.aidu.booking.texts.CleverHolidayTextsTask;
import de.jalnora.aidu.booking.texts.NewsletterTermsTextsTask;
import de.jalnora.aidu.booking.validation.BookingValidator;
import de.jalnora.aidu.booking.validation.BookingValidator_;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.crm.CrmTrackingTask;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.offers.model.Offer;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.proxy.SearchDataProxy;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.tracking.Tracker_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.BookingTravelDirectiveTextTask;
import de.jalnora.aidu.webservice.UserDataTaskBase;
import de.jalnora.aidu.webservice.UserDataTask;
import de.jalnora.aidu.webservice.LegalInfoTask;
import de.jalnora.aidu.webservice.LuggageTextsTaskBase;
import de.jalnora.aidu.webservice.LuggageTextsTask;
import de.jalnora.aidu.webservice.MediaDeliveryControlPermissionTask;
import de.jalnora.aidu.webservice.ReservationInfoTaskBase;
import de.jalnora.aidu.webservice.ReservationInfoTask;
import de.jalnora.aidu.webservice.BookingAdditionalsTaskBase;
import de.jalnora.aidu.webservice.BookingAdditionalsTask;
import de.jalnora.aidu.webservice.BookingCompletionTaskBase;
import de.jalnora.aidu.webservice.BookingCompletionTask;
import de.jalnora.aidu.webservice.BookingInfoTaskBase;
import de.jalnora.aidu.webservice.BookingInfoTask;
import de.jalnora.commons.apis.urlshortener.UrlShortenerSharer;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.ui.ScrollToInputErrorHelper;
import de.jalnora.commons.ui.progress.ProgressDialogManager;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;

/**
 * Implements HasViews so that view lookups during binding go through internalFindViewById, and
 * OnViewChangedListener so that onViewChanged runs each time a content view is set.
 */
public class BookingActivity_
    extends BookingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys for callers. injectExtras_, onSaveInstanceState and IntentBuilder use the same
     * text as literals, so renaming a constant here does not change the key actually read or
     * written.
     */
    public static final String BOOKING_FORM_DATA_EXTRA = "bookingFormData";
    public static final String HOTEL_EXTRA = "hotel";
    public static final String LEGAL_INFO_EXTRA = "legalInfo";
    public static final String OFFER_DETAILS_EXTRA = "offerDetails";
    public static final String OFFER_EXTRA = "offer";
    public static final String RESERVATION_INFO_EXTRA = "reservationInfo";
    public static final String SEARCH_PARAMS_EXTRA = "searchParams";
    public static final String WITH_FLIGHT_EXTRA = "withFlight";
    /**
     * Owned by this activity. It collects the listeners registered during init_ and is notified
     * directly by every setContentView overload.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one while init_ runs, so the
        // registerOnViewChangedListener call inside init_ lands here. The previous notifier is put
        // back afterwards so that later, unrelated registrations do not join this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate runs after init_, so the base class already sees the injected helpers,
        // extras and restored state. Any base code that needs views cannot run yet, because no
        // content view exists at this point.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here calls onViewChanged through the overridden setContentView.
        // This is where view fields and fragments are first bound.
        setContentView(R.layout.booking_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Used by onViewChanged for every view lookup. An id that is missing from the layout gives
        // null, which only the tvBook binding checks for.
        return findViewById(id);
    }

    /**
     * Injection runs in a fixed order: resources, retained tasks, shared instances, fallback task
     * creation, extras, saved state, then the base hooks. Reordering the last steps changes which
     * values the hooks see.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        this.voucherPreferences = new VoucherPreferences_(this);
        this.lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.buyNow = resources_.getString(R.string.buy_now);
        this.numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // Reads the wrapper through super, because this class's own
        // getLastCustomNonConfigurationInstance returns only the wrapped base object. The value is
        // null on a first start, so tasks are then created fresh below.
        NonConfigurationState lastNonConfigurationInstance = ((NonConfigurationState) super.getLastCustomNonConfigurationInstance());
        if (lastNonConfigurationInstance!= null) {
            this.bookingInfoTask = lastNonConfigurationInstance.bookingInfoTask;
            ((BookingInfoTask) this.bookingInfoTask).rebind(this);
            this.bookingUserDataTask = lastNonConfigurationInstance.bookingUserDataTask;
            ((UserDataTask) this.bookingUserDataTask).rebind(this);
            this.bookingCompletionTask = lastNonConfigurationInstance.bookingCompletionTask;
            ((BookingCompletionTask) this.bookingCompletionTask).rebind(this);
            this.bookingAdditionalsTask = lastNonConfigurationInstance.bookingAdditionalsTask;
            ((BookingAdditionalsTask) this.bookingAdditionalsTask).rebind(this);
            this.luggageTextsTask = lastNonConfigurationInstance.luggageTextsTask;
            ((LuggageTextsTask) this.luggageTextsTask).rebind(this);
            this.reservationInfoTask = lastNonConfigurationInstance.reservationInfoTask;
            ((ReservationInfoTask) this.reservationInfoTask).rebind(this);
            this.validator = lastNonConfigurationInstance.validator;
            ((BookingValidator_) this.validator).rebind(this);
        }
        // These helpers are fetched anew on every creation and are not part of the retained state.
        this.webServiceErrorDelegate = WebServiceErrorDelegate.getInstance_(this);
        this.urlSharer = UrlShortenerSharer.getInstance_(this);
        this.tracker = Tracker_.getInstance_((Context) this);
        this.progressDialogManager = ProgressDialogManager.getInstance_(this);
        this.baseActivityCrmTrackingTask = CrmTrackingTask.getInstance_(this);
        this.appStore = AppStore.getInstance_(this);
        // Runs only when nothing was retained. A task restored above is kept, so its running work
        // and callbacks survive the configuration change.
        if (bookingInfoTask == null) {
            bookingInfoTask = BookingInfoTask.getInstance_(this);
        }
        if (this.bookingInfoTask == null) {
            this.bookingInfoTask = BookingInfoTask.getInstance_(this);
        }
        if (bookingUserDataTask == null) {
            bookingUserDataTask = UserDataTask.getInstance_(this);
        }
        if (this.bookingUserDataTask == null) {
            this.bookingUserDataTask = UserDataTask.getInstance_(this);
        }
        if (bookingCompletionTask == null) {
            bookingCompletionTask = BookingCompletionTask.getInstance_(this);
        }
        if (this.bookingCompletionTask == null) {
            this.bookingCompletionTask = BookingCompletionTask.getInstance_(this);
        }
        if (bookingAdditionalsTask == null) {
            bookingAdditionalsTask = BookingAdditionalsTask.getInstance_(this);
        }
        if (this.bookingAdditionalsTask == null) {
            this.bookingAdditionalsTask = BookingAdditionalsTask.getInstance_(this);
        }
        if (luggageTextsTask == null) {
            luggageTextsTask = LuggageTextsTask.getInstance_(this);
        }
        if (this.luggageTextsTask == null) {
            this.luggageTextsTask = LuggageTextsTask.getInstance_(this);
        }
        if (reservationInfoTask == null) {
            reservationInfoTask = ReservationInfoTask.getInstance_(this);
        }
        if (this.reservationInfoTask == null) {
            this.reservationInfoTask = ReservationInfoTask.getInstance_(this);
        }
        this.legalInfoTask = LegalInfoTask.getInstance_(this);
        this.crmTrackingTask = CrmTrackingTask.getInstance_(this);
        this.mediaDeliveryControlPermissionTask = MediaDeliveryControlPermissionTask.getInstance_(this);
        this.cleverHolidayTextsTask = CleverHolidayTextsTask.getInstance_(this);
        this.newsletterTermsTextsTask = NewsletterTermsTextsTask.getInstance_(this);
        this.bookingTravelDirectiveTextTask = BookingTravelDirectiveTextTask.getInstance_(this);
        this.bookingDao = BookingDao.getInstance_(this);
        this.travellerDao = TravellerDao.getInstance_(this);
        this.suggestionSelectedNotifier = SuggestionSelectedNotifier_.getInstance_(this);
        this.scrollToInputErrorHelper = ScrollToInputErrorHelper.getInstance_(this);
        // Same fallback for the validator: a retained validator is kept and rebound, otherwise a
        // new instance is fetched.
        if (validator == null) {
            validator = BookingValidator_.getInstance_(this);
        }
        if (this.validator == null) {
            this.validator = BookingValidator_.getInstance_(this);
        }
        this.searchDataProxy = SearchDataProxy.getInstance_(this);
        this.preferences = PushServiceInjector.getInstance_(this);
        this.travelingCustomerLink = TravelingCustomerLink_.getInstance_(this);
        // Extras are read before saved state. For keys stored in both, such as offerDetails,
        // bookingFormData, legalInfo and reservationInfo, the saved value wins after recreation,
        // even when it is null. offer, withFlight, hotel and searchParams are not saved and come
        // only from the intent.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        // All six hooks run before super.onCreate and before any view is bound, so they may use
        // injected data but not view fields or fragments.
        afterInject$();
        initAdditionals();
        fetchInitializationData();
        initSession();
        trackBookingView();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies after the base call, so the inflated hierarchy exists when onViewChanged looks
        // up ids. Each of the three overloads does this, so replacing the content view rebinds all
        // fields.
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry points for starting this screen. The overload decides whether a later startForResult
     * delivers the result to an activity, a platform fragment or a support fragment.
     */
    public static BookingActivity_.IntentBuilder intent(Context context) {
        return new BookingActivity_.IntentBuilder(context);
    }

    public static BookingActivity_.IntentBuilder intent(android.app.Fragment fragment) {
        return new BookingActivity_.IntentBuilder(fragment);
    }

    public static BookingActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new BookingActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any view absent from the current layout leaves its field null. Only tvBook is checked
        // here, so base code using the other fields depends on the layout defining them.
        tvBook = ((TextView) hasViews.internalFindViewById(R.id.tv_book));
        svContent = ((ScrollView) hasViews.internalFindViewById(R.id.sv_content));
        svLeftColumn = ((ScrollView) hasViews.internalFindViewById(R.id.sv_left_column));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        vSeparator = hasViews.internalFindViewById(R.id.v_separator);
        llFragments = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_fragments));
        tvCouponHeader = ((TextView) hasViews.internalFindViewById(R.id.tv_coupon_header));
        etCoupon = ((EditText) hasViews.internalFindViewById(R.id.et_coupon));
        if (tvBook!= null) {
            // Tapping the book view calls onBookClicked on this activity instance.
            tvBook.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BookingActivity_.this.onBookClicked();
                }

            });
        }
        // Looks up fragments declared in the layout through the support fragment manager. They
        // exist only after inflation, which is why this happens inside onViewChanged.
        fHotelInformation = ((BookingHotelInformationFragment) findSupportFragmentById(R.id.f_hotel_information));
        fBindingBqFragment = ((BookingBaseFragment) findSupportFragmentById(R.id.f_binding_bq_fragment));
        fCustomerInformation = ((CustomerFragment) findSupportFragmentById(R.id.f_customer_information));
        fTransferReservation = ((BookingTransferReservationFragment) findSupportFragmentById(R.id.f_transfer_reservation));
        fVoucherWish = ((BookingCouponWishFragment) findSupportFragmentById(R.id.f_voucher_wish));
        fTerms = ((BookingTermsFragment) findSupportFragmentById(R.id.f_terms));
        fTravellerData = ((BaseTravellerFragment) findSupportFragmentById(R.id.f_traveller_data));
        fBookingInsurance = ((BookingInsuranceFragment) findSupportFragmentById(R.id.f_booking_insurance));
        // The three hooks run in this order after every field above is assigned.
        afterViews$();
        initUi();
        afterViews();
    }

    private android.support.v4.app.Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Hides the wrapper from callers: base or subclass code asking for the retained object gets
     * what the base class retained, not NonConfigurationState. The result is null when nothing was
     * retained.
     */
    @Override
    public Object getLastCustomNonConfigurationInstance() {
        NonConfigurationState retainedState = ((NonConfigurationState) super.getLastCustomNonConfigurationInstance());
        if (retainedState == null) {
            return null;
        }
        return retainedState.retainedInstance;
    }

    @Override
    public BookingActivity_.NonConfigurationState onRetainCustomNonConfigurationInstance() {
        NonConfigurationState retainState_ = new NonConfigurationState();
        retainState_.retainedInstance = super.onRetainCustomNonConfigurationInstance();
        retainState_.bookingInfoTask = this.bookingInfoTask;
        retainState_.bookingUserDataTask = this.bookingUserDataTask;
        retainState_.bookingCompletionTask = this.bookingCompletionTask;
        retainState_.bookingAdditionalsTask = this.bookingAdditionalsTask;
        retainState_.luggageTextsTask = this.luggageTextsTask;
        retainState_.reservationInfoTask = this.reservationInfoTask;
        retainState_.validator = this.validator;
        return retainState_;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, share items first and then global
        // items, before the base class adds its own.
        MenuInflater inflater_ = getMenuInflater();
        inflater_.inflate(R.menu.share, menu);
        inflater_.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item is handled here and consumed by returning true. Any other id, including
        // ids added by the base menu, is passed to super.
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

    /**
     * A field is assigned only when its key is present, so missing keys leave the current value in
     * place. getExtras returns null for an intent without extras, and that case is skipped
     * entirely.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("offer")) {
                offer = ((Offer) extras_.getParcelable("offer"));
            }
            if (extras_.containsKey("withFlight")) {
                withFlight = extras_.getBoolean("withFlight");
            }
            if (extras_.containsKey("hotel")) {
                hotel = ((Hotel) extras_.getParcelable("hotel"));
            }
            if (extras_.containsKey("offerDetails")) {
                offerDetails = ((OfferDetails) extras_.getParcelable("offerDetails"));
            }
            if (extras_.containsKey("bookingFormData")) {
                bookingFormData = ((BookingFormData) extras_.getParcelable("bookingFormData"));
            }
            if (extras_.containsKey("legalInfo")) {
                legalInfo = ((LegalInformation) extras_.getParcelable("legalInfo"));
            }
            if (extras_.containsKey("reservationInfo")) {
                reservationInfo = ((ReservationInfo) extras_.getParcelable("reservationInfo"));
            }
            if (extras_.containsKey("searchParams")) {
                searchParams = ((SearchParams) extras_.getParcelable("searchParams"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("shareInformation", shareInformation);
        savedInstanceState.putParcelable("offerDetails", offerDetails);
        savedInstanceState.putParcelable("bookingFormData", bookingFormData);
        savedInstanceState.putParcelable("legalInfo", legalInfo);
        savedInstanceState.putParcelable("reservationInfo", reservationInfo);
        savedInstanceState.putParcelable("newsletterTermsTexts", newsletterTermsTexts);
        savedInstanceState.putParcelable("booking", booking);
        savedInstanceState.putParcelable("bookingAdditionalsParameters", bookingAdditionalsParameters);
        savedInstanceState.putParcelable("bookingInsuranceParameters", bookingInsuranceParameters);
        savedInstanceState.putParcelableArrayList("travellers", travellers);
        savedInstanceState.putBoolean("showingModalProgress", showingModalProgress);
        savedInstanceState.putBoolean("playInitialAnimation", playInitialAnimation);
        savedInstanceState.putParcelable("cleverHolidayInsurance", cleverHolidayInsurance);
        savedInstanceState.putDouble("priceTravelGuide", priceTravelGuide);
        savedInstanceState.putDouble("transferPrice", transferPrice);
        savedInstanceState.putDouble("totalPrice", totalPrice);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // The bundle is null on a first start, so the fields keep the values set from extras or
        // their defaults.
        if (savedInstanceState == null) {
            return ;
        }
        // Every field is assigned unconditionally. A key missing from the bundle therefore gives
        // null for objects and lists, false for booleans and 0.0 for prices.
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        offerDetails = ((OfferDetails) savedInstanceState.getParcelable("offerDetails"));
        bookingFormData = ((BookingFormData) savedInstanceState.getParcelable("bookingFormData"));
        legalInfo = ((LegalInformation) savedInstanceState.getParcelable("legalInfo"));
        reservationInfo = ((ReservationInfo) savedInstanceState.getParcelable("reservationInfo"));
        newsletterTermsTexts = ((Texts) savedInstanceState.getParcelable("newsletterTermsTexts"));
        booking = ((Booking) savedInstanceState.getParcelable("booking"));
        bookingAdditionalsParameters = ((BookingAdditionalsParameters) savedInstanceState.getParcelable("bookingAdditionalsParameters"));
        bookingInsuranceParameters = ((BookingInsuranceParameters) savedInstanceState.getParcelable("bookingInsuranceParameters"));
        travellers = savedInstanceState.getParcelableArrayList("travellers");
        showingModalProgress = savedInstanceState.getBoolean("showingModalProgress");
        playInitialAnimation = savedInstanceState.getBoolean("playInitialAnimation");
        cleverHolidayInsurance = ((Insurance) savedInstanceState.getParcelable("cleverHolidayInsurance"));
        priceTravelGuide = savedInstanceState.getDouble("priceTravelGuide");
        transferPrice = savedInstanceState.getDouble("transferPrice");
        totalPrice = savedInstanceState.getDouble("totalPrice");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // result of the GDPR consent screen
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int messageId) {
        // Sends the call to the main thread through UiThreadExecutor, so background work can
        // report errors. The base showError always runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingActivity_.super.showError(messageId);
            }

        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingActivity_.super.showError(message);
            }

        }, 0);
    }

    @Override
    protected void showVersionOutdatedDialog() {
        // Like showError, this moves the base dialog call onto the main thread so that it may be
        // called from any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BookingActivity_.super.showVersionOutdatedDialog();
            }
        },0);
    }

    @Override
    protected void storeUserdata() {
        // The base storeUserdata runs off the main thread. Anything it throws is passed to the
        // default uncaught exception handler instead of being lost inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    BookingActivity_.super.storeUserdata();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    // Tasks and validator kept alive across configuration changes
    private static class NonConfigurationState {

        /**
         * The fields are typed by base classes. init_ casts them back to the concrete task and
         * validator types before calling rebind.
         */
        public BookingInfoTaskBase bookingInfoTask;
        public BookingCompletionTaskBase bookingCompletionTask;
        public UserDataTaskBase bookingUserDataTask;
        public BookingAdditionalsTaskBase bookingAdditionalsTask;
        public LuggageTextsTaskBase luggageTextsTask;
        public ReservationInfoTaskBase reservationInfoTask;
        public BookingValidator validator;
        /**
         * Whatever the base class's onRetainCustomNonConfigurationInstance returned.
         * getLastCustomNonConfigurationInstance hands it back to callers unwrapped.
         */
        public Object retainedInstance;

    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<BookingActivity_.IntentBuilder> {

        /**
         * At most one of these is set, depending on which constructor was used. With neither set,
         * results go through the context.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment supportFragment_;

        public IntentBuilder(Context context) {
            super(context, BookingActivity_.class);
        }

        public IntentBuilder(android.app.Fragment fragment) {
            // Uses the fragment's activity as context, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), BookingActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), BookingActivity_.class);
            supportFragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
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
            // Returned so that callers can chain follow-up actions, such as transitions, on the
            // same context.
            return new PostActivityStarter(context);
        }

        /**
         * Each setter writes the same key that injectExtras_ reads. There are no setters for
         * bookingFormData, legalInfo or reservationInfo, so those extras must be set through the
         * generic extra method.
         */
        public BookingActivity_.IntentBuilder withOffer(Offer offer) {
            return super.extra("offer", offer);
        }

        public BookingActivity_.IntentBuilder withFlight(boolean withFlight) {
            return super.extra("withFlight", withFlight);
        }

        public BookingActivity_.IntentBuilder withHotel(Hotel hotel) {
            return super.extra("hotel", hotel);
        }

        public BookingActivity_.IntentBuilder withOfferDetails(OfferDetails offerDetails) {
            return super.extra("offerDetails", offerDetails);
        }

        public BookingActivity_.IntentBuilder withSearchParams(SearchParams searchParams) {
            return super.extra("searchParams", searchParams);
        }

    }

}
