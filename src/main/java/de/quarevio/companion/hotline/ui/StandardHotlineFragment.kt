/*
 * Shows the standard hotline screen and places a call through a permission-checked path. Unlike
 * the premium screen, it reads no arguments and gives its view model only the call lambda.
 * Permission results are passed on to onRequestPermissionResult. The call and both denial
 * callbacks each record a Standard* tracking event.
 */
package de.quarevio.companion.hotline.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.quarevio.companion.core.R
import de.quarevio.companion.core.databinding.StandardHotlineBinding
import de.quarevio.companion.core.extensions.IntentFactory
import de.quarevio.companion.core.extensions.showToast
import de.quarevio.companion.core.tracking.TrackingFragment
import de.quarevio.companion.core.tracking.events.hotline.StandardHotlineCallEvent
import de.quarevio.companion.core.tracking.events.hotline.StandardHotlinePermissionEvent
import de.quarevio.companion.hotline.ui.viewmodel.StandardHotlineViewModel

class StandardHotlineFragment : TrackingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = StandardHotlineBinding.inflate(inflater, container, false)
        // The view model supplies the phone number; every call request goes through
        // callHotlineWithPermissionCheck and never directly through callHotline.
        val viewModel = StandardHotlineViewModel(callHotline = { callHotlineWithPermissionCheck(it) })
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated permission dispatcher decides which callback below runs
        onRequestPermissionResult(requestCode, grantResults)
    }

    fun callHotline(phoneNumber: String) {
        // ACTION_CALL dials without a confirmation step and needs the CALL_PHONE permission.
        startActivity(IntentFactory.withPhoneNumber(Intent(Intent.ACTION_CALL), phoneNumber))
        StandardHotlineCallEvent().track()
    }

    /**
     * Denied and never-ask-again both track StandardHotlinePermissionEvent; only the toast
     * resource differs.
     */
    fun showPermissionDenied() {
        // context!! throws if the fragment has been detached.
        context!!.showToast(R.string.hotline_call_permission_denied)
        StandardHotlinePermissionEvent().track()
    }

    fun showPermissionNever() {
        context!!.showToast(R.string.hotline_call_permission_never)
        StandardHotlinePermissionEvent().track()
    }

}
