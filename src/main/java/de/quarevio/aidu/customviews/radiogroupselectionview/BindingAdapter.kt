/*
 * Binding adapter that checks the bound id on a RadioGroup and reports it to the callback only
 * when the selection changes.
 */
package de.quarevio.aidu.customviews.radiogroupselectionview

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["checkedId", "selectionChanged"], requireAll = true)
fun RadioGroup.setCheckedButton(id: Int, selectionChange: (RadioGroup, Int) -> Unit) {
    if (id != checkedRadioButtonId) {
        clearCheck()
        check(id)
        selectionChange(this, id)
    }
}
