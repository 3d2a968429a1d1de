/*
 * Holds the binding text, its availability flag and the checkbox the user must tick, and drives
 * that checkbox's error state. Both methods only toggle the checkbox's error visibility.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.Spanned

import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel

data class BindingBqViewModel(
    val bqHtmlText: Spanned,
    val isBqAvailable: Boolean,
    val bqCheckbox: CheckboxViewModel
) {

    fun reValidate() {
        // The non-null assertion throws if the observable holds null, so the checkbox must have a
        // value before this is called.
        val isCheckBoxSelected = bqCheckbox.checkBoxSelected.get()!!
        bqCheckbox.changeErrorVisibility(isCheckBoxSelected.not())
    }

    fun showValidationError(errorMessage: String) {
        // Only whether the message is empty matters; its text is never shown here.
        bqCheckbox.changeErrorVisibility(errorMessage.isNotEmpty())
    }

}
