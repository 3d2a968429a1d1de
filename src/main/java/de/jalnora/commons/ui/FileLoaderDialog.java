/*
 * Dialog that shows loading progress for one file and lets the user open it or cancel.
 * onCreateDialog inflates a progress bar and message, wires a show-file and a cancel button, and
 * keeps the AlertDialog. updateViews, setFileName and setFileUri later switch between the loading
 * and finished states, and the show button is enabled only when loading is finished. Button
 * presses and any other dismissal are reported on the default EventBus as ShowFileClickedEvent or
 * CancelClickedEvent. The package-private label and template fields must be filled before
 * onCreateDialog, which FileLoaderDialog_ does in onCreate.
 */
package de.jalnora.commons.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import de.jalnora.commons.R;
import de.jalnora.commons.ui.events.CancelClickedEvent;
import de.jalnora.commons.ui.events.ShowFileClickedEvent;

import org.greenrobot.eventbus.EventBus;

public class FileLoaderDialog extends DialogFragment {
    
    private EventBus eventBus = EventBus.getDefault();
    
    private AlertDialog dialog;
    
    /**
     * Set by a button listener so that onDismiss does not post a second CancelClickedEvent for the
     * same user action.
     */
    private boolean actionReported;
    
    private Button showPdfButton;
    
    private ProgressBar pbLoading;
    
    private TextView tvMessage;
    
    String cancel, fileLoaded, showFile, fileLoadingTpl;
    
    String fileName;
    
    Uri fileUri;
    
    boolean loadingFinished;
    
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        
        View content = createViewHierarchy();
        builder.setView(content);
        
        initHandlers(builder);
        
        dialog = builder.create();
        return dialog;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal not reported by a button, such as back press, is reported as a cancel.
        if (!actionReported) {
            eventBus.post(new CancelClickedEvent());
        }
        // Reset so that a later dismissal of a reshown dialog is judged on its own.
        actionReported = false;
    }
    
    public void updateViews(boolean loadingFinished) {
        
        // The positive button is looked up lazily; before onCreateDialog there is no dialog, and
        // the call returns without storing loadingFinished.
        if (showPdfButton == null) {
            
            if (dialog == null) {
                return;
            }
            showPdfButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        }
        
        this.loadingFinished = loadingFinished;
        
        showPdfButton.setEnabled(loadingFinished);
        
        initProgressBar();
        initMessage();
    }

    public void setFileUri(Uri pdfFileUri) {
        // loading only stays finished if the same file is set again
        updateViews(pdfFileUri.equals(fileUri) && loadingFinished);
        this.fileUri = pdfFileUri;
    }
    
    public void setFileName(String fileName) {
        this.fileName = fileName;
        updateViews(false);
    }
    
    private class CancelClickedListener implements DialogInterface.OnClickListener {
        
        @Override
        public void onClick(DialogInterface dialog, int which) {
            eventBus.post(new CancelClickedEvent());
            // Set before dismiss so the resulting onDismiss sees it and skips its own cancel
            // event.
            actionReported = true;
            FileLoaderDialog.this.dismiss();
        }
    }
    
    private class ShowFileClickedListener implements DialogInterface.OnClickListener {
        
        @Override
        public void onClick(DialogInterface dialog, int which) {
            actionReported = true;
            eventBus.post(new ShowFileClickedEvent());
        }
    }
    
    private void initHandlers(AlertDialog.Builder builder) {
        builder.setPositiveButton(showFile, new ShowFileClickedListener());
        builder.setNegativeButton(cancel, new CancelClickedListener());
    }
    
    private View createViewHierarchy() {
        
        Activity activity = getActivity();
        
        LayoutInflater inflater = activity.getLayoutInflater();
        View content = inflater.inflate(R.layout.custom_progress_dialog, null);
        
        pbLoading = (ProgressBar) content.findViewById(R.id.pb_dialog_loading);
        tvMessage = (TextView) content.findViewById(R.id.tv_dialog_message);
        
        initProgressBar();
        initMessage();
        
        return content;
    }

    private void initProgressBar() {
        pbLoading.setVisibility(loadingFinished ? View.GONE : View.VISIBLE);
    }
    
    private void initMessage() {
        
        // Both templates receive fileName as their single format argument; which template is used
        // depends only on loadingFinished.
        String text = loadingFinished
                ? String.format(fileLoaded, fileName)
                : String.format(fileLoadingTpl, fileName);
        
        tvMessage.setText(text);
    }
    
    public Uri getFileUri() {
        return fileUri;
    }
    
}
