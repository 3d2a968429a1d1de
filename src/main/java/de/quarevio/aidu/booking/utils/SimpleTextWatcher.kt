package de.quarevio.aidu.booking.utils

import android.text.Editable

fun onTextChange(onAfterTextChange: (text: String) -> Unit): SimpleTextWatcher =
    object : SimpleTextWatcher() {
        override fun afterTextChanged(userInput: Editable) {
            // The callback gets a String snapshot, so it cannot edit the field's Editable
            // directly.
            onAfterTextChange.invoke(userInput.toString())
        }
    }
