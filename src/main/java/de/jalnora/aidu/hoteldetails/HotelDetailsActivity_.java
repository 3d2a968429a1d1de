/*
 * Wires the hotel details screen together before and after its layout exists. At creation, init_
 * loads resources, preference wrappers and helper instances, then fills screen state from three
 * sources in a fixed order: objects retained across a configuration change, the launching intent's
 * extras, and the saved-instance bundle. A later source overwrites an earlier one for any field
 * both set. Setting the content view notifies onViewChanged, which binds views and fragments and
 * then runs the screen's setup methods in order. Menu clicks, activity results and errors are
 * routed to handler methods of the parent class, and IntentBuilder_ writes extras under the same
 * keys injectExtras_ reads.
 */
package de.jalnora.aidu.hoteldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.commons.ui.MapViewportAdjuster_;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton;
import de.jalnora.aidu.hoteldetails.ui.OnFilterClickedListener_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache_;
import de.jalnora.aidu.map.AiduMapFragment;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.pictures.HotelPicturesFragment;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.OffersProxy_;
import de.jalnora.aidu.webservice.TextsByKeysFetchTask_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelDetailsActivity_
    extends HotelDetailsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Keys shared by IntentBuilder_ when writing and injectExtras_ when reading; every read is
     * guarded by containsKey, so a key changed in only one place makes the extra silently absent
     * instead of failing.
     */
    public final static String OPT_ORGANIZER_EXTRA = "optOrganizer";
    public final static String OPT_ORGANIZER_UNCHECKED_EXTRA = "optOrganizerUnchecked";
    public final static String TRANSFER_FILTER_EXTRA = "transferFilter";
    public final static String INITIAL_OFFERS_RESPONSE_EXTRA = "initialOffersResponse";
    public final static String HOTEL_EXTRA = "hotel";
    public final static String IS_TOP_HOTEL_EXTRA = "isTopHotel";
    public final static String CAME_FROM_SCREEN_EXTRA = "cameFromScreen";
    /**
     * Per-activity notifier; onCreate makes it the current one while init_ runs, so listeners
     * registered then, including this activity, are told when the content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Holds at most one bean per class: putBean with a class already present replaces the earlier
     * object, and getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier before injection so registrations during init_ land on
        // it, then puts the previous one back so the global current notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate so fields, extras and restored state are already in
        // place when the parent class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is restored, yet onViewChanged is still
        // reached, because each setContentView override calls this instance's own notifier
        // directly.
        setContentView(R.layout.hotel_details_activity);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the result to typed fields; an id absent from the
        // layout yields null, and a view of another type fails with ClassCastException where it is
        // cast.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources = this.getResources();
        this.voucherPreferences = new VoucherPreferences_(this);
        this.lastActivityPreferences = new LastActivityPreferences_(this);
        // Registering while this activity's notifier is current is what later makes setContentView
        // call onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.hotelPictures = resources.getString(R.string.hotel_pictures);
        // Dimensions are read as pixel sizes for the current configuration, so they are re-read on
        // every recreation rather than retained.
        this.mapViewHeight = resources.getDimensionPixelSize(R.dimen.map_view_height);
        this.spaceNormal = resources.getDimensionPixelSize(R.dimen.space_normal);
        this.columnWidth = resources.getDimensionPixelSize(R.dimen.column_width);
        this.numberOfColumns = resources.getInteger(R.integer.number_of_columns);
        // Calls the superclass method directly, because this class's own override returns only the
        // parent's nested object, not the holder.
        HotelDetailsActivity_.NonConfigurationInstancesHolder lastNonConfigurationInstance_ = ((HotelDetailsActivity_.NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        // Null on a fresh start; non-null only when the activity is recreated after
        // onRetainCustomNonConfigurationInstance returned a holder, which lets loaded models and
        // the map bitmap survive without reloading or parceling.
        if (lastNonConfigurationInstance_!= null) {
            this.optOrganizer = lastNonConfigurationInstance_.optOrganizer;
            this.optOrganizerUnchecked = lastNonConfigurationInstance_.optOrganizerUnchecked;
            this.transferFilter = lastNonConfigurationInstance_.transferFilter;
            this.initialOffersResponse = lastNonConfigurationInstance_.initialOffersResponse;
            this.ratingOverview = lastNonConfigurationInstance_.ratingOverview;
            this.hotelDescription = lastNonConfigurationInstance_.hotelDescription;
            this.hotelFeatures = lastNonConfigurationInstance_.hotelFeatures;
            this.lastUri = lastNonConfigurationInstance_.lastUri;
            this.offersShareUrl = lastNonConfigurationInstance_.offersShareUrl;
            this.mapBitmap = lastNonConfigurationInstance_.mapBitmap;
        }
        this.webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        this.urlSharer = UrlSharer_.getInstance_(this, null);
        this.tracker = AiduTracker_.getInstance_(this);
        this.progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        this.baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        this.appStore = AppStore_.getInstance_(this, null);
        this.offersProxy = OffersProxy_.getInstance_(this, null);
        this.ratingOverviewTask = RatingOverviewTask_.getInstance_(this, null);
        this.hotelDescriptionTask = DefaultHotelDescriptionTask_.getInstance_(this, null);
        this.hotelFeaturesTask = HotelFeaturesTask_.getInstance_(this, null);
        this.searchDataProxy = SearchDataProxy_.getInstance_(this);
        this.textsByKeysFetchTask = TextsByKeysFetchTask_.getInstance_(this, null);
        this.hotelPricesCache = HotelPricesCache_.getInstance_(this);
        this.mapViewportAdjuster = MapViewportAdjuster_.getInstance_(this, null);
        this.onFilterClickedListener = OnFilterClickedListener_.getInstance_(this, null);
        this.aiduTracker = AiduTracker_.getInstance_(this);
        // Order matters: extras overwrite the retained optOrganizer, optOrganizerUnchecked,
        // transferFilter and initialOffersResponse when their keys are present, and the saved
        // bundle then overwrites hotel, isTopHotel and cameFromScreen. Example: an intent with
        // isTopHotel true and a saved bundle holding false leaves isTopHotel false.
        this.injectExtras_();
        this.restoreSavedInstanceState_(savedInstanceState);
        // afterInject$ runs after all three state sources are applied and before the parent's
        // onCreate.
        this.afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the view is set, so lookups in
        // onViewChanged search the new hierarchy.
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
     * Entry point for launching this screen; typed setters on the returned builder store extras
     * under the keys injectExtras_ reads.
     */
    public static HotelDetailsActivity_ .IntentBuilder_ intent(Context context) {
        return new HotelDetailsActivity_ .IntentBuilder_(context);
    }

    /**
     * With this variant startForResult launches from the fragment, so the result is delivered to
     * that fragment.
     */
    public static HotelDetailsActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new HotelDetailsActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up through hasViews; an id missing from the layout leaves its field
        // null.
        this.rlLoading = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_loading));
        this.rlContent = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_content));
        this.llHotelPicContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_hotel_pic_container));
        this.vOffersButton = ((GoToOffersButton) hasViews.internalFindViewById(R.id.v_offers_button));
        this.llFurtherDetails = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_further_details));
        this.llOffersFrame = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_offers_frame));
        this.llDetailedReview = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_detailed_review));
        // Fragments are looked up by their id in the support fragment manager rather than in the
        // view hierarchy.
        this.hotelDetailsFragment = ((HotelDetailsFragment) findSupportFragmentById(R.id.hotel_details_fragment));
        this.hotelPicturesFragment = ((HotelPicturesFragment) findSupportFragmentById(R.id.hotel_pictures_fragment));
        this.hdMapFragment = ((AiduMapFragment) findSupportFragmentById(R.id.hd_map_fragment));
        // afterViews$ and the setup methods run in this fixed order, all after every view and
        // fragment field above has been assigned.
        afterViews$();
        initUi();
        setClickHandlers();
        initMapViewportAdjuster();
        bindMapFragment();
        initMultiColumnViews();
        initOffersButton();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        // Unwraps the holder so code in the parent class gets back only the object it retained
        // itself; returns null on a fresh start.
        HotelDetailsActivity_.NonConfigurationInstancesHolder _otherInstance = ((HotelDetailsActivity_.NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        if (_otherInstance == null) {
            return null;
        } else {
            return _otherInstance.superNonConfigurationInstance;
        }
    }

    @Override
    public HotelDetailsActivity_ .NonConfigurationInstancesHolder onRetainCustomNonConfigurationInstance() {
        // Combines the parent's retained object with this screen's loaded data; the Bitmap and
        // model objects are handed over by reference, so nothing is parceled.
        HotelDetailsActivity_ .NonConfigurationInstancesHolder _holder = new HotelDetailsActivity_ .NonConfigurationInstancesHolder();
        _holder.superNonConfigurationInstance = super.onRetainCustomNonConfigurationInstance();
        _holder.optOrganizer = this.optOrganizer;
        _holder.optOrganizerUnchecked = this.optOrganizerUnchecked;
        _holder.transferFilter = this.transferFilter;
        _holder.initialOffersResponse = this.initialOffersResponse;
        _holder.ratingOverview = this.ratingOverview;
        _holder.hotelDescription = this.hotelDescription;
        _holder.hotelFeatures = this.hotelFeatures;
        _holder.lastUri = this.lastUri;
        _holder.offersShareUrl = this.offersShareUrl;
        _holder.mapBitmap = this.mapBitmap;
        return _holder;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Share items are inflated before the global ones into the same menu, and the parent's
        // return value decides whether the menu is shown.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognized id calls its handler and returns true to consume the click; any other id
        // falls through to the parent.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onHomeClicked();
                return true;
            case R.id.action_imprint:
                this.onImprintOptionsItemClick();
                return true;
            case R.id.action_terms_of_service:
                this.onTermsOfServiceOptionsItemClick();
                return true;
            case R.id.action_privacy:
                this.onPrivacyOptionsItemClick();
                return true;
            case R.id.action_contact:
                this.onContactOptionsItemClick();
                return true;
            case R.id.action_preferences:
                this.onPreferencesOptionsItemClick();
                return true;
            case R.id.action_share:
                this.onShareClicked();
                return true;
            case R.id.action_voucher:
                this.onCreateVoucherClicked();
                return true;
            case R.id.action_feedback:
                this.onFeedbackClicked();
                return true;
            case R.id.action_rate:
                this.onRateAppClicked();
                return true;
            case R.id.action_login:
                this.onLoginOptionsItemClicked();
                return true;
            case R.id.action_privacy_preferences:
                this.onPrivacyPreferencesSettingsItemClicked();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // A launch without extras leaves every field as it was.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // Each key is read only when present, so an absent extra keeps the value from the
            // retained instance or an earlier intent instead of resetting it to null.
            if (extras_.containsKey(OPT_ORGANIZER_EXTRA)) {
                this.optOrganizer = extras_.getParcelableArrayList(OPT_ORGANIZER_EXTRA);
            }
            if (extras_.containsKey(OPT_ORGANIZER_UNCHECKED_EXTRA)) {
                this.optOrganizerUnchecked = extras_.getParcelableArrayList(OPT_ORGANIZER_UNCHECKED_EXTRA);
            }
            if (extras_.containsKey(TRANSFER_FILTER_EXTRA)) {
                this.transferFilter = ((String) extras_.getString(TRANSFER_FILTER_EXTRA));
            }
            if (extras_.containsKey(INITIAL_OFFERS_RESPONSE_EXTRA)) {
                this.initialOffersResponse = ((OffersResponse) extras_.getParcelable(INITIAL_OFFERS_RESPONSE_EXTRA));
            }
            if (extras_.containsKey(HOTEL_EXTRA)) {
                this.hotel = ((Hotel) extras_.getParcelable(HOTEL_EXTRA));
            }
            if (extras_.containsKey(IS_TOP_HOTEL_EXTRA)) {
                this.isTopHotel = extras_.getBoolean(IS_TOP_HOTEL_EXTRA);
            }
            if (extras_.containsKey(CAME_FROM_SCREEN_EXTRA)) {
                this.cameFromScreen = ((String) extras_.getString(CAME_FROM_SCREEN_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading extras after replacing the intent lets a new intent update the screen's
        // fields; keys the new intent lacks keep their old values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The loaded models, share URLs and map bitmap are not written here; they travel only
        // through the non-configuration holder, so they survive a configuration change but not
        // process recreation.
        super.onSaveInstanceState(outState);
        // Every key written here must match the key read back in restoreSavedInstanceState_.
        outState.putParcelable("shareInformation", this.shareInformation);
        outState.putParcelable("hotel", this.hotel);
        outState.putBoolean("isTopHotel", this.isTopHotel);
        outState.putString("cameFromScreen", this.cameFromScreen);
        outState.putBoolean("ratingsFetched", this.ratingsFetched);
        outState.putBoolean("descriptionFetched", this.descriptionFetched);
        outState.putBoolean("featuresFetched", this.featuresFetched);
        outState.putBoolean("isFlexibleTextsFetched", this.isFlexibleTextsFetched);
        outState.putBoolean("isMapReady", this.isMapReady);
        outState.putBoolean("playInitialAnimation", this.playInitialAnimation);
        outState.putInt("lastNumberOfColumns", this.lastNumberOfColumns);
        outState.putInt("reviewId", this.reviewId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // No bundle on a first launch, so the extras and retained values stand unchanged.
        if (savedInstanceState == null) {
            return;
        }
        this.shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        this.hotel = ((Hotel) savedInstanceState.getParcelable("hotel"));
        this.isTopHotel = savedInstanceState.getBoolean("isTopHotel");
        this.cameFromScreen = ((String) savedInstanceState.getString("cameFromScreen"));
        // Absent boolean or int keys would read as false or 0, so a bundle from another source
        // resets these flags.
        this.ratingsFetched = savedInstanceState.getBoolean("ratingsFetched");
        this.descriptionFetched = savedInstanceState.getBoolean("descriptionFetched");
        this.featuresFetched = savedInstanceState.getBoolean("featuresFetched");
        this.isFlexibleTextsFetched = savedInstanceState.getBoolean("isFlexibleTextsFetched");
        this.isMapReady = savedInstanceState.getBoolean("isMapReady");
        this.playInitialAnimation = savedInstanceState.getBoolean("playInitialAnimation");
        this.lastNumberOfColumns = savedInstanceState.getInt("lastNumberOfColumns");
        this.reviewId = savedInstanceState.getInt("reviewId");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent sees every result first; only the three request codes below are dispatched
        // here, and the result data intent is not passed on.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1004:
                this.onOffersActivityFinished(resultCode);
                break;
            case 1021:
                this.onPicturesActivityFinished();
                break;
            case 1661:
                this.onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int errorMessageResourceID) {
        // Hands the parent's showError to UiThreadExecutor with no delay so callers on background
        // threads can report errors; calling super inside the Runnable avoids re-entering this
        // override.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HotelDetailsActivity_.super.showError(errorMessageResourceID);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HotelDetailsActivity_.super.showError(errorMessage);
            }

        }
        , 0L);
    }

    /**
     * Carries objects across a configuration change in memory; superNonConfigurationInstance keeps
     * whatever the parent class retains so the two don't overwrite each other.
     */
    private static class NonConfigurationInstancesHolder {

        public ArrayList<NameValuePair> optOrganizer;
        public ArrayList<NameValuePair> optOrganizerUnchecked;
        public String transferFilter;
        public OffersResponse initialOffersResponse;
        public RatingOverview ratingOverview;
        public HotelDescription hotelDescription;
        public HotelFeatures hotelFeatures;
        public String lastUri;
        public String offersShareUrl;
        public Bitmap mapBitmap;
        public Object superNonConfigurationInstance;

    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<HotelDetailsActivity_ .IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when present, startForResult launches through the
         * fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, HotelDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The builder's context is the fragment's activity, which is null when the fragment is
            // not attached.
            super(fragment.getActivity(), HotelDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: the fragment first, then an Activity context with the request code and
            // stored options; a plain Context takes the startActivity path, where requestCode is
            // not used and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter is tied to the launching context for any follow-up after the
            // launch.
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the constant injectExtras_ reads and returns the
         * builder for chaining; an extra left unset is absent, so the activity keeps that field's
         * prior value.
         */
        public HotelDetailsActivity_ .IntentBuilder_ optOrganizer(ArrayList<NameValuePair> optOrganizer) {
            return super.extra(OPT_ORGANIZER_EXTRA, optOrganizer);
        }

        public HotelDetailsActivity_ .IntentBuilder_ optOrganizerUnchecked(ArrayList<NameValuePair> optOrganizerUnchecked) {
            return super.extra(OPT_ORGANIZER_UNCHECKED_EXTRA, optOrganizerUnchecked);
        }

        public HotelDetailsActivity_ .IntentBuilder_ transferFilter(String transferFilter) {
            return super.extra(TRANSFER_FILTER_EXTRA, transferFilter);
        }

        public HotelDetailsActivity_ .IntentBuilder_ initialOffersResponse(OffersResponse initialOffersResponse) {
            return super.extra(INITIAL_OFFERS_RESPONSE_EXTRA, initialOffersResponse);
        }

        public HotelDetailsActivity_ .IntentBuilder_ hotel(Hotel hotel) {
            return super.extra(HOTEL_EXTRA, hotel);
        }

        public HotelDetailsActivity_ .IntentBuilder_ isTopHotel(boolean isTopHotel) {
            return super.extra(IS_TOP_HOTEL_EXTRA, isTopHotel);
        }

        public HotelDetailsActivity_ .IntentBuilder_ cameFromScreen(String cameFromScreen) {
            return super.extra(CAME_FROM_SCREEN_EXTRA, cameFromScreen);
        }

    }

}
