// Stand-in for Fabric Crashlytics (com.crashlytics.android), which no registry serves: the one call
// the app makes. The real one reports to the Crashlytics service; this one writes to the Android log.
package com.crashlytics.android;

import android.util.Log;

/** Logs non-fatal exceptions. */
public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) Log.w(TAG, "non-fatal exception", throwable);
    }
}
