package de.jalnora.commons.ui.dialogs;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import de.jalnora.commons.ui.events.GenericOnDialogCancelEvent;

/**
 * Use this Bean to manage progress dialog fragments in {@link android.app.Activity activities}.
 */
public class MinimalisticProgressDialogManager {

    /**
     * Filled in by MinimalisticProgressDialogManager_ only when its context is a FragmentActivity.
     * Otherwise it stays null.
     */
    FragmentActivity activity;

    private static final String TAG_PROGRESS = "TAG_PROGRESS";

    /**
     * @see #updateProgressVisibility(boolean, boolean, Object)
     */
    public void updateProgressVisibility(boolean isVisible) {
        this.updateProgressVisibility(isVisible, true, null);
    }

    /**
     * @see #updateProgressVisibility(boolean, boolean, Object)
     */
    public void updateProgressVisibility(boolean isVisible, Object onCancelEvent) {
        this.updateProgressVisibility(isVisible, true, onCancelEvent);
    }

    /**
     * Use this method to show or dismiss a {@link MinimalisticProgressDialog} in {@link android.app.Activity activities}.
     *
     * @param isVisible Flag to indicate if progress dialog should be shown. <code>true</code> to show
     * {@link MinimalisticProgressDialog}, <code>false</code> to hide the dialog.
     * @param isCancelable If it is <code>true</code> the user can dismiss the
     * progress dialog by using back key. If it is <code>false</code> this is not possible
     * @param onCancelEvent The object the progress dialog should post on {@link org.greenrobot.eventbus.EventBus} in case the user has cancelled.
     * When not specified a {@link GenericOnDialogCancelEvent} is used by default.
     */
    public void updateProgressVisibility(boolean isVisible, boolean isCancelable, Object onCancelEvent) {
        // Dereferences activity directly, so activity must be set before this overload is used.
        this.updateProgressVisibility(activity.getSupportFragmentManager(), isVisible, isCancelable, onCancelEvent);
    }

    /**
     * @see #updateProgressVisibility(FragmentManager, boolean, int, boolean, Object)
     */
    public void updateProgressVisibility(boolean isVisible, int messageRes, Object onCancelEvent) {
        this.updateProgressVisibility(activity.getSupportFragmentManager(), isVisible, messageRes, true, onCancelEvent);
    }

    /**
     * Same as {@link #updateProgressVisibility(boolean, boolean, Object)} but with non-null FragmentManager.
     */
    public void updateProgressVisibility(FragmentManager fragmentManager, boolean isVisible, boolean isCancelable, Object onCancelEvent) {
        this.updateProgressVisibility(fragmentManager, isVisible, 0, isCancelable, onCancelEvent);
    }

    /**
     * Same as {@link #updateProgressVisibility(boolean, boolean, Object)} but with non-null FragmentManager.
     */
    public void updateProgressVisibility(FragmentManager fragmentManager, boolean isVisible, int messageRes, boolean isCancelable, Object onCancelEvent) {
        // Guards the FragmentManager overloads, which do not otherwise touch activity.
        if (activity == null) {
            throw new IllegalStateException("Include as Bean in FragmentActivities only");
        }

        // At most one progress dialog per FragmentManager, identified by TAG_PROGRESS. Repeated
        // show calls reuse it.
        fragmentManager.executePendingTransactions();
        MinimalisticProgressDialog dialog = (MinimalisticProgressDialog) fragmentManager.findFragmentByTag(TAG_PROGRESS);

        if (isVisible) {
            if (dialog == null) {
                dialog = new MinimalisticProgressDialog();
                // Retained so the same dialog instance survives configuration changes.
                dialog.setRetainInstance(true);
                // Allows showing after state was saved, at the cost of the transaction possibly
                // being lost on restore.
                fragmentManager.beginTransaction().add(dialog, TAG_PROGRESS).commitAllowingStateLoss();
            }
            // Applied on every show, including to an existing dialog. Overloads without a message
            // pass 0.
            dialog.setMessage(messageRes);
            // A null cancel event is replaced by GenericOnDialogCancelEvent, so a cancel always
            // posts something.
            dialog.setOnCancelEvent(onCancelEvent == null ? new GenericOnDialogCancelEvent() : onCancelEvent);
            dialog.setDismissOnBackpress(isCancelable);
        } else {
            // Hiding when no dialog exists does nothing.
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    public void setMessage(int messageRes) {
        // Does nothing when no progress dialog is currently attached.
        MinimalisticProgressDialog dialog = (MinimalisticProgressDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG_PROGRESS);
        if (dialog != null) {
            dialog.setMessage(messageRes);
        }
    }
}
