package de.quarevio.core.tracking

import android.content.Context

import de.quarevio.tracking.FirebaseTracker

/**
 * This object is responsible to manage the initialization of [FirebaseTracker]
 */
object Trackers {

    /**
     * Initializing for [FirebaseTracker].
     *
     * @param context represents the [Context] that will be used for the initialization.
     */
    @JvmStatic
    fun initAllTrackers(context: Context) {
        // FirebaseTracker is the only tracker initialized here; the context is passed straight to
        // it.
        FirebaseTracker.init(context)
    }
}
