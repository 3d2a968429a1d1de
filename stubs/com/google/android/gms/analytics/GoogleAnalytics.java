// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.UUID;

/** The app's analytics instance: opt-out and dry-run flags, the client id, and its trackers. */
public final class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    private static final String PREFS = "GoogleAnalytics";
    private static final String KEY_CLIENT_ID = "clientId";

    private static GoogleAnalytics instance;

    private final Context context;
    private volatile boolean appOptOut;
    private volatile boolean dryRun;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** One instance per application (a new application context, as under tests, starts afresh). */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new GoogleAnalytics(app);
        }
        return instance;
    }

    /** Opted out, no tracker sends a hit. Like the real one, the flag is not persisted. */
    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    /** In dry run hits are built and logged as such but would not be dispatched. */
    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    /**
     * A tracker configured from an XML resource of {@code <string>}/{@code <bool>} entries
     * (ga_trackingId, ga_anonymizeIp), with this installation's client id.
     */
    public Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(this);
        tracker.set("&cid", clientId());
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            String tag = null;
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    String value = parser.getText().trim();
                    if ("string".equals(tag) && "ga_trackingId".equals(name)) {
                        tracker.set("&tid", value);
                    } else if ("bool".equals(tag) && "ga_anonymizeIp".equals(name)) {
                        tracker.set("&aip", Boolean.parseBoolean(value) ? "1" : "0");
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "tracker configuration " + configResId + " not read", e);
        }
        return tracker;
    }

    /** A random id made once per installation and kept in the app's SharedPreferences. */
    private synchronized String clientId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        return id;
    }
}
