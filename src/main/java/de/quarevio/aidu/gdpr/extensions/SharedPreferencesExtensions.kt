/*
 * Stores GDPR switch values and the app version code the settings were confirmed for in shared
 * preferences, the version under one fixed key.
 */
package de.quarevio.aidu.gdpr.extensions

import android.content.SharedPreferences

const val GDPR_SETTINGS_ARE_CONFIRMED = "de.quarevio.aidu.gdpr.GDPR_SETTINGS_ARE_CONFIRMED_FOR_VERSION"

internal fun SharedPreferences.setGdprSettings(preference: Pair<String, Boolean>) {
    edit().putBoolean(preference.first, preference.second).apply()
}

internal fun SharedPreferences.setVersionCodeGdprSettingsAreConfirmedFor(code: Int) {
    edit().putInt(GDPR_SETTINGS_ARE_CONFIRMED, code).apply()
}

internal fun SharedPreferences.getVersionCodeGdprSettingsAreConfirmedFor(): Int {
    // -1 means no confirmed version code has been stored yet.
    return getInt(GDPR_SETTINGS_ARE_CONFIRMED, -1)
}
