/*
 * Binding adapter: a nonzero requestFocus value makes the view focusable and requests focus, and
 * if that succeeds, focus is cleared again unless the view is a CheckBox.
 */
@file:JvmName("BindingAdapterKt")

package de.quarevio.aidu.customviews

import android.view.View
import android.widget.CheckBox

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["requestFocus"])
fun View.requestFocus(requestFocus: Double) {
    if (requestFocus != 0.0) {
        isFocusable = true
        isFocusableInTouchMode = true
        if (requestFocus() && this !is CheckBox) {
            clearFocus()
        }
    }
}
