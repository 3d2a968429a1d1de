package de.jalnora.aidu.tracking;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * APIs for setting and receiving the preferences for tracking params
 */
@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface ActivityTrackingPreferences {

    /**
     * Stored under the key "trackingParams"; reads as an empty string until something is written.
     */
    String trackingParams();
}
