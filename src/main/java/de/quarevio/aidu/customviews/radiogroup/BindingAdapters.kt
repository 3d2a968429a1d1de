/*
 * Provides data-binding adapters for RadioGroup: "items" rebuilds the buttons from
 * RadioButtonViewModel entries, "listener" passes check changes on to a caller lambda, and
 * "selection" checks a button by id. Each button's view id is its entry's id, so the ids seen by
 * the listener and selection are the entry ids.
 */
package de.quarevio.aidu.customviews.radiogroup

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import de.quarevio.aidu.customviews.R
import de.quarevio.core.utils.getDrawable

@BindingAdapter("items")
fun RadioGroup.addRadioButtons(entries: List<RadioButtonViewModel>?) {
    // A null or empty list leaves the current buttons in place instead of clearing them.
    if (!entries.isNullOrEmpty()) {
        removeAllViews()
        entries.forEach { vm ->
            val button = LayoutInflater.from(this.context)
                .inflate(R.layout.item_radio_button, this, false) as RadioButton

            button.apply {
                id = vm.id
                tag = vm.tag
                text = vm.label
                isEnabled = vm.enabled
            }

            // Disabled buttons get the marked drawable, so they look selected.
            if (!vm.enabled) {
                button.setButtonDrawable(getDrawable(R.drawable.ic_radiobutton_marked))
            }
            // The style is set again on each toggle so the bold state follows the checked state.
            button.setOnCheckedChangeListener { compoundButton, _ ->
                compoundButton.adjustTextStyleOnBoldOrDefault()
            }
            button.adjustTextStyleOnBoldOrDefault()
            addView(button)
        }
    }
}

@BindingAdapter("listener")
fun RadioGroup.checkButton(externalListener: (RadioGroup, Int) -> Unit) {
    setOnCheckedChangeListener { radioGroup: RadioGroup, resId: Int ->
        externalListener(radioGroup, resId)
    }
}

@BindingAdapter("selection")
fun RadioGroup.checkButton(selection: Int) {
    // An id of -1 clears the selection.
    check(selection)
}
