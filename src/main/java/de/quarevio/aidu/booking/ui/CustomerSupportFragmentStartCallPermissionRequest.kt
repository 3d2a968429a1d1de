/*
 * Pending CALL_PHONE request holding the number to dial; grant places the call, proceed asks again
 * and cancel reports denial, each doing nothing once the fragment is gone.
 */
package de.quarevio.aidu.booking.ui

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CustomerSupportFragmentStartCallPermissionRequest(
    target: CustomerSupportFragment,
    private val number: String
) : GrantableRequest {

    /**
     * Weak, so the request held in PENDING_STARTCALL does not keep the fragment alive.
     */
    private val weakTarget: WeakReference<CustomerSupportFragment> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_STARTCALL, REQUEST_STARTCALL)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onCallPermissionDenied()
    }

    override fun grant() {
        val target = this.weakTarget.get() ?: return
        target.startCall(number)
    }
}
