/*
 * Customer support screen whose presenter triggers phone calls. In onCreate the fragment hands the
 * presenter startCallWithPermissionCheck as its call action; that path either calls startCall
 * directly or requests CALL_PHONE. The system's answer returns through onRequestPermissionsResult
 * into the dispatcher, which ends in startCall or in one of the two toast callbacks.
 */
package de.quarevio.aidu.booking.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.CustomerSupportPresenter
import de.quarevio.core.base.PresenterFragment
import de.quarevio.core.extensions.executeCall
import de.quarevio.core.extensions.isTelephonyFeatureAvailable
import de.quarevio.core.extensions.longToast
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

class CustomerSupportFragment : PresenterFragment<CustomerSupportPresenter>() {

    override val presenter: CustomerSupportPresenter by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                    return CustomerSupportPresenter(
                    ) as VM
                }
            }).get(CustomerSupportPresenter::class.java)
    }
    override val layoutRes: Int = R.layout.fragment_customer_support

    /**
     * Forwards to the two-argument dispatcher extension, which matches the request code, acts on
     * the grant results and clears the pending request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // action to start a call, checking the call permission first
        presenter.setStartCallAction(this::startCallWithPermissionCheck)
    }


    /**
     * Does nothing when the fragment is detached or the device reports no telephony feature;
     * otherwise it tracks the hotline tap before placing the call.
     */
    fun startCall(number: String) {
        context?.let {
            if (it.isTelephonyFeatureAvailable()) {
                MparticleTrackingEvents.tapCallHotline().track()
                it.executeCall(number)
            }
        }
    }

    /**
     * Both toast callbacks use context!!, so they need the fragment to be attached when the
     * permission result arrives.
     */
    fun onCallPermissionDenied() {
        context!!.longToast(R.string.customer_support_call_permission_denied)
    }


    fun onCallPermissionNeverAskAgain() {
        context!!.longToast(R.string.customer_support_call_permission_never)
    }
}
