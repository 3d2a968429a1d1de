/*
 * Wires ReviewsActivity to Android. onCreate first creates the helper objects, then reads the
 * hotel and rating overview from the intent extras or the saved state, and sets up the action bar.
 * setContentView then fires onViewChanged, which finds the fragment and runs the view setup. The
 * class also handles the shared options menu, saving and restoring state, showing errors on the UI
 * thread and building the intent that starts this screen.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewsFragment;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewsActivity_
    extends ReviewsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These two keys are shared by IntentBuilder_, injectExtras_ and the saved-state bundle, so a
     * value written under a key is read back under the same key.
     */
    public final static String RATING_OVERVIEW_EXTRA = "ratingOverview";
    public final static String HOTEL_EXTRA = "hotel";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier while init_ runs, so that
        // registerOnViewChangedListener attaches this activity to it. The previous notifier is
        // restored afterwards. The layout is set only after super.onCreate, and that step triggers
        // onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(de.jalnora.aidu.R.layout.reviews_activity);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Order matters here. Extras are read first, a saved bundle then overwrites them, and only
     * after that do afterInject$ and initActionBar run. initActionBar reads hotel, so the hotel
     * must arrive either as an extra or in the saved state.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = de.jalnora.commons.webservice.WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = de.jalnora.aidu.urlshortener.UrlSharer_.getInstance_(this, null);
        tracker = de.jalnora.aidu.tracking.AiduTracker_.getInstance_(this);
        progressDialogManager = de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = de.jalnora.aidu.externals.AppStore_.getInstance_(this, null);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        initActionBar();
    }

    /**
     * Each setContentView overload notifies the listeners, so onViewChanged runs again whenever a
     * new layout is set.
     */
    @Override
    public void setContentView(int layoutResID) {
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

    public static ReviewsActivity_.IntentBuilder_ intent(Context context) {
        return new ReviewsActivity_.IntentBuilder_(context);
    }

    public static ReviewsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ReviewsActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Beans are keyed by their class; a class that was never put returns null.
     */
    @Override
    public <T> T getBean(Class<T> key) {
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    /**
     * reviewsFragment is looked up before anything else, because afterViews hands it the data.
     * Then afterViews$, initUi and afterViews run in that order.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        reviewsFragment = ((ReviewsFragment) findSupportFragmentById(de.jalnora.aidu.R.id.reviews_fragment));
        afterViews$();
        initUi();
        afterViews();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater_ = getMenuInflater();
        menuInflater_.inflate(de.jalnora.aidu.R.menu.share, menu);
        menuInflater_.inflate(de.jalnora.aidu.R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id from the share and global menus calls its base handler and reports the item as
     * handled. Any other id is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                this.onHomeClicked();
                return true;
            case de.jalnora.aidu.R.id.action_imprint:
                this.onImprintOptionsItemClick();
                return true;
            case de.jalnora.aidu.R.id.action_terms_of_service:
                this.onTermsOfServiceOptionsItemClick();
                return true;
            case de.jalnora.aidu.R.id.action_privacy:
                this.onPrivacyOptionsItemClick();
                return true;
            case de.jalnora.aidu.R.id.action_contact:
                this.onContactOptionsItemClick();
                return true;
            case de.jalnora.aidu.R.id.action_preferences:
                this.onPreferencesOptionsItemClick();
                return true;
            case de.jalnora.aidu.R.id.action_share:
                this.onShareClicked();
                return true;
            case de.jalnora.aidu.R.id.action_voucher:
                this.onCreateVoucherClicked();
                return true;
            case de.jalnora.aidu.R.id.action_feedback:
                this.onFeedbackClicked();
                return true;
            case de.jalnora.aidu.R.id.action_rate:
                this.onRateAppClicked();
                return true;
            case de.jalnora.aidu.R.id.action_login:
                this.onLoginOptionsItemClicked();
                return true;
            case de.jalnora.aidu.R.id.action_privacy_preferences:
                this.onPrivacyPreferencesSettingsItemClicked();
                return true;
        }
    }

    /**
     * A field is only overwritten when its key is present. When there are no extras, both fields
     * keep their current values.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(RATING_OVERVIEW_EXTRA)) {
                ratingOverview = ((RatingOverview) extras_.getParcelable(RATING_OVERVIEW_EXTRA));
            }
            if (extras_.containsKey(HOTEL_EXTRA)) {
                hotel = ((Hotel) extras_.getParcelable(HOTEL_EXTRA));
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
        // Stores the share information, rating overview and hotel so that
        // restoreSavedInstanceState_ can bring them back after the activity is recreated.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("shareInformation", shareInformation);
        savedInstanceState.putParcelable(RATING_OVERVIEW_EXTRA, ratingOverview);
        savedInstanceState.putParcelable(HOTEL_EXTRA, hotel);
    }

    /**
     * With no bundle, the values from the extras stay in place. Otherwise all three fields are
     * replaced, and any key missing from the bundle sets its field to null.
     */
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
        ratingOverview = ((RatingOverview) savedInstanceState.getParcelable(RATING_OVERVIEW_EXTRA));
        hotel = ((Hotel) savedInstanceState.getParcelable(HOTEL_EXTRA));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one request code needs extra handling here; every other result is handled by the
        // superclass alone.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
            default:
        }
    }

    /**
     * Posts the base showError to the UI thread with no delay, so it can be called from any
     * thread. The String overload below works the same way.
     */
    @Override
    public void showError(final int errorMessageId) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ReviewsActivity_.super.showError(errorMessageId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ReviewsActivity_.super.showError(errorMessage);
            }

        }
        , 0L);
    }

    /**
     * Builds an intent for this activity with typed setters for the hotel and rating overview
     * extras.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ReviewsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReviewsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ReviewsActivity_.class);
            fragmentSupport_ = fragment;
        }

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

        public ReviewsActivity_.IntentBuilder_ ratingOverview(RatingOverview ratingOverview) {
            return super.extra(RATING_OVERVIEW_EXTRA, ratingOverview);
        }

        public ReviewsActivity_.IntentBuilder_ hotel(Hotel hotel) {
            return super.extra(HOTEL_EXTRA, hotel);
        }

    }

}
