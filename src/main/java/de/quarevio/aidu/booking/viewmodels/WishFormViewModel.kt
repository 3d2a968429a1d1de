/*
 * Holds the settings of a free-text wish input: a description with its click callback, plus a hint
 * auto-complete field model built once, at construction, from the context's hint string.
 */
package de.quarevio.aidu.booking.viewmodels

import android.content.Context
import android.view.View
import android.widget.EditText
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel
import de.quarevio.core.utils.appContext
import de.quarevio.core.validation.ValidationResult

class WishFormViewModel(
    val context: Context = appContext(),
    val description: String = "",
    val onDescriptionClick: (View, String) -> Unit = { _, _ -> },
    val doOnFocusChanged: (EditText, Boolean) -> Unit = { _, _ -> }
) {
    // Validation always passes, so any text, empty included, is accepted; focus changes go
    // straight to doOnFocusChanged.
    val wishInputViewModel: HintAutoCompleteViewModel = HintAutoCompleteViewModel(
        tag = "customerNotice",
        validateInput = { ValidationResult.valid() },
        hint = context.getString(R.string.wish_input_hint),
        onFocusChanged = doOnFocusChanged
    )
}
