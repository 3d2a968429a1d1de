/*
 * Dialog fragment that shows the error code, request and response of a failed web service call,
 * with one button that copies this text to the clipboard and one that closes the dialog. Its
 * package-private fields must be filled before onCreateDialog runs; the button labels and the
 * title stay null unless something else sets them.
 */
package de.jalnora.commons.webservice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class WebServiceErrorDialog extends DialogFragment {

    public static final String FRAGMENT_TAG = "WEB_SERVICE_ERROR_DIALOG";

    String errorCode;
    String request;
    String response;

    String ok;
    String copyErrorMessage;
    String webserviceErrorDialogTitle;

    private String message;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built here and kept in a field so that the copy listener copies exactly the text that is
        // shown.
        message = "ERROR CODE : " + errorCode + "\n" + "REQUEST : " + request + "\n" + "RESPONSE : " + response;
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(copyErrorMessage, new OkButtonListener())
                .setNegativeButton(ok, new CloseButtonListener())
                .setTitle(webserviceErrorDialogTitle)
                .setMessage(message)
                .create();
    }

    private class CloseButtonListener implements Dialog.OnClickListener {
        public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
        }
    }

    /**
     * Despite its name, this listener backs the positive button and copies the message to the
     * clipboard, labelled with the copy button's text.
     */
    private class OkButtonListener implements Dialog.OnClickListener {
        public void onClick(final DialogInterface dialog, final int which) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(copyErrorMessage, message);
            clipboard.setPrimaryClip(clip);
        }
    }

}
