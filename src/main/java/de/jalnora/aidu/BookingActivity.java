/*
 * Hosts the booking fragment and lets it start a phone call to customer support. onCreate places
 * the fragment, and onResume gives it a callback that either calls at once when CALL_PHONE is
 * granted or asks for that permission. The permission result then calls or shows a denial toast.
 * Every path through callSupport or onCallPermissionDenied finishes the activity. Home and back
 * are both passed to the presenter fragments instead of the default navigation.
 */
package de.jalnora.aidu;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import de.quarevio.aidu.booking.ui.BookingFragment;
import de.quarevio.core.extensions.ActivityExtensionsKt;
import de.quarevio.core.extensions.ContextExtensions;

public class BookingActivity extends ProcessAwareActivity {

    public static final int PHONE_CALL_PERMISSION_REQUEST_CODE = 2021;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragmentIfNotPresent(R.id.bookingActivity_fragment, null, new BookingFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, after onCreate has placed the fragment, so the fragment always
        // holds a callback tied to this running activity; the callback's return value is null.
        getBookingFragment().setCallLambda(() -> {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                callSupport(this);
            } else {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE }, PHONE_CALL_PERMISSION_REQUEST_CODE);
            }
            return null;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are handled only by the superclass.
        if (requestCode == PHONE_CALL_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, takes the denial
            // path.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callSupport(this);
            } else {
                onCallPermissionDenied();
            }
        }
    }

    public void callSupport(@NonNull Context context) {
        // Without telephony no call is placed, but the activity still finishes.
        if(ContextExtensions.isTelephonyFeatureAvailable(context)) ContextExtensions.executeCall(context, getResources().getString(R.string.customer_support_fallback_number));
        finish();
    }

    public void onCallPermissionDenied() {
        ContextExtensions.longToast(this, R.string.customer_support_call_permission_denied);
        finish();
    }

    /**
     * Treated exactly like a plain denial: toast, then finish.
     */
    public void onCallPermissionNeverAskAgain() {
        onCallPermissionDenied();
    }

    @NonNull
    private BookingFragment getBookingFragment() {
        return (BookingFragment) getSupportFragmentManager().findFragmentById(R.id.bookingActivity_fragment);
    }

    @Override
    protected void onHomeClicked() {
        ActivityExtensionsKt.notifyPresenterFragmentsOnBackPressed(this);
    }

    @Override
    public void onBackPressed() {
        ActivityExtensionsKt.notifyPresenterFragmentsOnBackPressed(this);
    }

}
