/*
 * A single filter checkbox whose ObservableBoolean is shared with the bound view, so reset
 * unchecks it on screen too.
 */
package de.jalnora.aidu.hotels.filter

import androidx.databinding.ObservableBoolean

data class HotelsFilterItemViewModel(
        val id: Int,
        val name: String,
        val isChecked: ObservableBoolean = ObservableBoolean(false)
) {
    fun reset() {
        isChecked.set(false)
    }
}
