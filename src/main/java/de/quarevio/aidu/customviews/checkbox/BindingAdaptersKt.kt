/*
 * Binding adapter that shows an alert icon on a checkbox's left side only when errorVisibility
 * equals View.VISIBLE; INVISIBLE, GONE or any other value removes it.
 */
@file:JvmName("BindingAdaptersKt")

package de.quarevio.aidu.customviews.checkbox

import android.view.View
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import de.quarevio.aidu.customviews.R

@BindingAdapter("errorVisibility")
fun CheckBox.showErrorIcon(visibility: Int) {
    // The top, right and bottom slots get null on every call, so drawables set there are cleared
    // too.
    setCompoundDrawablesWithIntrinsicBounds(
        if (visibility == View.VISIBLE) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_alert_circle
            )
        } else {
            null
        },
        null,
        null,
        null
    )
}
