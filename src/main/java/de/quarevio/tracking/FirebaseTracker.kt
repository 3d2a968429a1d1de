/*
 * Holds the process-wide FirebaseAnalytics instance and the default SharedPreferences, and
 * forwards ApplicationEvent objects to Analytics. init must run first: it sets both fields,
 * applies the stored consent setting and then initialises BookingTracker. Before init, track
 * returns early with only a debug line. setOptOut has no such guard and throws if either lateinit
 * field is still unset.
 */
package de.quarevio.tracking

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import de.jalnora.aidu.tracking.BookingTracker

object FirebaseTracker {
    private lateinit var analytics: FirebaseAnalytics
    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        analytics = FirebaseAnalytics.getInstance(context)
        setOptOut()
        BookingTracker.init(context)
    }

    fun track(event: ApplicationEvent) {
        if (!::analytics.isInitialized) {
            Log.d(this::class.java.simpleName, "Event tracking failed -> FirebaseAnalytics instance was not initialized")
            return
        }

        analytics.logEvent(event.name, event.params)
    }

    /**
     * Call this again after the consent preference changes. While the key is absent, collection
     * stays off.
     */
    fun setOptOut() {
        analytics.setAnalyticsCollectionEnabled(preferences.isFirebaseAnalyticsEnabled())
    }
}
