/*
 * Lets text watchers implement only afterTextChanged; onTextChange wraps a lambda that receives
 * the full field text as a String after every edit.
 */
package de.quarevio.aidu.booking.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose before/on callbacks do nothing; subclasses implement only afterTextChanged.
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

fun onTextChange(onAfterTextChange: (text: String) -> Unit): SimpleTextWatcher =
    object : SimpleTextWatcher() {
        override fun afterTextChanged(userInput: Editable) {
            // The whole Editable is converted, not just the changed range.
            onAfterTextChange.invoke(userInput.toString())
        }
    }
