package de.jalnora.aidu.tracking;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.Map;

/**
 * Best known as NULL object {@link Tracking} that only handles the {@link #setAppOptOut(boolean)} (disabling of tracking)
 */
public class NoGoogleAnalyticsTracking implements Tracking {

    @NonNull
    private final Context context;

    NoGoogleAnalyticsTracking(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void setAppOptOut(boolean optedOut) {
        // Even without tracking, opt-out still reaches the shared GoogleAnalytics instance, so it
        // holds for any tracker created elsewhere.
        GoogleAnalytics.getInstance(context).setAppOptOut(optedOut);
    }

    @Override
    public void setScreenName(@NonNull String name) {
        // do nothing
    }

    @Override
    public void set(@NonNull String key, @NonNull String value) {
        // do nothing
    }

    @Override
    public void send(@NonNull Map<String, String> params) {
        // do nothing
    }
}
