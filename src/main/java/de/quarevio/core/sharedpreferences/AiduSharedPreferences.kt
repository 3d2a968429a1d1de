/*
 * Holds the app's default SharedPreferences and passes each change on to the registered listeners
 * whose keysList contains the changed key. initSharedPreferences must run before enabling or
 * disabling, because preferences is lateinit and reading it unset throws. Listeners added through
 * addListener are only called while the shared change listener is registered.
 */
package de.quarevio.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import de.quarevio.core.extensions.findDefaultSharedPreferences
import de.quarevio.core.sharedpreferences.listeners.PreferencesOnChangeListener

object AiduSharedPreferences {

    lateinit var preferences: SharedPreferences

    private val preferencesOnChangeListeners: MutableList<PreferencesOnChangeListener> = mutableListOf()

    /**
     * One stored instance lets disable unregister exactly the object that enable registered.
     */
    private val preferencesListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            preferencesOnChangeListeners
                .filter { it.keysList.contains(key) }
                .forEach { it.onValueChanged(key!!, sharedPreferences) }
        }

    @JvmStatic
    fun initSharedPreferences(context: Context) {
        preferences = context.findDefaultSharedPreferences()
    }

    @JvmStatic
    fun enableSharedPreferencesChangeListener() {
        preferences.registerOnSharedPreferenceChangeListener(preferencesListener)
    }

    @JvmStatic
    fun disableSharedPreferencesChangeListener() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferencesListener)
    }

    @JvmStatic
    fun addListener(listenerPreferences: PreferencesOnChangeListener) {
        // Duplicates are not filtered, so adding a listener twice calls it twice per change.
        preferencesOnChangeListeners.add(listenerPreferences)
    }
}
