/*
 * Presents an alert dialog prompting installation of Google Play Services. The button text, title,
 * message and tracker are fields that a subclass in the same package fills before the dialog is
 * built. Pressing the single positive button records the click, opens the store listing through a
 * view intent and then dismisses the dialog.
 */
package de.jalnora.aidu.playservice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import de.jalnora.aidu.tracking.AiduTracker;

public class PlayServiceInstallDialog extends DialogFragment {

    private static final String playServicesUriString = "https://play.google.com/store/apps/details?id=com.google.android.gms";

    /**
     * Package-private so the subclass can assign these three strings from resources before
     * onCreateDialog reads them.
     */
    String playServiceInstall;

    String playServiceDialogTitle;

    String playServiceDialogMessage;

    protected AiduTracker tracker;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(playServiceInstall, new InstallButtonListener())
                .setTitle(playServiceDialogTitle)
                .setMessage(playServiceDialogMessage)
                .create();
    }

    private class InstallButtonListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            tracker.trackPlayServiceDialogClick(getActivity());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playServicesUriString)));
            dialog.dismiss();
        }
    }
}
