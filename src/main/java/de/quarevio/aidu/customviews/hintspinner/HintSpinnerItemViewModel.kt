/*
 * Model for one hint spinner entry. Its toString returns value, so default rows show it.
 */
package de.quarevio.aidu.customviews.hintspinner

import androidx.annotation.ColorInt

data class HintSpinnerItemViewModel(
    val hint: String?,
    val value: String,
    @ColorInt val textColor: Int,
) {
    override fun toString() = value
}
