/*
 * Fills an AppCompatSpinner through data binding, either with the entries as given or, when a hint
 * is set, with HintSpinnerItemViewModel items plus a trailing hint item. Both paths end in
 * insertSpinnerEntriesBase. It installs an ArrayAdapter that inflates one data-bound view per row,
 * registers a listener that maps positions into the parallel values list, and then applies the
 * preselected index. The adapter and listener are set before the selection.
 */
package de.quarevio.aidu.customviews.hintspinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import de.quarevio.aidu.customviews.R
import de.quarevio.core.utils.getDrawable

const val SPINNER_FIRST_ITEM_INDEX = 0
/**
 * Sentinel hint text that, like null or an empty hint, selects the plain path without hint items.
 */
const val SPINNER_HINT_EMPTY = "no hint"
const val SPINNER_VALUE_EMPTY = ""
/**
 * Marks a missing preselection; both branches replace it before calling insertSpinnerEntriesBase.
 */
const val SPINNER_ITEM_NOT_SELECTED = -1

/**
 * All eight attributes must be bound. The unchecked cast below treats entries as strings when a
 * hint is present.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter(
    value = [
        "hint",
        "entryLayout",
        "dropDownLayout",
        "spinnerEntries",
        "spinnerValues",
        "itemSelectedHandler",
        "preselectedItemIndex",
        "itemTextColor",
    ], requireAll = true
)
fun AppCompatSpinner.insertSpinnerEntries(
    hint: String?,
    @LayoutRes entryLayout: Int?,
    @LayoutRes dropDownLayout: Int?,
    entries: List<Any>?,
    values: List<Any>?,
    onItemSelected: ((Any) -> Unit)?,
    preselectedItemIndex: Int?,
    @ColorInt textColor: Int,
) {
    if (hint.isNullOrEmpty() || hint == SPINNER_HINT_EMPTY) {
        background = getDrawable(R.drawable.spinner_bg)

        insertSpinnerEntriesBase(
            layout = entryLayout,
            dropDownLayout = dropDownLayout,
            entries = entries,
            values = values,
            onItemSelected = onItemSelected,
            preselectedItemIndex = if ((preselectedItemIndex ?: SPINNER_ITEM_NOT_SELECTED) == SPINNER_ITEM_NOT_SELECTED) {
                // Example: a null or -1 preselection becomes 0, so the first entry is selected.
                SPINNER_FIRST_ITEM_INDEX
            } else {
                preselectedItemIndex
            },
            textColor = textColor,
        )
    } else {
        val items: List<HintSpinnerItemViewModel>? =
            entries?.let { (it as List<String>).toHintSpinnerItemViewModels(hint, textColor) }

        insertSpinnerEntriesBase(
            layout = R.layout.spinner_entry_with_hint,
            entries = items,
            values = values,
            onItemSelected = onItemSelected,
            // Without a selection the trailing hint item is shown
            preselectedItemIndex = if ((preselectedItemIndex ?: SPINNER_ITEM_NOT_SELECTED) == SPINNER_ITEM_NOT_SELECTED) {
                // Example: three entries become four items, so index 3, the hint item, is
                // preselected.
                items?.lastIndex
            } else {
                preselectedItemIndex
            },
            // The trailing hint item is left out of the count so it does not appear in the drop-down
            entriesCount = entries!!.size,
            textColor = textColor,
        )
    }
}

/**
 * Returns without touching the spinner if any of the five nullable inputs is null. The
 * entriesCount parameter can be lower than entries.size to hide trailing items from the rows.
 */
fun AppCompatSpinner.insertSpinnerEntriesBase(
    @LayoutRes layout: Int?,
    @LayoutRes dropDownLayout: Int? = null,
    entries: List<Any>?,
    values: List<Any>?,
    onItemSelected: ((Any) -> Unit)?,
    @IntRange(from = SPINNER_FIRST_ITEM_INDEX.toLong()) preselectedItemIndex: Int?,
    entriesCount: Int? = entries?.size,
    @ColorInt textColor: Int,
) {
    if (entries == null || values == null || layout == null || preselectedItemIndex == null || entriesCount == null) return
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    adapter = object : ArrayAdapter<Any>(context, android.R.layout.simple_spinner_dropdown_item, entries) {
        // Limits the number of rows to entriesCount rather than the size of the backing list.
        override fun getCount(): Int = entriesCount
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Every call inflates a new view, so convertView is never reused.
            return createEntryView(entries, position, layout, parent)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Uses dropDownLayout when one is given. Otherwise it falls back to the platform
            // drop-down row, which shows the item's toString(), and recolours its text with
            // textColor.
            return dropDownLayout?.let {
                createEntryView(entries, position, dropDownLayout, parent)
            } ?: super.getDropDownView(position, convertView, parent).apply {
                textColor.let {
                    findViewById<CheckedTextView>(android.R.id.text1)?.setTextColor(it)
                }
            }
        }

        private fun createEntryView(entries: List<Any>, position: Int, @LayoutRes layout: Int, parent: ViewGroup): View {
            val entry = entries[position]
            // Inflates without attaching to the parent. The layout must declare a viewModel
            // variable, or setVariable returns false and NoViewModelVariableException is thrown.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)

            if (binding.setVariable(BR.viewModel, entry).not()) {
                throw NoViewModelVariableException()
            }

            return binding.root.also {
                // Touches on the embedded text field are turned into a click on the parent, and
                // the result of performClick consumes the touch.
                it.findViewById<View>(R.id.hintSpinnerTextInputEditText)?.setOnTouchListener { _, _ -> parent.performClick() }
            }
        }
    }

    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Example: with two values and a hint item at position 2, selecting the hint does not
            // invoke the callback.
            if (position > values.lastIndex) return
            onItemSelected?.invoke(values[position])
        }
    }

    // Applied only after the adapter and listener are installed.
    select(preselectedItemIndex)
}

/**
 * Can also be bound on its own. A null index falls back to 0.
 */
@BindingAdapter("preselectedItemIndex")
fun AppCompatSpinner.select(entryIndex: Int?) {
    setSelection(entryIndex ?: SPINNER_FIRST_ITEM_INDEX)
}
