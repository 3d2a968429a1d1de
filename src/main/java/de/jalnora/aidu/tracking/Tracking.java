package de.jalnora.aidu.tracking;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * Abstraction for the methods used for tracking inside the app.
 */
public interface Tracking {

    /**
     * See, {@link com.google.android.gms.analytics.GoogleAnalytics#setAppOptOut(boolean)}
     *
     * @param optedOut if true, disable all hits
     */
    void setAppOptOut(boolean optedOut);

    /**
     * See, {@link com.google.android.gms.analytics.Tracker#setScreenName(String)}
     *
     * @param name the name
     */
    void setScreenName(@NonNull String name);

    /**
     * See, {@link com.google.android.gms.analytics.Tracker#set(String, String)}
     *
     * @param key   the key
     * @param value the value
     */
    void set(@NonNull String key, @NonNull String value);

    /**
     * See, {@link com.google.android.gms.analytics.Tracker#send(java.util.Map)}
     *
     * @param params the params
     */
    void send(@NonNull Map<String, String> params);
}
