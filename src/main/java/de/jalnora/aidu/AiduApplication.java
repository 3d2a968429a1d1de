/*
 * Sets up the whole app process at start. onCreate runs a fixed sequence of one-off steps: context
 * and shared preferences, the HTTP response cache, database tables, image loading, analytics and
 * attribution trackers, privacy and push-notification listeners, and then the feature modules. Its
 * collaborator fields and resource-backed strings are not assigned here; they must be filled
 * before onCreate runs, or the first use of tracker, preferences, dbConnection, crmTrackingTask or
 * commandRegistry fails with a null reference. Deep links returned by the Facebook SDK become VIEW
 * intents that are either started or reported as tracking events. Push registration is driven by
 * preference-change events rather than by direct calls.
 */
package de.jalnora.aidu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.jakewharton.threetenabp.AndroidThreeTen;

import de.quarevio.aidu.booking.BookingModuleInitializer;
import de.quarevio.aidu.cloudmessaging.PushNotificationClient;
import de.quarevio.aidu.hoteldescription.HotelDetailsModuleInitializer;
import de.quarevio.aidu.net.AiduNetConfig;
import de.quarevio.aidu.net.models.sessionid.AiduSessionIdProvider;
import de.quarevio.companion.db.DbModuleInitializer;
import de.quarevio.core.extensions.ActivityExtensionsKt;
import de.quarevio.core.sharedpreferences.AiduSharedPreferences;
import de.quarevio.core.sharedpreferences.listeners.PreferencesOnChangeListener;
import de.quarevio.core.tracking.Trackers;
import de.quarevio.core.utils.ContextProvider;
import de.quarevio.tracking.adjust.AdjustTracking;
import de.quarevio.tracking.mparticle.MparticleTracking;
import de.jalnora.aidu.commons.AiduEventBusInitializer;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.facebook.FacebookAnalytics;
import de.jalnora.aidu.favorites.db.FavoritesTable;
import de.jalnora.aidu.login.db.BookingTable;
import de.jalnora.aidu.preferences.PrivacyPreferences;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.android.ConnectionManager;
import de.jalnora.commons.android.InputMethodManagerLeak;
import de.jalnora.commons.apis.commands.CommandRegistry;
import de.jalnora.commons.db.DatabaseConnection;
import de.jalnora.commons.db.Table;
import de.jalnora.commons.debug.DebugRequestInterceptor;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.imageprocessing.ImageLoadingConfigurationHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class AiduApplication extends MultiDexApplication {
    /**
     * Upper bound for the response cache in bytes: 10 × 1024 × 1024 = 10,485,760.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
    private static final String HTTP_CACHE_DIR = "httpCache";

    AiduEventBusInitializer eventBusInitializer;

    ConnectionManager connectionManager;

    /**
     * Read by the Facebook, Google Analytics and mParticle setup and by deep-link failure
     * tracking, so it has to be set before onCreate.
     */
    AiduTracker tracker;

    CrmTrackingIdUpdateTask crmTrackingTask;

    CommandRegistry commandRegistry;

    DatabaseConnection dbConnection;

    /**
     * Supplies the push-notification switch and the FCM token; its change events drive
     * PushNotificationPreferenceChangedListener.
     */
    ApplicationPreferences preferences;

    String adjustAppToken;

    String adjustEnvironment;

    String adjustMidrayPreinstallTrackerId;

    /**
     * Passed to mParticle initialisation to choose live or non-live tracking; read from a boolean
     * resource before onCreate.
     */
    boolean is_live_tracking;

    private final String FLAVOR_MIDRAY = "midray";

    @Override
    public void onCreate() {
        super.onCreate();

        // Context provider and shared preferences come first because later steps depend on them,
        // for example initAiduPrivacyPreferences registering a listener with
        // AiduSharedPreferences.
        ContextProvider.initContextProvider(this, "playstore");
        AiduSharedPreferences.initSharedPreferences(this);
        AiduNetConfig.setIsLiveWebservice(
            getResources().getBoolean(R.bool.is_live_webservice));

        preventInputMethodManagerLeaks();
        initHttpCache();
        initDatabaseTables();
        initImageLoading();
        initGoogleAnalytics();
        initCrmTracking();
        initFacebook();
        initDebugging();
        initAdjust();
        initAiduPrivacyPreferences();
        initPushNotifications();

        AndroidThreeTen.init(this);
        Trackers.initAllTrackers(this);
        initMparticleAnalytics();
        HotelDetailsModuleInitializer.init(this);
        BookingModuleInitializer.init(this);
        DbModuleInitializer.init(this);
        AiduSessionIdProvider.init();

        // The callback applies the orientation helper to each activity created after registration;
        // activities created before this point are not affected.
        registerActivityLifecycleCallbacks(new AiduActivityLifeCycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity,
                @Nullable Bundle savedInstanceState) {

                ActivityExtensionsKt.usePortraitIfNotTable(activity);
            }
        });
    }

    /**
     * Loads the stored privacy settings once, then forwards every later change of the watched key
     * to PrivacyPreferences.onStateChanged together with the key.
     */
    private void initAiduPrivacyPreferences() {
        PrivacyPreferences.loadSettings(getApplicationContext());
        AiduSharedPreferences.addListener(new PreferencesOnChangeListener() {
            @NonNull
            @Override
            public ArrayList<String> getKeysList() {
                // A fresh mutable list is built on each call, and the listener declares interest
                // in this single key.
                return new ArrayList<String>(
                    Collections.singletonList(
                        "huaweiAnalyticsEnabled"
                    )
                );
            }

            @Override
            public void onValueChanged(@NonNull String key, @NonNull SharedPreferences sharedPreferences) {
                PrivacyPreferences.onStateChanged(getApplicationContext(), key);
            }
        });
    }

    private void preventInputMethodManagerLeaks() {
        InputMethodManagerLeak.fixFocusedViewLeak(this);
    }

    /**
     * Called from the subclass's init_ once commandRegistry is set; it is protected, so a subclass
     * may override it.
     */
    protected void registerCommands() {
        commandRegistry.registerAll(Commands.ALL);
    }

    /**
     * The callback turns each URI into a VIEW intent and starts it only if some activity can
     * handle it; checking first avoids the ActivityNotFoundException that startActivity throws
     * when nothing matches.
     */
    private void initFacebook() {
        FacebookAnalytics.init(
                tracker.isFacebookTrackingEnabled(),
                getApplicationContext(),
                uri -> {
                    Intent intent = getIntentFromDeeplink(uri);
                    // Flags 0 make queryIntentActivities list every matching activity; an empty
                    // list means the link cannot be opened.
                    if (getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        trackNonWorkingDeeplink(uri);
                    } else {
                        startActivity(intent);
                    }
                });
    }

    private void trackNonWorkingDeeplink(final Uri targetUri) {
        // if no receiver for the uri is registered, it will be tracked as event
        String targetUriString = targetUri == null ? "Target_Uri_Is_Null" : targetUri.toString();
        // The event is reported under MainActivity_ with the label facebookSdk and a value of 0.
        tracker.trackEvent(MainActivity_.class, "nonWorkingDeepLink", "facebookSdk", targetUriString, 0L);
    }

    private void initDebugging() {
        DebugRequestInterceptor.DEBUG = false;
    }

    private void initDatabaseTables() {
        dbConnection.setRequiredTables(new Table[]{new BookingTable(), new FavoritesTable()});
    }

    private void initImageLoading() {
        new ImageLoadingConfigurationHelper().setupImageLoading(this);
    }

    private void initGoogleAnalytics() {
        tracker.setGoogleAnalyticsEnabled(tracker.isGoogleAnalyticsEnabled());
    }

    private void initCrmTracking() {
        crmTrackingTask.start(CrmTrackingData.withDefaults());
    }

    /**
     * Expects each event to be a Pair whose first element is the changed key; any other event type
     * fails the cast. The enabled state is re-read from preferences on every event instead of
     * being taken from the event. Example: turning the switch off calls deactivateNotification,
     * while a new FCM token is only passed to Adjust and does not register the device.
     */
    private class PushNotificationPreferenceChangedListener implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            String preferenceKey = ((Pair<String, Object>) event).first;

            boolean isEnabled = preferences.arePushNotificationsEnabled();

            // A null key would throw NullPointerException in this string switch.
            switch (preferenceKey) {
                case "airshipPushNotificationsEnabled":
                    if (isEnabled) {
                        registerDevice();
                    } else {
                        PushNotificationClient.deactivateNotification();
                    }
                    break;
                // A changed e-mail address re-registers the device only while notifications are
                // enabled; disabling is handled only through the switch key.
                case "crm_email_addr":
                    if (isEnabled) {
                        registerDevice();
                    }

                    break;
                case "fcmToken":
                    // The token reaches Adjust whether or not notifications are enabled.
                    AdjustTracking.setPushToken(
                            preferences.getFcmToken(), getApplicationContext());

                    break;
                default:
                    break;
            }
        }

        private void registerDevice() {
            // Registers with the stored FCM token; without a token there is nothing to register.
            String fcmToken = preferences.getFcmToken();
            if (fcmToken != null && !fcmToken.isEmpty()) {
                PushNotificationClient.registerDevice(fcmToken);
            }
        }
    }

    /**
     * One listener instance serves all three keys and tells them apart by the key carried in each
     * event.
     */
    private void initPushNotifications() {
        PushNotificationPreferenceChangedListener preferenceChangeListener =
            new PushNotificationPreferenceChangedListener();

        preferences.addPreferenceChangedListener(
                "airshipPushNotificationsEnabled",
                preferenceChangeListener
        );
        preferences.addPreferenceChangedListener(
                "crm_email_addr",
                preferenceChangeListener
        );
        preferences.addPreferenceChangedListener(
                "fcmToken",
                preferenceChangeListener
        );
    }

    private void initAdjust() {
        AdjustTracking.initAdjustTracking(this,
                false,
                false,
                adjustEnvironment,
                0L,
                0L,
                0L,
                0L,
                0L
        );
    }


    /**
     * Initializes the http-cache.
     */
    private void initHttpCache() {
        // Creates the cache directory if it is absent and installs a process-wide
        // HttpResponseCache; on IOException the failure is logged at info level and the app
        // continues with no response cache.
        try {
            File httpCacheDir = new File(getCacheDir(), HTTP_CACHE_DIR);
            if (!httpCacheDir.exists()) {
                httpCacheDir.mkdir();
            }

            HttpResponseCache.install(httpCacheDir, HTTP_CACHE_SIZE);
        } catch (IOException e) {
            Log.i("CACHE", "HTTP response cache installation failed:" + e);
        }
    }

    private void initMparticleAnalytics() {
        // The tracker reports an enabled flag, but initMparticle takes a disabled flag, hence the
        // negation.
        boolean disabled = !tracker.isMparticleAnalyticsEnabled();
        MparticleTracking.initMparticle(this, is_live_tracking, disabled);
    }

    private Intent getIntentFromDeeplink(Uri uri) {
        Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);
        deeplinkIntent.setData(uri);
        // NEW_TASK is required because startActivity is called from the Application context rather
        // than from an activity.
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return deeplinkIntent;
    }
}
