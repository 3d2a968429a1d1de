/*
 * Holds the GoogleAnalytics instance and tracker that GoogleAnalyticsEvents sends through. init
 * must run first, because reading a lateinit property or opting out before then throws. init
 * copies the tracker's &cid client id and opts out when tracking is disabled.
 */
package de.quarevio.tracking.googleanalytics

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

object GoogleAnalyticsTracker {
    private lateinit var googleAnalytics: GoogleAnalytics
    internal lateinit var googleAnalyticsTracker: Tracker
    lateinit var clientId: String

    fun init(
        googleAnalytics: GoogleAnalytics,
        googleAnalyticsTracker: Tracker,
        isGoogleAnalyticsEnabled: Boolean
    ) {
        this.googleAnalytics = googleAnalytics
        this.googleAnalyticsTracker = googleAnalyticsTracker
        this.clientId = googleAnalyticsTracker.get("&cid")
        setTrackingOptOut(!isGoogleAnalyticsEnabled)
    }

    fun setTrackingOptOut(optOutFromTracking: Boolean) {
        googleAnalytics.setAppOptOut(optOutFromTracking)
    }
}
