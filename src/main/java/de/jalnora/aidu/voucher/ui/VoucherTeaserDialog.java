/*
 * Shows an alert dialog with the inflated voucher teaser layout and up to two buttons. Callers set
 * the button label resource ids and an event object before the dialog is created. The positive
 * button then posts that object to the default EventBus. Every dismissal records in the voucher
 * preferences that the dialog has been shown.
 */
package de.jalnora.aidu.voucher.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.greenrobot.eventbus.EventBus;

/**
 * Dialog containing a voucher teaser
 */
@EFragment
public class VoucherTeaserDialog extends DialogFragment {
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * String resource ids for the button labels; the value 0 means the matching button is not
     * added at all.
     */
    protected int positiveText = 0;
    protected int negativeText = 0;

    /**
     * Object posted on the bus when the positive button is clicked; if it is null, the positive
     * button still appears but has no listener.
     */
    protected Parcelable positiveButtonEventObject = null;

    @Pref
    VoucherPreferences_ preferences;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        createView(builder);

        return builder.create();
    }

    private void createView(AlertDialog.Builder builder) {
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        final View content = getActivity().getLayoutInflater().inflate(R.layout.voucher_teaser_dialog, null);

        if (positiveText != 0) {
            builder.setPositiveButton(positiveText, initPositiveButtonListener());
        }

        if (negativeText != 0) {
            // A null listener means the negative button only closes the dialog, which then still
            // reaches onDismiss.
            builder.setNegativeButton(negativeText, null);
        }

        builder.setView(content);
    }

    /**
     * When dialog has been dismissed save this info in the shared preferences.
     *
     * @param dialog
     * @see DialogFragment#onDismiss(DialogInterface dialog)
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss runs after either button, a cancel or a programmatic dismiss, so the flag is
        // set however the dialog closes; apply() writes asynchronously.
        preferences.edit().dialogShown().put(true).apply();
    }

    /**
     * Creates a listener that posts the positive button event object on the event bus,
     * or returns null if no event object is set.
     */
    private DialogInterface.OnClickListener initPositiveButtonListener() {
        if (positiveButtonEventObject == null) {
            return null;
        }

        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field is read at click time, so a setter call made after the dialog was
                // built changes what gets posted.
                if (positiveButtonEventObject != null) {
                    eventBus.post(positiveButtonEventObject);
                }
            }
        };
    }

    /**
     * Setters only take effect if called before onCreateDialog; the underscore subclass also
     * persists these values through saved state.
     */
    public void setPositiveText(int text) {
        this.positiveText = text;
    }

    public void setNegativeText(int text) {
        this.negativeText = text;
    }

    public void setPositiveButtonEventObject(Parcelable positiveButtonEventObject) {
        this.positiveButtonEventObject = positiveButtonEventObject;
    }

}
