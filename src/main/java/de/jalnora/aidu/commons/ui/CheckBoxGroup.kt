/*
 * Builds one data-bound checkbox row per filter item model and exposes this through a binding
 * adapter, so layout XML can pass the list in.
 */
package de.jalnora.aidu.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import de.jalnora.aidu.databinding.CheckboxGroupItemBinding
import de.jalnora.aidu.hotels.filter.HotelsFilterItemViewModel

/**
 * A column of checkboxes, one checkbox_group_item per filter item, each bound to its item's
 * checked state.
 */
class CheckBoxGroup @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    init {
        orientation = VERTICAL
    }

    fun setCheckboxes(checkBoxes: MutableList<HotelsFilterItemViewModel>) {
        // Clearing first makes each call replace the rows instead of appending to them.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        checkBoxes.forEach { CheckboxGroupItemBinding.inflate(inflater, this, true).viewModel = it }
    }
}

/**
 * Lets a layout bind the list through a checkBoxes attribute.
 */
@BindingAdapter("checkBoxes")
fun CheckBoxGroup.inflateCheckBoxes(checkBoxes: MutableList<HotelsFilterItemViewModel>) {
    setCheckboxes(checkBoxes)
}
