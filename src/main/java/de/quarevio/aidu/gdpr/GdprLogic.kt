package de.quarevio.aidu.gdpr

import android.content.SharedPreferences

import de.quarevio.aidu.gdpr.extensions.getVersionCodeGdprSettingsAreConfirmedFor

/**
 * Keeps no cached state, so each call reads the current stored value.
 */
class GdprLogic(private val sharedPreferences: SharedPreferences) {

    // Settings confirmed for a version code below 3 have to be confirmed again
    fun shouldShowGdprDialog() = 3 > sharedPreferences.getVersionCodeGdprSettingsAreConfirmedFor()
}
