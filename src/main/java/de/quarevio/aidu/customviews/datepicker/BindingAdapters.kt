/*
 * Data-binding adapters for the date picker dialog. One writes a formatted date into an EditText,
 * one starts a DatePicker at a given date with a change callback, and one sets or clears an
 * EditText error.
 */
package de.quarevio.aidu.customviews.datepicker

import android.widget.DatePicker
import android.widget.EditText
import androidx.databinding.BindingAdapter
import de.quarevio.core.extensions.formatToDate
import de.quarevio.core.extensions.isDefaultDate
import de.quarevio.core.extensions.toZonedDateTime
import org.threeten.bp.ZonedDateTime

@BindingAdapter("date")
fun EditText.setDateText(date: ZonedDateTime?) {
    if (date != null && !date.isDefaultDate) {
        setText(date.formatToDate())
    }
}

@BindingAdapter("currentDate", "dateChangedListener")
fun DatePicker.initDatePicker(dateMillis: Long?, listener: ((DatePicker, Int, Int, Int) -> Unit)?) {
    dateMillis?.let { date ->
        val zonedDateTime = date.toZonedDateTime()
        // DatePicker months are zero-based while monthValue runs 1 to 12, so March (3) is passed
        // as 2.
        init(zonedDateTime.year, zonedDateTime.monthValue - 1, zonedDateTime.dayOfMonth, listener?.let { DatePicker.OnDateChangedListener { view, year, month, day -> it(view, year, month, day) } })
    }
}

@BindingAdapter("errorMsg")
fun EditText.showError(errorMessage: String?) {
    // A null or empty message leaves any current error untouched; only the literal "no error"
    // clears it.
    if (errorMessage?.isNotEmpty() == true) {
        error = if (errorMessage == "no error")
            null
        else
            errorMessage
    }
}
