/*
 * Lazily builds one Debugger on the application context and runs afterInject during init_, so the
 * debug configuration is loaded by the first getInstance_ call.
 */
package de.jalnora.aidu.debug;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class Debugger_ extends Debugger {

    private Context context_;

    private Debugger_(Context context) {
        context_ = context;
    }

    public static Debugger_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is swapped to null while the bean is built and put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new Debugger_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static Debugger_ instance_;

    private void init_() {
        context = context_;
        afterInject();
    }

}
