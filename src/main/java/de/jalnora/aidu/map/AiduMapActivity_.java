/*
 * Builds the map activity and fixes the order in which its dependencies, extras and views are set
 * up. onCreate runs init_ before the superclass's onCreate and then sets the layout. init_ fills
 * preferences, string labels, helper singletons, the hotel extra and the saved share information,
 * then updates the action bar. Setting the content view notifies onViewChanged, which binds the
 * views and then runs afterViews$, initUi and initMap. The class also routes menu items to
 * handlers, posts error messages to the UI thread and provides an intent builder that passes the
 * hotel as an extra.
 */
package de.jalnora.aidu.map;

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

import com.google.android.gms.maps.MapFragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.map.ui.MapTypeSwitchView;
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

public final class AiduMapActivity_ extends AiduMapActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Extra used to transfer the hotel object on which the map should be
     * displayed.
     */
    public static final String HOTEL_EXTRA = "hotel";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier as the current one, so the listener registered inside
        // init_ attaches to it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Only here do the listeners fire, so view binding and map setup come after all injection
        // done in init_.
        setContentView(R.layout.map_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mapLabel = resources_.getString(R.string.map);
        satelliteLabel = resources_.getString(R.string.satellite);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        // Extras must be injected before updateActionBar, which reads the hotel's name and
        // category.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        updateActionBar();
    }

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

    public static AiduMapActivity_.IntentBuilder_ intent(Context context) {
        return new AiduMapActivity_.IntentBuilder_(context);
    }

    public static AiduMapActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AiduMapActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Beans keyed by class; getBean gives null for a class never put, and putBean replaces an
     * earlier bean for the same class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vMapTypeSwitch = (MapTypeSwitchView) hasViews.internalFindViewById(R.id.v_map_type_switch);
        // The map fragment is found through the framework fragment manager, not the support
        // library one.
        fHotelMap = (MapFragment)findNativeFragmentById(R.id.f_hotel_map);
        afterViews$();
        initUi();
        // initMap comes last because it needs fHotelMap, which is bound two lines earlier.
        initMap();
    }
    private android.app.Fragment findNativeFragmentById(int id) {
        return ((android.app.Fragment)getFragmentManager().findFragmentById(id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The share, global and map menus are inflated in this order into the same menu.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        inflater.inflate(R.menu.map, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_ = item.getItemId();
        // Each known item id runs its handler and returns true; any other id falls through to the
        // superclass.
        if (id_ == android.R.id.home) {
            this.onHomeClicked();
            return true;
        }
        if (id_ == R.id.action_imprint) {
            this.onImprintOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_terms_of_service) {
            this.onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_privacy) {
            this.onPrivacyOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_contact) {
            this.onContactOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_preferences) {
            this.onPreferencesOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_share) {
            this.onShareClicked();
            return true;
        }
        if (id_ == R.id.action_voucher) {
            this.onCreateVoucherClicked();
            return true;
        }
        if (id_ == R.id.action_feedback) {
            this.onFeedbackClicked();
            return true;
        }
        if (id_ == R.id.action_rate) {
            this.onRateAppClicked();
            return true;
        }
        if (id_ == R.id.action_login) {
            this.onLoginOptionsItemClicked();
            return true;
        }
        if (id_ == R.id.action_privacy_preferences) {
            this.onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        // Re-centers on the hotel; this goes through the stored map, which is set only after
        // onMapReady.
        if (id_ == R.id.action_reset_camera) {
            this.resetCameraPosition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // When the extra is absent, hotel keeps whatever value it had before.
        if (extras_!= null && extras_.containsKey(HOTEL_EXTRA)) {
            hotel = ((Hotel) extras_.getParcelable(HOTEL_EXTRA));
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the hotel from the new intent; the action bar is not refreshed here.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Share information is the only extra state saved; restoreSavedInstanceState_ reads it
        // back under the same key.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for this request code also go to onGDPRActivityResult; all other codes reach
        // only the superclass.
        if (requestCode == 1661) {
            onGDPRActivityResult(resultCode);
        }
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts the call to the UI thread with no delay, so showError may be called from any
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AiduMapActivity_.super.showError(messageResourceId);
            }
        }, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AiduMapActivity_.super.showError(message);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AiduMapActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AiduMapActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent, and the
            // fragment is kept to start the activity.
            super(fragment.getActivity(), AiduMapActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting order: through the fragment if one was given, otherwise through an activity
            // context with the stored options; a non-activity context falls back to a plain start,
            // which drops the request code, so no result comes back.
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

        public AiduMapActivity_.IntentBuilder_ hotel(Hotel hotel) {
            // Stores the hotel under HOTEL_EXTRA, the same key injectExtras_ reads.
            return super.extra(HOTEL_EXTRA, hotel);
        }

    }

}
