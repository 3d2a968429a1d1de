/*
 * Gates startCall behind the CALL_PHONE runtime permission. startCallWithPermissionCheck either
 * calls through or stores a pending request and asks the system; onRequestPermissionsResult then
 * grants that request or reports the denial, and clears it.
 */
package de.quarevio.aidu.booking.ui

import android.content.Context
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_STARTCALL = 0

/**
 * Top-level, so one pending request is shared by every fragment instance; a second check before
 * the result arrives replaces the first.
 */
private var PENDING_STARTCALL: GrantableRequest? = null

internal val PERMISSION_STARTCALL = arrayOf("android.permission.CALL_PHONE")

fun CustomerSupportFragment.startCallWithPermissionCheck(number: String) {
    val context: Context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_STARTCALL)) {
        startCall(number)
    } else {
        PENDING_STARTCALL =
            CustomerSupportFragmentStartCallPermissionRequest(this, number)
        requestPermissions(PERMISSION_STARTCALL,
            REQUEST_STARTCALL
        )
    }
}

fun CustomerSupportFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_STARTCALL) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            PENDING_STARTCALL?.grant()
        } else {
            // After a denial, a false rationale flag means the user chose not to be asked again,
            // so the never-ask message is shown instead of the plain denial.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_STARTCALL
                )
            ) {
                onCallPermissionNeverAskAgain()
            } else {
                onCallPermissionDenied()
            }
        }
        PENDING_STARTCALL = null
    }
}
