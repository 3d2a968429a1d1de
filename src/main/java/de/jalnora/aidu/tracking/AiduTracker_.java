/*
 * Keeps one shared AiduTracker for the process. The first call to getInstance_ builds it from the
 * application context and runs init_, and later calls return that same object whatever context
 * they pass.
 */
package de.jalnora.aidu.tracking;

import android.content.Context;

import de.jalnora.aidu.ApplicationPreferences_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AiduTracker_ extends AiduTracker {
    private Context context_;
    private Object rootFragment_;
    private static AiduTracker_ instance_;

    private AiduTracker_(Context context) {
        context_ = context;
    }

    private AiduTracker_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * The preferences and context fields must be set before afterInject runs, because afterInject
     * registers a listener on the preferences and builds the Google Analytics tracker from the
     * context.
     */
    private void init_() {
        applicationPreferences = ApplicationPreferences_.getInstance_(context_);
        context = context_;
        afterInject();
    }

    public static AiduTracker_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is replaced with null while the tracker is built,
            // then restored.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new AiduTracker_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }
}
