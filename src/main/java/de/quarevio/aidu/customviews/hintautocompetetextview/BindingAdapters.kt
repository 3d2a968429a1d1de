/*
 * Data binding adapters that copy bound values onto an EditText; each does nothing for a null
 * value, and most also skip an empty list or string.
 */
package de.quarevio.aidu.customviews.hintautocompetetextview

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.databinding.BindingAdapter

@BindingAdapter("autoCompleteEntries")
fun EditText.setHintAutoCompleteEntries(entries: List<String>?) {
    if (this is AutoCompleteTextView && entries?.isNotEmpty() == true) {
        setAdapter(ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, entries))
    }
}

@BindingAdapter("inputTypes")
fun EditText.setHintAutoCompleteInputTypes(inputTypes: List<Int>?) {
    if (inputTypes?.isNotEmpty() == true) {
        val defaultType = inputTypes.first()
        // For a one-element list this sublist is empty, so the fold returns the first type
        // unchanged; the default list [TYPE_CLASS_TEXT, TYPE_TEXT_FLAG_CAP_SENTENCES] yields both
        // bits ORed.
        val otherTypes = inputTypes.subList(1, inputTypes.size)

        // The first input type is combined with all further flags.

        inputType = otherTypes.fold(defaultType) { acc, type -> acc or type }
    }
}

@BindingAdapter("errorMsg")
fun EditText.showError(errorMessage: String?) {
    if (errorMessage?.isNotEmpty() == true) {
        // The string "no error" clears the shown error, while null or empty leaves the current
        // error in place.
        error = if (errorMessage == "no error") null else errorMessage
    }
}

@BindingAdapter("onTextChanged")
fun EditText.addTextWatcher(watcher: TextWatcher?) {
    // addTextChangedListener appends rather than replaces, so each new watcher bound here stacks
    // on the earlier ones.
    watcher?.let(this::addTextChangedListener)
}

@BindingAdapter("onFocusChanged")
fun EditText.doOnFocusChanged(action: ((EditText, Boolean) -> Unit)?) {
    action?.let {
        // Replaces any earlier focus listener; the cast holds because the listener is only
        // attached to this EditText.
        onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            action.invoke(view as EditText, focus)
        }
    }
}

@BindingAdapter("inputFilters")
fun EditText.addInputFilters(inputFilters: List<InputFilter>?) {
    inputFilters?.let {
        if (it.isNotEmpty()) {
            filters = it.toTypedArray()
        }
    }
}
