package de.quarevio.tracking

/**
 * TrackingConfig.
 *
 * Provide some function for checking, which tracking should be enabled
 */
object TrackingConfig {

    private const val LIVE_TRACKING_FLAVOR = "livetracking"
    /**
     * isLiveTrackingEnabled throws UninitializedPropertyAccessException if called before
     * initTrackingFlavor.
     */
    private lateinit var trackingFlavor: String

    /**
     * inits the tracking flavor
     */
    @JvmStatic
    fun initTrackingFlavor(flavor: String) {
        this.trackingFlavor = flavor
    }

    /**
     * Verifies, if live tracking should be enabled or not
     *
     * @return true if live tracking should be enabled, false otherwise
     */
    fun isLiveTrackingEnabled(): Boolean {
        // An exact, case-sensitive match. Any other flavor disables live tracking.
        return (trackingFlavor == LIVE_TRACKING_FLAVOR)
    }
}
