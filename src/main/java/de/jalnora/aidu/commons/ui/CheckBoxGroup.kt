package de.jalnora.aidu.commons.ui

import androidx.databinding.BindingAdapter
import de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel

/**
 * Lets a layout pass a list of filter item view models to a CheckBoxGroup through the checkBoxes
 * binding attribute.
 */
@BindingAdapter("checkBoxes")
fun CheckBoxGroup.inflateCheckBoxes(checkBoxes: MutableList<HotelsFilterItemViewModel>) {
    setCheckboxes(checkBoxes)
}
