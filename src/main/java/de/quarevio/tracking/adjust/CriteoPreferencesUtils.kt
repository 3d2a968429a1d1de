/*
 * Reads and writes the Criteo feature flag, the tracking flag and the last-check time as
 * extensions on SharedPreferences, using the keys from the constants file. Writes use apply, so
 * they are queued asynchronously rather than committed before the call returns.
 */
@file:JvmName("CriteoPreferencesUtils")

package de.quarevio.tracking.adjust

import android.content.SharedPreferences

/**
 * Helpers to handle Preference holding data relative to setting sent to Adjust/Criteo.
 */

internal fun SharedPreferences.setCriteoFeatureEnabled(value: Boolean) {
    edit().putBoolean(KEY_CRITEO_FEATURE_ENABLED, value).apply()
}

internal fun SharedPreferences.getCriteoFeatureEnabled(): Boolean {
    return getBoolean(KEY_CRITEO_FEATURE_ENABLED, false)
}

internal fun SharedPreferences.getIsCriteoEnabled(): Boolean {
    return getBoolean(KEY_CRITEO_TRACKING_ENABLED, true)
}

internal fun SharedPreferences.setCriteoLastTimeChecked(value: Long) {
    edit().putLong(KEY_CRITEO_TIME_LAST_CHECKED, value).apply()
}

internal fun SharedPreferences.getCriteoLastTimeChecked(): Long {
    // Returns 0 when no check time has ever been stored.
    return getLong(KEY_CRITEO_TIME_LAST_CHECKED, 0L)
}
