/*
 * Uses a bold typeface only when the button is both checked and enabled, and the default typeface
 * otherwise.
 */
package de.quarevio.aidu.customviews.radiogroup

import android.graphics.Typeface
import android.widget.CompoundButton

/**
 * Custom extensions for [CompoundButton]
 */
fun CompoundButton.adjustTextStyleOnBoldOrDefault() {
    val typeface =
        if (isChecked && isEnabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    setTypeface(typeface)
}
