/*
 * Holds the dialog's state: the selected date, the validation and result callbacks, and an
 * observable error message. The DatePicker reports each change through onDateChanged, which
 * replaces currentDate. On confirm, validate runs on that date. A valid date is passed to
 * onDatePicked and the dialog is dismissed; otherwise the error is published and the dialog stays
 * open. Cancel calls onDialogCanceled, then dismisses.
 */
package de.quarevio.aidu.customviews.datepicker

import android.content.DialogInterface
import android.widget.DatePicker
import androidx.databinding.ObservableField
import de.quarevio.core.extensions.toZonedDateTime
import de.quarevio.core.presentation.DialogPresenter
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class DatePickerPresenter(
    val date: Long,
    val minDate: Long,
    val maxDate: Long
) : DialogPresenter() {
    companion object {
        /**
         * Because this is null, any validator that returns null accepts the date.
         */
        val NO_ERROR: String? = null
    }

    var currentDate = date.toZonedDateTime()
    /**
     * The picker's zero-based month gets one added and the time is set to midnight in the system
     * zone, so month 0, day 5 becomes January 5 at 00:00.
     */
    val onDateChanged: (DatePicker, Int, Int, Int) -> Unit = { _, year, month, day -> currentDate = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneId.systemDefault()) }
    var validate: (ZonedDateTime) -> String? = { NO_ERROR }
    var onDatePicked: (ZonedDateTime) -> Unit = {  }
    var onDialogCanceled: () -> Unit = {  }
    val errorMessage = ObservableField<String?>(NO_ERROR)

    override val onConfirm: (DialogInterface) -> Unit = {
        val error = validate(currentDate)
        when (error == NO_ERROR) {
            true -> {
                onDatePicked(currentDate)
                it.dismiss()
            }
            // The error stays in errorMessage until a later confirm sets another one; a successful
            // confirm doesn't reset it.
            false -> errorMessage.set(error)
        }
    }
    override val onCancel: (DialogInterface) -> Unit = {
        onDialogCanceled()
        it.dismiss()
    }

    fun setActions(validate: (ZonedDateTime) -> String?, onDatePickedAction: (ZonedDateTime) -> Unit, onDialogCanceledAction: () -> Unit) {
        this.validate = validate
        this.onDatePicked = onDatePickedAction
        this.onDialogCanceled = onDialogCanceledAction
    }
}
