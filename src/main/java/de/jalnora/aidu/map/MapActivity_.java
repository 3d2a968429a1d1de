/*
 * Concrete map activity that fills in MapActivity's fields and runs its setup in a fixed order.
 * onCreate installs its own view notifier, then init_ injects preferences, string labels, shared
 * helpers, the hotel extra and any saved share information before the superclass onCreate runs.
 * After that the previous notifier is restored and the layout is set. Setting the layout fires
 * onViewChanged, which looks up the switch view and map fragment and then calls afterViews$,
 * initUi and initMap. Menu selections are routed to handlers, error dialogs are sent through the
 * UI thread executor, and IntentBuilder_ builds the launching intent with the hotel attached.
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
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class MapActivity_ extends MapActivity implements HasViews, OnViewChangedListener
{
    /**
     * Key for the hotel Parcelable; IntentBuilder_.hotel writes it and injectExtras_ reads it.
     */
    public final static String HOTEL_EXTRA = "hotel";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier first makes the registerOnViewChangedListener call
        // inside init_ attach to onViewChangedNotifier_; the previous notifier is put back once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so injected fields are already set when the superclass
        // starts. It ends in updateActionBar, which reads hotel, so the launching intent has to
        // carry the hotel extra.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means the views exist when setContentView triggers onViewChanged
        // and initMap.
        setContentView(R.layout.map_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * injectExtras_ has to come before updateActionBar, which reads hotel.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mapLabel = resources_.getString(R.string.map);
        satelliteLabel = resources_.getString(R.string.satellite);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
        urlSharer = UrlSharer_.getInstance_(this);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        injectExtras_();
        // On a fresh start the bundle is null and shareInformation is left as it is.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        updateActionBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies after the layout is in place, so onViewChanged can
        // find the views.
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

    public static MapActivity_.IntentBuilder_ intent(Context context) {
        return new MapActivity_.IntentBuilder_(context);
    }

    public static MapActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MapActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vMapTypeSwitch = ((MapTypeSwitchView) hasViews.internalFindViewById(R.id.v_map_type_switch));
        // The map is a platform MapFragment, so it is looked up through the platform
        // FragmentManager, not the androidx one.
        fHotelMap = ((MapFragment) findNativeFragmentById(R.id.f_hotel_map));
        afterViews$();
        initUi();
        // initMap must come after the lookup because it calls getMapAsync on fHotelMap.
        initMap();
    }

    private android.app.Fragment findNativeFragmentById(int id) {
        return this.getFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The share, global and map menus are inflated in that order into one menu.
        menuInflater.inflate(R.menu.share, menu);
        menuInflater.inflate(R.menu.global, menu);
        menuInflater.inflate(R.menu.map, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id is handled here and reported as consumed. Any other id falls through to
        // the superclass.
        int itemId_ = item.getItemId();
        boolean result_;
        if (itemId_ == android.R.id.home) {
            onHomeClicked();
            result_ = true;
        } else {
            if (itemId_ == R.id.action_imprint) {
                onImprintOptionsItemClick();
                result_ = true;
            } else {
                if (itemId_ == R.id.action_terms_of_service) {
                    onTermsOfServiceOptionsItemClick();
                    result_ = true;
                } else {
                    if (itemId_ == R.id.action_privacy) {
                        onPrivacyOptionsItemClick();
                        result_ = true;
                    } else {
                        if (itemId_ == R.id.action_contact) {
                            onContactOptionsItemClick();
                            result_ = true;
                        } else {
                            if (itemId_ == R.id.action_preferences) {
                                onPreferencesOptionsItemClick();
                                result_ = true;
                            } else {
                                if (itemId_ == R.id.action_share) {
                                    onShareClicked();
                                    result_ = true;
                                } else {
                                    if (itemId_ == R.id.action_voucher) {
                                        onCreateVoucherClicked();
                                        result_ = true;
                                    } else {
                                        if (itemId_ == R.id.action_feedback) {
                                            onFeedbackClicked();
                                            result_ = true;
                                        } else {
                                            if (itemId_ == R.id.action_rate) {
                                                onRateAppClicked();
                                                result_ = true;
                                            } else {
                                                if (itemId_ == R.id.action_login) {
                                                    onLoginOptionsItemClicked();
                                                    result_ = true;
                                                } else {
                                                    if (itemId_ == R.id.action_privacy_preferences) {
                                                        onPrivacyPreferencesSettingsItemClicked();
                                                        result_ = true;
                                                    } else {
                                                        // Re-centers on the hotel through
                                                        // resetCameraPosition, which needs the map from
                                                        // onMapReady.
                                                        if (itemId_ == R.id.action_reset_camera) {
                                                            resetCameraPosition();
                                                            result_ = true;
                                                        } else {
                                                            result_ = super.onOptionsItemSelected(item);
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
        return result_;
    }

    private void injectExtras_() {
        // With no extras, or no hotel key, hotel keeps its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(HOTEL_EXTRA)) {
                hotel = ((Hotel) extras_.getParcelable(HOTEL_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-injecting after a new intent makes hotel follow the latest intent's extra.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // shareInformation is saved under a fixed key that restoreSavedInstanceState_ reads back
        // on re-creation.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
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
        // Only results for request code 1661 go on to onGDPRActivityResult; all results still
        // reach the superclass first.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int errorResourceId) {
        final String tag_ = "";
        // The superclass call is handed to UiThreadExecutor with delay 0, so callers on background
        // threads can show errors that need the UI thread.
        UiThreadExecutor.runTask(tag_, new Runnable() {
            @Override
            public void run() {
                MapActivity_.super.showError(errorResourceId);
            }
        }, 0);
    }

    @Override
    public void showError(final String errorMessage) {
        final String tag_ = "";
        UiThreadExecutor.runTask(tag_, new Runnable() {
            @Override
            public void run() {
                MapActivity_.super.showError(errorMessage);
            }
        }, 0);
    }

    @Override
    protected void showVersionOutdatedDialog() {
        final String tag_ = "";
        UiThreadExecutor.runTask(tag_, new Runnable() {
            @Override
            public void run() {
                MapActivity_.super.showVersionOutdatedDialog();
            }
        }, 0);
    }

    /**
     * Builds the intent that starts MapActivity_, with the hotel set through hotel().
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<MapActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MapActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MapActivity_.class);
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

        public MapActivity_.IntentBuilder_ hotel(Hotel hotel) {
            // The hotel is stored under HOTEL_EXTRA, the same key injectExtras_ reads.
            return ((MapActivity_.IntentBuilder_) super.extra(HOTEL_EXTRA, hotel));
        }

    }

}
