/*
 * Builds the concrete offers activity: init_ fills fields from resources, shared services,
 * preferences, intent extras and saved state, then runs afterInject$ and afterInject before
 * super.onCreate. After super.onCreate it sets the offers_activity layout. That triggers
 * onViewChanged, which binds the pager and the OffersFragment and then runs afterViews$, initUi,
 * initOffersFragment and initSupportActionBar in that order. The class also builds the options
 * menu and dispatches its items, saves and restores the share data, column count and price, and
 * routes a GDPR activity result. showError is posted to the UI thread, and IntentBuilder_ creates
 * start intents that carry the hotel extras.
 */
package de.jalnora.aidu.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.hoteldetails.model.HotelDescription;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.model.HotelPricesCache_;
import de.jalnora.aidu.offers.model.OffersResponse;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersActivity_
    extends OffersActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra keys exposed for callers. injectExtras_ and IntentBuilder_ use the same strings as
     * literals, so changing a key means changing all three places.
     */
    public static final String HOTEL_DESCRIPTION_EXTRA = "hotelDescription";
    public static final String HOTEL_EXTRA = "hotel";
    public static final String IS_TOP_HOTEL_EXTRA = "isTopHotel";
    public static final String OFFERS_RESPONSE_EXTRA = "offersResponse";
    public static final String RATING_OVERVIEW_EXTRA = "ratingOverview";
    public static final String TRANSFER_FILTER_EXTRA = "transferFilter";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that registration inside init_ is attached to
        // onViewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate. The override below notifies
        // onViewChangedNotifier_ directly, so onViewChanged still runs even though the shared
        // notifier was already switched back.
        setContentView(R.layout.offers_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The order matters. Extras and saved state are loaded before afterInject, so its hotel check
     * and column comparison see both the passed hotel and the restored lastNumberOfColumns.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must be set before afterInject, which compares it with lastNumberOfColumns.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        hotelPricesCache = HotelPricesCache_.getInstance_(this);
        // Extras and saved state use different keys, so neither step overwrites the fields set by
        // the other.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        // afterInject can call finish(), yet the call does not stop onCreate; the layout is still
        // set and onViewChanged still runs.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after each setContentView variant is what leads into onViewChanged and the UI
        // setup chain.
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

    public static OffersActivity_ .IntentBuilder_ intent(Context context) {
        return new OffersActivity_ .IntentBuilder_(context);
    }

    public static OffersActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new OffersActivity_ .IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views and the fragment are bound first, because initUi, initOffersFragment and
        // initSupportActionBar run after them and use them.
        tabStripPager = ((ViewPager) hasViews.internalFindViewById(R.id.tabStripPager));
        fOffers = ((OffersFragment) findSupportFragmentById(R.id.f_offers));
        afterViews$();
        initUi();
        initOffersFragment();
        initSupportActionBar();
    }

    /**
     * Returns null when no fragment with this id is in the support fragment manager.
     */
    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The share and global menus are inflated into the same Menu, so items from both appear
        // together.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known menu id calls its handler and returns true to consume the event; any other id
        // falls through to the superclass.
        int itemId_ = item.getItemId();
        if (itemId_ == android.R.id.home) {
            this.onHomeClicked();
            return true;
        } else {
            if (itemId_ == R.id.action_imprint) {
                this.onImprintOptionsItemClick();
                return true;
            } else {
                if (itemId_ == R.id.action_terms_of_service) {
                    this.onTermsOfServiceOptionsItemClick();
                    return true;
                } else {
                    if (itemId_ == R.id.action_privacy) {
                        this.onPrivacyOptionsItemClick();
                        return true;
                    } else {
                        if (itemId_ == R.id.action_contact) {
                            this.onContactOptionsItemClick();
                            return true;
                        } else {
                            if (itemId_ == R.id.action_preferences) {
                                this.onPreferencesOptionsItemClick();
                                return true;
                            } else {
                                if (itemId_ == R.id.action_share) {
                                    this.onShareClicked();
                                    return true;
                                } else {
                                    if (itemId_ == R.id.action_voucher) {
                                        this.onCreateVoucherClicked();
                                        return true;
                                    } else {
                                        if (itemId_ == R.id.action_feedback) {
                                            this.onFeedbackClicked();
                                            return true;
                                        } else {
                                            if (itemId_ == R.id.action_rate) {
                                                this.onRateAppClicked();
                                                return true;
                                            } else {
                                                if (itemId_ == R.id.action_login) {
                                                    this.onLoginOptionsItemClicked();
                                                    return true;
                                                } else {
                                                    if (itemId_ == R.id.action_privacy_preferences) {
                                                        this.onPrivacyPreferencesSettingsItemClicked();
                                                        return true;
                                                    } else {
                                                        if (itemId_ == R.id.action_share) {
                                                            this.onShareClicked();
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // An intent without extras leaves every field at its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ == null) {
            return ;
        }
        // Each field is assigned only when its key is present, so a missing key keeps the previous
        // value: null for objects and false for isTopHotel on first creation.
        if (extras_.containsKey("offersResponse")) {
            offersResponse = ((OffersResponse) extras_.getParcelable("offersResponse"));
        }
        if (extras_.containsKey("hotel")) {
            hotel = ((Hotel) extras_.getParcelable("hotel"));
        }
        if (extras_.containsKey("hotelDescription")) {
            hotelDescription = ((HotelDescription) extras_.getParcelable("hotelDescription"));
        }
        if (extras_.containsKey("ratingOverview")) {
            ratingOverview = ((RatingOverview) extras_.getParcelable("ratingOverview"));
        }
        if (extras_.containsKey("isTopHotel")) {
            isTopHotel = extras_.getBoolean("isTopHotel");
        }
        if (extras_.containsKey("transferFilter")) {
            transferFilter = extras_.getString("transferFilter");
        }
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reads the extras of the new intent. Keys absent from that intent keep the values of
        // the old one, and afterInject is not called again.
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here must match those read in restoreSavedInstanceState_.
        outState.putParcelable("shareInformation", shareInformation);
        outState.putSerializable("shareUrlsByMode", shareUrlsByMode);
        outState.putInt("lastNumberOfColumns", lastNumberOfColumns);
        outState.putDouble("lowestPricePerPerson", lowestPricePerPerson);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        shareUrlsByMode = ((HashMap<ArrivalMode, String> ) savedInstanceState.getSerializable("shareUrlsByMode"));
        // The restored column count feeds the 1-to-2 check in afterInject. Example: a value of 1
        // saved here followed by a recreation with a current count of 2 finishes the activity with
        // RESULT_CODE_FORCE_FINISH.
        lastNumberOfColumns = savedInstanceState.getInt("lastNumberOfColumns");
        lowestPricePerPerson = savedInstanceState.getDouble("lowestPricePerPerson");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1661 is handled here, by passing its result code to
        // onGDPRActivityResult; every result still reaches the superclass first.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int messageRessourceId) {
        // Runs the superclass showError on the UI thread with zero delay, so callers on other
        // threads do not touch views directly.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                OffersActivity_.super.showError(messageRessourceId);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                OffersActivity_.super.showError(message);
            }

        }
        , 0);
    }

    /**
     * Builds the Intent that starts this activity; the typed setters below add the extras that
     * injectExtras_ reads.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OffersActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OffersActivity_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * Routes the result to the fragment when one was given, otherwise to the calling activity
         * together with lastOptions. For a non-Activity context it falls back to plain
         * startActivity without any result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the key injectExtras_ looks for and returns the
         * builder so calls can be chained.
         */
        public OffersActivity_.IntentBuilder_ offersResponse(OffersResponse offersResponse) {
            return ((OffersActivity_.IntentBuilder_) super.extra("offersResponse", offersResponse));
        }

        public OffersActivity_.IntentBuilder_ hotel(Hotel hotel) {
            return ((OffersActivity_.IntentBuilder_) super.extra("hotel", hotel));
        }

        public OffersActivity_.IntentBuilder_ hotelDescription(HotelDescription hotelDescription) {
            return ((OffersActivity_.IntentBuilder_) super.extra("hotelDescription", hotelDescription));
        }

        public OffersActivity_.IntentBuilder_ ratingOverview(RatingOverview ratingOverview) {
            return ((OffersActivity_.IntentBuilder_) super.extra("ratingOverview", ratingOverview));
        }

        public OffersActivity_.IntentBuilder_ isTopHotel(boolean isTopHotel) {
            return ((OffersActivity_.IntentBuilder_) super.extra("isTopHotel", isTopHotel));
        }

        public OffersActivity_.IntentBuilder_ transferFilter(String transferFilter) {
            return ((OffersActivity_.IntentBuilder_) super.extra("transferFilter", transferFilter));
        }

    }

}
