/*
 * Injects preferences, helpers, resources and the HotelFeatures extra, then shows the full feature
 * list in a fragment. onCreate runs init_ before the base onCreate while this activity's notifier
 * is installed, then restores the previous notifier and sets the layout. Each setContentView
 * override fires the notifier, and onViewChanged then finds the fragment, runs afterViews$ and
 * initUi, and passes the features to it. It also maps menu items to handlers and saves
 * shareInformation across recreation.
 */
package de.jalnora.aidu.hoteldetails;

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

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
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

public final class FullFeaturesActivity_ extends FullFeaturesActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Bundle key for the HotelFeatures Parcelable; IntentBuilder_.hotelFeatures writes it and
     * injectExtras_ reads it.
     */
    public static final String HOTEL_FEATURES_EXTRA = "hotelFeatures";

    /**
     * Collects the listener registered in init_; the setContentView overrides notify it once a
     * layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With this notifier swapped in, registerOnViewChangedListener in init_ attaches to it;
        // the previous notifier is put back right after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so fields such as numberOfColumns and
        // hotelFeatures are already set when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the overridden setContentView, which triggers
        // onViewChanged to find the fragment and hand it the features.
        setContentView(R.layout.full_features_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // finishIfMultiColumn at the end of init_ closes the activity when this value is above 1.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        // Extras are read before saved state is restored and before afterInject$, so hotelFeatures
        // is already set for the later steps.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        // finish only ends the activity after the current callback returns, so onCreate goes on:
        // super.onCreate and setContentView still run and the fragment still receives the
        // features.
        finishIfMultiColumn();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant fires the notifier, so view lookups and fragment setup
        // follow any change of layout.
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

    public static FullFeaturesActivity_.IntentBuilder_ intent(Context context) {
        return new FullFeaturesActivity_.IntentBuilder_(context);
    }

    public static FullFeaturesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FullFeaturesActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T)beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looked up through the support FragmentManager; the result is null if the layout has no
        // fragment with this id.
        fFeatures = (FullFeaturesFragment) findSupportFragmentById(R.id.f_features);
        afterViews$();
        initUi();
        // The fragment builds its list right away if its list view already exists; otherwise
        // setHotelFeatures only stores the list. A null hotelFeatures leaves the fragment
        // unchanged.
        initFragment();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id is handled and consumed by returning true; any other id falls through to
        // the base implementation.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(HOTEL_FEATURES_EXTRA)) {
                // The field is left unchanged when the key or the extras are missing, so
                // hotelFeatures keeps its previous value, which is null on first creation.
                hotelFeatures = ((HotelFeatures) extras_.getParcelable(HOTEL_FEATURES_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so a replaced intent updates hotelFeatures; nothing here pushes the
        // new value to the fragment.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only shareInformation is saved; hotelFeatures comes back from the intent extras on
        // recreation.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1661 goes to onGDPRActivityResult after the base class has seen the result;
        // other codes are ignored here.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
            default:
        }
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts the call to the UI thread with no delay, so showError can be called from any
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FullFeaturesActivity_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FullFeaturesActivity_.super.showError(message);
            }

        }
        , 0L);
    }

    /**
     * Builds the Intent that starts this activity; hotelFeatures stores the features under
     * HOTEL_FEATURES_EXTRA.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<FullFeaturesActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FullFeaturesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context; the fragment itself is kept so a
            // requested result is delivered to it.
            super(fragment.getActivity(), FullFeaturesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment source gets the result in its own onActivityResult, and an Activity
            // context goes through ActivityCompat with lastOptions. Any other context cannot
            // receive a result, so the activity is started plainly and requestCode is dropped.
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

        public FullFeaturesActivity_.IntentBuilder_ hotelFeatures(HotelFeatures hotelFeatures) {
            return super.extra(HOTEL_FEATURES_EXTRA, hotelFeatures);
        }
    }
}
