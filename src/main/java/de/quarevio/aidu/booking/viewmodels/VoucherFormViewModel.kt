/*
 * Drives the voucher code entry for data binding: an input model that accepts capital letters and
 * never fails local validation, plus observable fields for a success message, its visibility and a
 * progress indicator. Callers report the check state through updateViews with a
 * VoucherInputStatus. The observable delegate on currentStatus turns each status into error text,
 * success text and visibility values, so views bound to these fields change only through that one
 * mapping.
 */
package de.quarevio.aidu.booking.viewmodels

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.common.VoucherInputStatus
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appContext
import de.quarevio.core.validation.ValidationResult
import kotlin.properties.Delegates

data class VoucherFormViewModel(
        val context: Context = appContext(),
        val description: String = "",
        val onDescriptionClick: (View, String) -> Unit = { _, _ -> },
        val voucherInputChangedListener: TextWatcher? = null,
        val doOnFocusChanged: (view: EditText, hasFocus: Boolean) -> Unit = { _, _ -> },
        val inputFilters: List<InputFilter> = emptyList()
) {

    // Local validation always passes, so the only error shown is the one set from an Invalid
    // status; the listener, focus callback and filters come from the constructor.
    val voucherInputViewModel = HintAutoCompleteViewModel(
            tag = "customerCouponCode",
            hint = context.getString(R.string.coupon_input_hint),
            validateInput = { ValidationResult.valid() },
            inputTypes = ObservableField(listOf(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)),
            textWatcher = voucherInputChangedListener,
            onFocusChanged = doOnFocusChanged,
            inputFilters = inputFilters
    )
    val validMessage = ObservableField("")
    val validMessageVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.GONE)

    // Delegates.observable runs this block on every assignment, even of an equal status, but not
    // for the starting Initial value, so the fields keep their declared empty and GONE defaults
    // until the first update.
    var currentStatus: VoucherInputStatus by Delegates.observable<VoucherInputStatus>(VoucherInputStatus.Initial) { _, _, newValue ->
        when (newValue) {
            is VoucherInputStatus.Initial -> {
                clearErrorMessage()
                setValidMessageVisibility(false)
                setProgressVisibility(false)
            }
            is VoucherInputStatus.Loading -> {
                clearErrorMessage()
                setValidMessageVisibility(false)
                setProgressVisibility(true)
            }
            is VoucherInputStatus.Valid -> {
                clearErrorMessage()
                setValidMessage(newValue.validText)
                setValidMessageVisibility(true)
                setProgressVisibility(false)
            }
            is VoucherInputStatus.Invalid -> {
                // Invalid only hides the success message; its previous text stays in validMessage
                // until a later Valid status overwrites it.
                setErrorMessage(newValue.errorText)
                setValidMessageVisibility(false)
                setProgressVisibility(false)
            }
        }
    }

    fun updateViews(status: VoucherInputStatus) {
        currentStatus = status
    }

    private fun setValidMessage(message: String?) = validMessage.set(message)
    private fun setErrorMessage(message: String?) = voucherInputViewModel.errorMsg.set(message)
    private fun clearErrorMessage() = setErrorMessage("no error")
    private fun setValidMessageVisibility(isVisible: Boolean) = validMessageVisibility.set(isVisible.toVisibility())
    private fun setProgressVisibility(isVisible: Boolean) = progressVisibility.set(isVisible.toVisibility())
}
