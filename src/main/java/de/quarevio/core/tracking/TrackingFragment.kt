package de.quarevio.core.tracking

import androidx.fragment.app.Fragment

import de.quarevio.tracking.GtmScreenViewEvent

/**
 * This class is responsible to automatically track the [Fragment] screen view when [onResume] is called.
 *
 * Make sure to override the [trackingScreenName] value to fit the correct screen you're working on.
 */
abstract class TrackingFragment : Fragment() {
    /**
     * The default value of the [trackingScreenName] is -> "sc_unknown"
     */
    open val trackingScreenName: String = "sc_unknown"

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment from another screen records a new
        // screen view.
        GtmScreenViewEvent(trackingScreenName).track()
    }
}
