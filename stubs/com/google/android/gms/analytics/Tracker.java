// Stand-in for Google Analytics (play-services-analytics, com.google.android.gms.analytics), which
// reports hits to Google's analytics service. The served 8.4.0 does not load beside the Play
// Services 17 parts the app uses (NoSuchMethodError in common.internal at start), so this plain
// stand-in has the members the app calls; it sends nothing and writes the hits to the Android log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/** Keeps the fields set on it (screen name, currency, client id ...) and adds them to each hit. */
public class Tracker {

    private final GoogleAnalytics analytics;
    private final Map<String, String> fields = new TreeMap<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public synchronized void set(String key, String value) {
        if (key == null) return;
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    public synchronized String get(String key) {
        return fields.get(key);
    }

    /** The hit's parameters over the tracker's fields; nothing goes out when the app opted out. */
    public void send(Map<String, String> params) {
        if (analytics.getAppOptOut()) return;
        Map<String, String> hit;
        synchronized (this) {
            hit = new TreeMap<>(fields);
        }
        if (params != null) hit.putAll(params);
        Log.i(GoogleAnalytics.TAG, (analytics.isDryRun() ? "hit (dry run) " : "hit ") + hit);
    }
}
