/*
 * Wraps booking terms text, its span click actions and a checkbox that decides validity and shows
 * errors.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View
import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel

data class BookingTermsViewModel(
        val termsText: String,
        val spanActionMap: Map<String, (View) -> Unit> = emptyMap(),
        val termsCheckbox: CheckboxViewModel
) {

    val isValid: Boolean
        get() = termsCheckbox.checkBoxSelected.get()!!

    fun showError(errorMessage: String?) {
        // Any non-empty message shows the checkbox error, and a null or empty one hides it.
        termsCheckbox.changeErrorVisibility(!errorMessage.isNullOrEmpty())
    }
}
