/*
 * Dialog fragment that shows the dialog_datepicker layout and is driven by a DatePickerPresenter.
 * The presenter is built by a ViewModelProvider factory that reads the default, minimum and
 * maximum dates from the fragment arguments, so those arguments must be set before the presenter
 * is first requested.
 */
package de.quarevio.aidu.customviews.datepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.customviews.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.getBundledLong
import org.threeten.bp.ZonedDateTime

class DatePickerDialogFragment : PresenterDialogFragment<DatePickerPresenter>() {
    override val presenterProvider: () -> DatePickerPresenter = {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and builds a DatePickerPresenter; the cast holds
            // because get() only asks for that class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DatePickerPresenter(
                    date = getBundledLong(KEY_DATE_PICKER_DEFAULT_DATE),
                    minDate = getBundledLong(KEY_DATE_PICKER_MIN_DATE),
                    maxDate = getBundledLong(KEY_DATE_PICKER_MAX_DATE)
                ) as T
            }
        }).get(DatePickerPresenter::class.java)
    }

    override val layoutRes: Int = R.layout.dialog_datepicker

    /**
     * Until this is called, the presenter's defaults accept any date and do nothing with it.
     */
    fun setActions(validate: (ZonedDateTime) -> String?, onDatePicked: (ZonedDateTime) -> Unit, onDialogCanceled: () -> Unit) {
        presenter.setActions(validate, onDatePicked, onDialogCanceled)
    }
}
