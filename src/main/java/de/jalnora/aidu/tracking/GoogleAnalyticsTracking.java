/*
 * Implements Tracking by forwarding calls to one Google Analytics Tracker built from the
 * R.xml.app_tracker configuration. The constructor decides once whether hits are really
 * dispatched: when the debugger reports tracking disabled, the GoogleAnalytics instance runs in
 * dry-run mode. Calls still pass through in that mode, but nothing is sent. Opt-out goes to the
 * GoogleAnalytics instance, and screen names, fields and hits go to the tracker.
 */
package de.jalnora.aidu.tracking;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.jalnora.aidu.R;
import de.jalnora.aidu.debug.Debugger;

import java.util.Map;

/**
 * Implementation for a more GoogleAnalytic specific tracking library like wrapper
 */
public class GoogleAnalyticsTracking implements Tracking {

    @NonNull
    private final Context context;
    @NonNull
    private final Tracker tracker;

    GoogleAnalyticsTracking(@NonNull Context context, @NonNull Debugger debugger) {
        this.context = context;
        GoogleAnalytics googleAnalytics = getGoogleAnalytics();
        // Dry run is set on the shared GoogleAnalytics instance before the tracker is created, so
        // it also affects other trackers taken from that instance.
        googleAnalytics.setDryRun(!debugger.isTrackingEnabled());
        tracker = googleAnalytics.newTracker(R.xml.app_tracker);
    }

    @Override
    public void setAppOptOut(boolean optedOut) {
        // Opt-out is applied to the process-wide GoogleAnalytics instance, not only to this
        // tracker.
        getGoogleAnalytics().setAppOptOut(optedOut);
    }

    @Override
    public void setScreenName(@NonNull String name) {
        tracker.setScreenName(name);
    }

    @Override
    public void set(@NonNull String key, @NonNull String value) {
        tracker.set(key, value);
    }

    @Override
    public void send(@NonNull Map<String, String> params) {
        tracker.send(params);
    }

    private GoogleAnalytics getGoogleAnalytics() {
        return GoogleAnalytics.getInstance(context);
    }
}
