/*
 * Runs the support call only when the CALL_PHONE runtime permission is held.
 * callSupportWithPermissionCheck calls straight through if the permission is already granted.
 * Otherwise it stores a pending request in a static field and asks the system. The activity must
 * forward its permission result to onRequestPermissionsResult, which runs the pending call, or
 * reports a denial or never-ask-again, and then clears the pending slot.
 */
package de.jalnora.aidu;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BookingActivityPermissionsDispatcher {

    private static final int REQUEST_CALLSUPPORT = 0;

    private static final String[] PERMISSION_CALLSUPPORT = new String[]{"android.permission.CALL_PHONE"};

    /**
     * A single shared slot, so a second request made before the first result arrives replaces the
     * first.
     */
    private static GrantableRequest PENDING_CALLSUPPORT;

    private BookingActivityPermissionsDispatcher() {
    }

    static void callSupportWithPermissionCheck(BookingActivity target, Context context) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLSUPPORT)) {
            target.callSupport(context);
        } else {
            PENDING_CALLSUPPORT = new BookingActivityCallSupportPermissionRequest(target, context);
            ActivityCompat.requestPermissions(target, PERMISSION_CALLSUPPORT, REQUEST_CALLSUPPORT);
        }
    }

    static void onRequestPermissionsResult(BookingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLSUPPORT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Null when nothing is pending, for example after an earlier result already
                    // cleared the slot.
                    if (PENDING_CALLSUPPORT != null) {
                        PENDING_CALLSUPPORT.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLSUPPORT)) {
                    target.onCallPermissionNeverAskAgain();
                } else {
                    target.onCallPermissionDenied();
                }
                // Cleared on every outcome so the held request and its activity reference are
                // dropped.
                PENDING_CALLSUPPORT = null;
                break;
            default:
                break;
        }
    }

    private static final class BookingActivityCallSupportPermissionRequest implements GrantableRequest {

        /**
         * Weak so a pending request does not keep a finished activity alive; each callback does
         * nothing once it is gone.
         */
        private final WeakReference<BookingActivity> weakTarget;

        private final Context context;

        private BookingActivityCallSupportPermissionRequest(BookingActivity target, Context context) {
            this.weakTarget = new WeakReference<>(target);
            this.context = context;
        }

        @Override
        public void proceed() {
            BookingActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLSUPPORT, REQUEST_CALLSUPPORT);
        }

        @Override
        public void cancel() {
            BookingActivity target = weakTarget.get();
            if (target == null) return;
            target.onCallPermissionDenied();
        }

        @Override
        public void grant() {
            BookingActivity target = weakTarget.get();
            if (target == null) return;
            target.callSupport(context);
        }
    }
}
