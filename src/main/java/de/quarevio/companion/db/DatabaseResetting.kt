package de.quarevio.companion.db

import android.content.Context
import android.content.SharedPreferences

private val COMPANION_SHARED_PREFS = "COMPANION_SHARED_PREFS"
private val KEY_COMPANION_DATABASE_RESETED_FOR_VERSION = "KEY_COMPANION_DATABASE_RESETED_FOR_VERSION"

private fun Context.getCompanionPrefs(): SharedPreferences = getSharedPreferences(COMPANION_SHARED_PREFS, Context.MODE_PRIVATE)

/**
 * Returns true when the databases have not yet been reset for version 2 or later,
 * so all old DBs get reset
 */
fun Context.companionDbNeedsResetting(): Boolean {
    // An unset key reads as -1, so a fresh install also counts as needing a reset, as does any
    // stored value below 2.
    return getCompanionPrefs().getInt(KEY_COMPANION_DATABASE_RESETED_FOR_VERSION, -1) < 2
}

/**
 * Storing 2 or more makes companionDbNeedsResetting return false from then on.
 */
fun Context.setCompanionDbMigratedToVersion(version: Int) {
    getCompanionPrefs().edit().putInt(KEY_COMPANION_DATABASE_RESETED_FOR_VERSION, version).apply()
}
