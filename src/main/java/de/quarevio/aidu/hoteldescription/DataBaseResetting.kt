/*
 * Records in a private SharedPreferences file which version the hotel description database was
 * reset for, so that a reset is needed only until version 1 or higher is stored.
 */
package de.quarevio.aidu.hoteldescription

import android.content.Context
import android.content.SharedPreferences

private const val HOTEL_DESCRIPTION_SHARED_PREFS = "HOTEL_DESCRIPTION_SHARED_PREFS"
private const val KEY_HOTEL_DESCRIPTION_DATABASE_RESETED_FOR_VERSION = "KEY_HOTEL_DESCRIPTION_DATABASE_RESETED_FOR_VERSION"

private fun Context.getHotelDescriptionPrefs(): SharedPreferences = getSharedPreferences(HOTEL_DESCRIPTION_SHARED_PREFS, Context.MODE_PRIVATE)

fun Context.hotelDescriptionDbNeedsResetting(): Boolean {
    val prefs = getHotelDescriptionPrefs()
    // An absent key reads as -1. A fresh install, or a stored 0, gives true, and storing 1 makes
    // it false.
    val savedVersion = prefs.getInt(KEY_HOTEL_DESCRIPTION_DATABASE_RESETED_FOR_VERSION, -1)
    return savedVersion < 1
}

fun Context.sethotelDescriptionDbMigratedToVersion(version: Int) {
    getHotelDescriptionPrefs().edit().putInt(KEY_HOTEL_DESCRIPTION_DATABASE_RESETED_FOR_VERSION, version).apply()
}
