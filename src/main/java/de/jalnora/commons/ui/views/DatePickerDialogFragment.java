/*
 * Shows a dialog holding a date picker and an error line, set up from fragment arguments for the
 * start date, optional min and max bounds and an initial error text. The confirm button feeds the
 * picker's current date into onDateSet, which runs the validators in order. The first failing
 * validator's error is shown in the dialog; if all pass and a listener is set, the error is
 * cleared and the date is forwarded. The picker and error view exist only after onCreateDialog, so
 * onDateSet relies on the dialog having been created.
 */
package de.jalnora.commons.ui.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import de.jalnora.commons.R;
import de.jalnora.commons.validation.DateValidator;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * Shows a dialog which contains a DatePicker widget. Optional validations are performed in onDateSet. If a
 * validation fails, its error will be displayed.
 *
 */
@EFragment
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Called only after every validator passes; set by the caller.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    /**
     * Both views are assigned in inflate, so they stay null until onCreateDialog runs.
     */
    private DatePicker dpBirthDate;
    private TextView tvError;

    /**
     * Checked in array order; the first non-zero string resource id is the result.
     */
    @FragmentArg
    DateValidator[] validators;
    /**
     * Epoch milliseconds, split into year, month and day through Calendar in the default time
     * zone.
     */
    @FragmentArg
    long date;
    /**
     * Zero means no lower bound.
     */
    @FragmentArg
    long minDate;
    /**
     * Zero means no upper bound.
     */
    @FragmentArg
    long maxDate;
    /**
     * Shown once when the dialog is built, before any validation.
     */
    @FragmentArg
    CharSequence errorMessage;

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // With three validators where the second returns a non-zero id, that id is shown and the
        // third is never called.
        int errResId = validate(year, monthOfYear, dayOfMonth);
        // On failure the listener is not called and the error stays visible.
        if (errResId != 0) {
            tvError.setText(errResId);
        } else if (onDateSetListener != null) {
            tvError.setText("");
            onDateSetListener.onDateSet(view, year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Must run first, since it assigns the views used by the next two lines.
        inflate(builder);
        tvError.setText(errorMessage);
        initDatePicker();
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped on destroy so the fragment holds no caller past that point. A
        // recreated fragment gets it again from its caller.
        this.onDateSetListener = null;
    }
    private void inflate(AlertDialog.Builder builder) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.datepicker_dialog, null);
        tvError = dialogView.findViewById(R.id.tv_error);
        dpBirthDate = dialogView.findViewById(R.id.dp_birth_date);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ok, new OnConfirmListener());
        builder.setNegativeButton(R.string.cancel, new OnCancelListener());
    }

    private void initDatePicker() {
        if (minDate != 0) {
            dpBirthDate.setMinDate(minDate);
        }
        if (maxDate != 0) {
            dpBirthDate.setMaxDate(maxDate);
        }
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, matching what DatePicker.init expects.
        cal.setTime(new Date(date));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // No change listener is passed, so the date is only read when the confirm button is
        // pressed.
        dpBirthDate.init(year, month, day, null);
    }

    /**
     * Returns 0 when all validators pass, including when the array is empty.
     */
    private int validate(int year, int month, int day) {
        for (DateValidator validator : validators) {
            int errId = validator.validate(year, month, day);
            if (errId != 0) {
                return errId;
            }
        }
        return 0;
    }

    private class OnCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            // Cancelling only dismisses; the date listener is not called.
            dialog.dismiss();
        }
    }

    private class OnConfirmListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Confirm passes the picker's current date through onDateSet, which runs the validators
            // before the listener is called.
            onDateSet(dpBirthDate, dpBirthDate.getYear(), dpBirthDate.getMonth(),
                    dpBirthDate.getDayOfMonth());
        }
    }
}
