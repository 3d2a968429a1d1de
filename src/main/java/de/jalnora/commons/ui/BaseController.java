/*
 * Shared helpers for activities and fragments: hiding the soft keyboard and showing error messages
 * as short toasts. The toast field holds the last toast shown, so that a new error replaces the
 * previous one instead of queueing behind it.
 */
package de.jalnora.commons.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class BaseController {

    /**
     * The most recent toast from this controller; it is null before the first error and after
     * resetToast.
     */
    private Toast toast;

    /**
     * Without a focused view there is no window token to pass, so the call does nothing.
     */
    public void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void showError(Activity activity, DisplayableException e) {
        showError(activity, e.getMessageResourceId());
    }

    /**
     * Resolves the resource ID to a string and hands it to the String overload; a null activity or
     * null resources cause no toast.
     */
    public void showError(Activity activity, int messageResId) {
        if (activity == null) {
            return;
        }

        Resources resources = activity.getResources();
        if (resources != null) {
            String message = resources.getString(messageResId);
            showError(activity, message);
        }
    }

    public void showError(Activity activity, String message) {
        if (activity == null) {
            return;
        }

        // Cancelling the previous toast keeps only the newest message on screen.
        if (toast != null) {
            // Remove former toasts
            toast.cancel();
        }

        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Drops the reference without cancelling, so a toast already showing runs out its time.
     */
    public void resetToast() {
        toast = null;
    }
}
