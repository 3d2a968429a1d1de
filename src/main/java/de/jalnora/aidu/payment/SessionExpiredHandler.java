/*
 * Reacts to a session expiration by asking the activity to show a dialog whose confirm button goes
 * to SessionExpiredDialogConfirmHandler, which returns to MainActivity.
 */
package de.jalnora.aidu.payment;

import de.jalnora.aidu.R;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragmentActivity;

/**
 * Handles session expirations by showing informations to the users.
 */
public class SessionExpiredHandler implements EventHandler {

    private final BaseFragmentActivity activity;

    public SessionExpiredHandler(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleEvent(Object event) {
        // The string tag identifies the dialog fragment; the event object itself is never read.
        activity.showDialog(
                "FRAGMENT_TAG_SESSION_EXPIRED",
                R.string.your_session_has_expired,
                R.string.session_expired_after_booking_error,
                R.string.confirm,
                new SessionExpiredDialogConfirmHandler(activity),
                R.color.primary,
                false
        );
    }

}
