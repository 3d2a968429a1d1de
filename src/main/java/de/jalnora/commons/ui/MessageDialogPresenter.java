/*
 * Shows a MessageDialog under a fragment-manager tag, or updates the one already shown under that
 * tag. All public overloads feed one of two private doShowDialog variants. One variant takes
 * Parcelable event objects for the buttons; the deprecated one takes EventHandler callbacks. Each
 * variant first looks the tag up in the given fragment's fragment manager, so that manager must be
 * non-null when these methods are called.
 */
package de.jalnora.commons.ui;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;

public class MessageDialogPresenter {

    public void showDialog(Fragment fragment, String tag, String message, int positiveTextResId, int negativeTextResId, Parcelable positiveEvent, Parcelable negativeEvent) {
        // Passes 0 as the message resource id, so only the string message is supplied.
        doShowDialog(fragment, tag, message, 0, positiveTextResId, negativeTextResId, positiveEvent, negativeEvent);
    }

    /**
     * Use {@link #showDialog(Fragment, String, String, int, int, Parcelable, Parcelable)} instead.
     * @deprecated
     */
    @Deprecated
    public void showDialog(Fragment fragment, String tag, String message, int positiveTextResId, int negativeTextResId, EventHandler positiveButtonHandler, EventHandler negativeButtonHandler) {
        doShowDialog(fragment, tag, message, 0, positiveTextResId, negativeTextResId, positiveButtonHandler, negativeButtonHandler);
    }

    /**
     * Use {@link #showDialog(Fragment, String, String, int, int, Parcelable, Parcelable)} instead.
     * @deprecated
     */
    @Deprecated
    public void showDialog(Fragment fragment, String tag, int messageResId, int positiveTextResId, int negativeTextResId, EventHandler positiveButtonHandler, EventHandler negativeButtonHandler) {
        // Passes a null string message, so the dialog gets only the resource id.
        doShowDialog(fragment, tag, null, messageResId, positiveTextResId, negativeTextResId, positiveButtonHandler, negativeButtonHandler);
    }

    private void doShowDialog(Fragment fragment, String tag, String message, int messageResId, int positiveTextResId, int negativeTextResId, Parcelable positiveEvent, Parcelable negativeEvent) {
        // The cast assumes any fragment under this tag is a MessageDialog; a different fragment
        // type registered with the same tag throws ClassCastException.
        MessageDialog dialog = (MessageDialog) fragment.getFragmentManager().findFragmentByTag(tag);
        if (dialog != null) { //reuse dialog if tag is equal for updated arguments
            // On reuse, only the message and message resource are replaced. The button texts and
            // events passed in this call are ignored, so the dialog keeps those from its first
            // show.
            dialog.setMessage(message);
            dialog.setMessageResId(messageResId);
        } else {
            dialog = MessageDialog_.builder().message(message).messageResId(messageResId).negativeText(negativeTextResId).positiveText(positiveTextResId).build();
            // Event objects are attached only to a newly built dialog, before it is shown.
            dialog.setPositiveButtonEventObject(positiveEvent);
            dialog.setNegativeButtonEventObject(negativeEvent);
            dialog.show(fragment.getFragmentManager(), tag);
        }
    }

    @Deprecated
    private void doShowDialog(Fragment fragment, String tag, String message, int messageResId, int positiveTextResId, int negativeTextResId, EventHandler positiveHandler, EventHandler negativeHandler) {
        MessageDialog dialog = (MessageDialog) fragment.getFragmentManager().findFragmentByTag(tag);
        if (dialog != null) { //reuse dialog if tag is equal for updated arguments
            dialog.setMessage(message);
            dialog.setMessageResId(messageResId);
        } else {
            dialog = MessageDialog_.builder().message(message).messageResId(messageResId).negativeText(negativeTextResId).positiveText(positiveTextResId).build();
            dialog.show(fragment.getFragmentManager(), tag);
        }
        // Unlike the Parcelable path, handlers are reassigned on both a reused and a new dialog,
        // and after show() has been called.
        dialog.setPositiveButtonHandler(positiveHandler);
        dialog.setNegativeButtonHandler(negativeHandler);
    }

}
