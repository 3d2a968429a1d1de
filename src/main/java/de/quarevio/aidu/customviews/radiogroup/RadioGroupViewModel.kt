package de.quarevio.aidu.customviews.radiogroup

import android.view.View.VISIBLE
import android.widget.RadioGroup
import androidx.databinding.ObservableInt
import de.quarevio.core.presentation.BaseViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Matches the -1 that RadioGroup.check treats as clearing the selection.
 */
const val NOTHING_SELECTED: Int = -1

/**
 * [BaseViewModel] to support RadioGroup handling
 *
 * @param [items] contains a list of [RadioButtonViewModel] to be shown in the RadioGroup
 * @param [preselectedItemId] id of item should be preselected. To realize this use the corresponding resource id instead.
 * @param [onCheckedChanged] callback block which will be provided to setOnCheckedChangeListener as callback
 */
class RadioGroupViewModel(
    override val tag: String = "RadioGroup_viewModel",
    val items: List<RadioButtonViewModel> = emptyList(),
    val preselectedItemId: Int = NOTHING_SELECTED,
    onCheckedChanged: (RadioGroup, Int) -> Unit =  {_, _ -> },
    val validate: (Int) -> Boolean = { it != NOTHING_SELECTED || items.size == 1 },

) : BaseViewModel() {
    val selection = ObservableInt(preselectedItemId)
    override val visibility = ObservableInt(VISIBLE)

    private val internallyValid = PublishSubject.create<Boolean>()
    // The error is hidden only when the id differs from the stored one. The new id is then stored
    // and forwarded.
    val doOnCheckedChanged: (radioGroup: RadioGroup, id: Int) -> Unit = { radioGroup: RadioGroup, checkedId: Int ->
        if (currentSelection != checkedId) {
            changeErrorVisibility(shouldShow = false)
        }
        setSelection(checkedId)
        onCheckedChanged(radioGroup, checkedId)
    }

    private val currentSelection get() = selection.get()

    val entries: List<RadioButtonViewModel>
        get() = items.map {
            // A single item is shown checked and disabled. The default validate accepts that case
            // even with NOTHING_SELECTED.
            val isChecked = it.id == selection.get() || items.size == 1
            val isEnabled = items.size > 1
            it.copy(checked = isChecked, enabled = isEnabled)
        }

    override fun isInternallyValid() = internallyValid

    // The result is pushed to internallyValid rather than returned.
    override fun validate() = doOnValidation(selection.get())

    // reset returns to the preselection, while clear drops to NOTHING_SELECTED.
    override fun reset() {
        super.reset()
        setSelection(preselectedItemId)
    }

    override fun clear() {
        super.clear()
        setSelection(NOTHING_SELECTED)
    }

    private fun setSelection(id: Int) = selection.set(id)

    private fun doValidate(selection: Int): Boolean {
        return validate.invoke(selection)
    }

    private fun doOnValidation(selection: Int) {
        val isValid = doValidate(selection)
        internallyValid.onNext(isValid)
    }
}
