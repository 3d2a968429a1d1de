/*
 * Lazily creates one DebugLauncher bound to the application context and hands it out from
 * getInstance_.
 */
package de.jalnora.aidu.debug;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class DebugLauncher_ extends DebugLauncher {

    private Context context_;

    private DebugLauncher_(Context context) {
        context_ = context;
    }

    public static DebugLauncher_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared while the bean is built and restored afterwards,
            // which leaves the caller's notifier in place once getInstance_ returns.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DebugLauncher_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static DebugLauncher_ instance_;

    private void init_() {
        context = context_;
    }

}
