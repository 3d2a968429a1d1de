/*
 * View model for a labelled checkbox whose checked state is checked by a caller-supplied
 * predicate. checkBoxSelected holds the current state, and any change to it hides the error.
 * validate() reads that state, shows the error and requests focus on failure or hides it on
 * success, then emits the result on a PublishSubject. reset() restores the initial isChecked
 * value, and clear() unchecks the box.
 */
package de.quarevio.aidu.customviews.checkbox

import android.widget.CompoundButton

import androidx.databinding.ObservableInt

import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.BaseViewModel

import io.reactivex.subjects.PublishSubject

class CheckboxViewModel(
    override val tag: String = "CheckBox",
    val checkBoxLabel: String = "",
    val onCheckedChanged: (CompoundButton, Boolean) -> Unit = { _, _ -> },
    val validate: (Boolean) -> Boolean = { value -> value },
    val isChecked: Boolean = false,
    isVisible: Boolean = true
) : BaseViewModel() {

    val checkBoxSelected = DataClassObservableField<Boolean>(isChecked).apply {
        onPropertyChange { _, _ -> changeErrorVisibility(false) }
    }

    val errorMsg = DataClassObservableField<String>(null)

    override val visibility = ObservableInt(isVisible.toVisibility())

    // A PublishSubject passes on only the values emitted after a subscription, so listeners must
    // subscribe before validate() runs.
    private val isInternallyValid: PublishSubject<Boolean> = PublishSubject.create()

    override fun isInternallyValid(): PublishSubject<Boolean> {
        return isInternallyValid
    }

    override fun validate() {
        doValidate(checkBoxSelected.get()!!).also { isValid ->
            showError(isValid)
            isInternallyValid().onNext(isValid)
        }
    }

    override fun reset() {
        super.reset()
        // This runs after super.reset(), so the initial checked value is applied last, and any
        // resulting change also hides the error.
        setChecked(isChecked)
    }

    override fun clear() {
        super.clear()
        setChecked(false)
    }

    private fun showError(isValid: Boolean) {
        if (isValid)
            changeErrorVisibility(false)
        else if (!isValid) {
            changeErrorVisibility(true)
            requestFocus()
        }
    }

    private fun doValidate(checked: Boolean): Boolean {
        return validate(checked)
    }

    private fun setChecked(checked: Boolean) {
        checkBoxSelected.set(checked)
    }
}
