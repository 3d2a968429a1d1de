/*
 * Confirm handler for the session-expired dialog: it returns the user to MainActivity and closes
 * the activity it was created with.
 */
package de.jalnora.aidu.payment;

import android.app.Activity;
import android.content.Intent;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.commons.events.EventHandler;

/**
 * Handles user confirmations regarding expired session ids.
 */
public class SessionExpiredDialogConfirmHandler implements EventHandler {

    private final Activity activity;

    public SessionExpiredDialogConfirmHandler(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void handleEvent(Object event) {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the top and
        // closes the activities above it; the event argument is ignored.
        MainActivity_.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        activity.finish();
    }
}
