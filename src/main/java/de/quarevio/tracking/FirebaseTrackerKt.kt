/*
 * Reads the stored analytics consent flag. It defaults to false, so collection stays off until the
 * key is stored as true.
 */
package de.quarevio.tracking

import android.content.SharedPreferences

const val KEY_FIREBASE_ANALYTICS = "firebaseEnabled"

fun SharedPreferences.isFirebaseAnalyticsEnabled() = getBoolean(KEY_FIREBASE_ANALYTICS, false)
