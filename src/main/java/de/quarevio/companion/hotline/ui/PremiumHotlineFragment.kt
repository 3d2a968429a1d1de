/*
 * Shows the premium hotline screen and places a call to the hotline number. onCreateView reads the
 * hotline code from the fragment arguments and gives the view model two lambdas: one routes a call
 * through callHotlineWithPermissionCheck, the other toggles visibility. Permission results are
 * passed on to onRequestPermissionResult with the request code and grant results. Each of
 * callHotline, showPermissionDenied and showPermissionNever records a tracking event.
 */
package de.quarevio.companion.hotline.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.quarevio.companion.core.R
import de.quarevio.companion.core.databinding.PremiumHotlineBinding
import de.quarevio.companion.core.extensions.IntentFactory
import de.quarevio.companion.core.extensions.showToast
import de.quarevio.companion.core.extensions.toggleVisibility
import de.quarevio.companion.core.tracking.TrackingFragment
import de.quarevio.companion.core.tracking.events.hotline.HotlineCallEvent
import de.quarevio.companion.core.tracking.events.hotline.HotlinePermissionEvent
import de.quarevio.companion.hotline.ui.viewmodel.PremiumHotlineViewModel

class PremiumHotlineFragment : TrackingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PremiumHotlineBinding.inflate(inflater, container, false)
        // The fragment must be created with an arguments bundle; without one, the !! throws a
        // NullPointerException.
        val hotlineCode = arguments!!.getString("key_premium_hotline_code")
        val viewModel = PremiumHotlineViewModel(hotlineCode = hotlineCode,
                callHotline = { callHotlineWithPermissionCheck(it) },
                toggleVisibility = { toggleVisibility(it) })
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated permission dispatcher decides which callback below runs
        onRequestPermissionResult(requestCode, grantResults)
    }

    fun callHotline(phoneNumber: String) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; tracking runs
        // only after startActivity returns.
        startActivity(IntentFactory.withPhoneNumber(Intent(Intent.ACTION_CALL), phoneNumber))
        HotlineCallEvent().track()
    }

    /**
     * Both denial paths track the same HotlinePermissionEvent, so only the toast text tells a
     * one-time denial from a permanent one.
     */
    fun showPermissionDenied() {
        // context!! throws if the fragment is no longer attached when the callback runs.
        context!!.showToast(R.string.hotline_call_permission_denied)
        HotlinePermissionEvent().track()
    }

    fun showPermissionNever() {
        context!!.showToast(R.string.hotline_call_permission_never)
        HotlinePermissionEvent().track()
    }
}
