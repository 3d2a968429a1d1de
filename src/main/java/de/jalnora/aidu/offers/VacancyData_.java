/*
 * Lazily creates one process-wide VacancyData instance bound to the application context and
 * returns it on every later call. The rootFragment constructor is not used by getInstance_.
 */
package de.jalnora.aidu.offers;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VacancyData_ extends VacancyData {

    private Context context_;

    private Object rootFragment_;

    private static VacancyData_ instance_;

    private VacancyData_(Context context) {
        context_ = context;
    }

    private VacancyData_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static VacancyData_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is cleared while constructing, so the singleton never registers with
            // whatever fragment or activity is being set up at that moment.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored so the long-lived instance holds no activity.
            instance_ = new VacancyData_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
