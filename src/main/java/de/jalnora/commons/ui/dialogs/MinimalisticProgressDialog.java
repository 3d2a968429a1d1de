package de.jalnora.commons.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import de.jalnora.commons.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A progress spinner with an optional message, shown and hidden by
 * {@link MinimalisticProgressDialogManager}. When the user cancels it, the cancel event is posted to
 * the default {@link EventBus}.
 */
public class MinimalisticProgressDialog extends DialogFragment {

    /**
     * A string resource, 0 for no message.
     */
    private int message;

    private Object onCancelEvent;

    private TextView tvMessage;

    public void setMessage(int message) {
        this.message = message;
        showMessage();
    }

    public void setOnCancelEvent(Object onCancelEvent) {
        this.onCancelEvent = onCancelEvent;
    }

    /**
     * @param dismissOnBackpress true if the back key cancels the dialog
     */
    public void setDismissOnBackpress(boolean dismissOnBackpress) {
        setCancelable(dismissOnBackpress);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.TransparentProgressDialog);
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.custom_progress_dialog, null);
        tvMessage = (TextView) content.findViewById(R.id.tv_dialog_message);
        dialog.setContentView(content);
        showMessage();
        return dialog;
    }

    private void showMessage() {
        if (tvMessage != null) {
            tvMessage.setVisibility(message == 0 ? View.GONE : View.VISIBLE);
            if (message != 0) {
                tvMessage.setText(message);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelEvent != null) {
            EventBus.getDefault().post(onCancelEvent);
        }
    }

    @Override
    public void onDestroyView() {
        // A retained dialog would otherwise be dismissed when its view is destroyed on rotation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
