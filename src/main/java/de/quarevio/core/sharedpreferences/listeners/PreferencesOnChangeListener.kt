/*
 * Callback contract that receives a changed key with its SharedPreferences and exposes a list of
 * key strings.
 */
package de.quarevio.core.sharedpreferences.listeners

import android.content.SharedPreferences

import java.util.ArrayList

interface PreferencesOnChangeListener {
    fun onValueChanged(key: String, preferences: SharedPreferences)
    val keysList: ArrayList<String>
}
