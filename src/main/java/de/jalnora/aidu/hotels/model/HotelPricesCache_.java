/*
 * Singleton holder for HotelPricesCache. getInstance_ creates one instance on its first call and
 * returns that same instance afterwards, ignoring the context passed on later calls.
 */
package de.jalnora.aidu.hotels.model;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelPricesCache_ extends HotelPricesCache {

    private Context context_;

    private Object rootFragment_;

    private static HotelPricesCache_ instance_;

    private HotelPricesCache_(Context context_) {
        this.context_ = context_;
    }

    private HotelPricesCache_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
    }

    public static HotelPricesCache_ getInstance_(Context context_) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            // Uses the application context so that the shared instance keeps no reference to a
            // shorter-lived context such as an Activity.
            instance_ = new HotelPricesCache_(context_.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private void init_() {
    }
}
