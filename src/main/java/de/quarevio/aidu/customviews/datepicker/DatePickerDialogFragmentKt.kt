/*
 * Argument keys and an activity extension that creates a DatePickerDialogFragment, puts the three
 * Long date values into its arguments, shows it under a fixed tag and returns it so callers can
 * attach actions.
 */
@file:JvmName("DatePickerDialogFragmentKt")

package de.quarevio.aidu.customviews.datepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

const val KEY_DATE_PICKER_DEFAULT_DATE = "key_default_date"
const val KEY_DATE_PICKER_MIN_DATE = "key_min_date"
const val KEY_DATE_PICKER_MAX_DATE = "key_max_date"
const val TAG = "date_picker_dialog_fragment"

fun AppCompatActivity.showDatePickerDialog(defaultDate: Long, minDate: Long, maxDate: Long): DatePickerDialogFragment {
    return DatePickerDialogFragment().apply {
        // The arguments are set before show() so the presenter factory can read them.
        arguments = bundleOf(Pair(KEY_DATE_PICKER_DEFAULT_DATE, defaultDate), Pair(KEY_DATE_PICKER_MIN_DATE, minDate), Pair(KEY_DATE_PICKER_MAX_DATE, maxDate))
        show(supportFragmentManager, TAG)
    }
}
