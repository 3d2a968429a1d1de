package de.quarevio.core.sharedpreferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Ties preference change forwarding to a lifecycle owner: forwarding starts on resume and stops on
 * pause, so listeners are only called while the owner is resumed.
 */
class SharedPreferencesLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enableSharedPreferencesChangeListener() {
        AiduSharedPreferences.enableSharedPreferencesChangeListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disableSharedPreferencesChangeListener() {
        AiduSharedPreferences.disableSharedPreferencesChangeListener()
    }
}
