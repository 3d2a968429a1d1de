/*
 * Holds one process-wide ApplicationPreferences instance. getInstance_ builds it on the first call
 * from the application context. init_ then reads the two default flags from boolean resources,
 * attaches the tracker, sets the context and finally calls afterInject, which opens the shared
 * preferences and registers the change listener that the getters and dispatcher rely on.
 */
package de.jalnora.aidu;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.tracking.AiduTracker_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Abstraction for SharedPreferences that handles Application preferences.
 */
public final class ApplicationPreferences_ extends ApplicationPreferences {

    private Context context_;

    private Object rootFragment_;

    private static ApplicationPreferences_ instance_;

    private ApplicationPreferences_(Context context) {
        context_ = context;
    }

    private ApplicationPreferences_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Later calls return the same instance and ignore the context passed in, so the first caller's
     * application decides the resources used.
     */
    public static ApplicationPreferences_ getInstance_(Context context) {
        if (instance_ == null) {
            // Swaps out whatever view notifier is active while the instance is built, and restores
            // it right after, so building it attaches nothing to the current activity's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ApplicationPreferences_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        facebookTrackingEnabledDefault = resources_.getBoolean(R.bool.facebook_tracking_enabled_default);
        crmTrackingEnabledDefault = resources_.getBoolean(R.bool.crm_tracking_enabled_default);
        aiduTracker = AiduTracker_.getInstance_(context_);
        // The context field must be set before afterInject, because afterInject reads it to open
        // the default SharedPreferences.
        context = context_;
        afterInject();
    }
}
