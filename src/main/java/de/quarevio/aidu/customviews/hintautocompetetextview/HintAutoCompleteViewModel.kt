/*
 * Backs a hinted auto-complete text field and validates its text with the supplied validateInput
 * function. Text changes not caused by reset or clear push a validity flag onto a continuous
 * stream seeded with the starting result, while validate() pushes onto a separate stream returned
 * by isInternallyValid. Errors reach the view through errorMsg, where "no error" means none, and
 * can also be set from outside by tag.
 */
package de.quarevio.aidu.customviews.hintautocompetetextview

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.core.extensions.onPropertyChangeWithTwoWayBinding
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.validation.ValidationResult

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

data class HintAutoCompleteViewModel(
    override val tag: String = "",
    val value: ObservableField<String> = ObservableField(EMPTY_STRING),
    val hint: String,
    val entries: ObservableField<List<String>> = ObservableField(emptyList()),
    val validateInput: (String) -> ValidationResult,
    val inputTypes: ObservableField<List<Int>> = ObservableField(listOf(InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)),
    val isEnabled: Boolean = true,
    val isEditable: ObservableBoolean = ObservableBoolean(true),
    val textWatcher: TextWatcher? = null,
    val onFocusChanged: ((EditText, Boolean) -> Unit) = { _, _ -> },
    val inputFilters: List<InputFilter> = emptyList()
) : BaseViewModel(), RemotelyValidatableViewModel {


    val progressVisibility = ObservableInt(View.GONE)
    val errorMsg = ObservableField<String>("no error")

    // Captured once at construction, with null read as empty, and restored by reset().
    private val initialValue = value.get() ?: EMPTY_STRING
    // Set by reset() and clear() only when their setValue will really change the text, so the
    // change callback skips that one validation and then clears the flag.
    private var isJustCleared = false
    init {
            value.onPropertyChangeWithTwoWayBinding({
                value.get()
            }) { _, _ ->
                if (!isJustCleared) doValidation(continuousValidationObserver)
                isJustCleared = false
            }
    }

    // The non-null assertion throws if value starts as null; the result seeds the BehaviorSubject
    // so each new subscriber receives a validity at once.
    private val isInitiallyValid = validateInput(value.get()!!).isValid
    private val continuousValidationObserver = BehaviorSubject.createDefault(isInitiallyValid)
    // A PublishSubject emits only to current subscribers, so a subscriber added after validate()
    // misses that result.
    private val staticValidationObserver = PublishSubject.create<Boolean>()
    override val visibility = ObservableInt((isEnabled).toVisibility())

    fun showProgress(isShown: Boolean) { progressVisibility.set(isShown.toVisibility()) }
    override fun isInternallyValid(): Observable<Boolean> = staticValidationObserver
    override fun validate() {
        doValidation(staticValidationObserver)
    }
    val isContinuouslyValid: Observable<Boolean> = continuousValidationObserver

    override fun changeErrorVisibility(shouldShow: Boolean) {
    }

    private fun doValidation(observer: Observer<Boolean>) {
        // A disabled field always reports valid and keeps its current error message.
        if (!isEnabled) {
            observer.onNext(true)
        } else if (isEnabled) {
            val (validity, errorMsg) = getValidationResult()
            observer.onNext(validity)
            doShowError(errorMsg)
        }
    }

    private fun getValidationResult(): ValidationResult {
        // Any exception from validateInput, including one from a null value, becomes an error
        // result with an empty message, which then also requests focus.
        return try {
            validateInput(value.get()!!)
        } catch (e: Exception) {
            ValidationResult.error(EMPTY_STRING)
        }
    }


    private fun doShowError(msg: String?) {
        errorMsg.set(msg)
        // ObservableField.set does not notify when the value is equal, so this forces the view to
        // refresh even when the same error is set again.
        errorMsg.notifyChange()
        if (msg != "no error") requestFocus()
    }

    private fun isValueChanged(newValue: String) = value.get() != newValue
    fun setValue(newValue: String) = value.set(newValue)

    override fun showValidationError(tag: String, msg: String) {
        // A message is shown when its tag matches this field's tag or is the "any tag" wildcard.
        if (tag == this.tag || tag == "any tag") {
            doShowError(msg)
        }
    }

    override fun reset() {
        super.reset()
        // If the text already equals initialValue, setValue fires no change callback, so the flag
        // stays false and cannot swallow the next real edit.
        isJustCleared = isValueChanged(initialValue)
        setValue(initialValue)
        doShowError("no error")
    }

    override fun clear() {
        super.clear()
        isJustCleared = isValueChanged(EMPTY_STRING)
        setValue(EMPTY_STRING)
        doShowError("no error")
    }

    fun getCurrentValue() = value.get() ?: EMPTY_STRING

    companion object {
        private const val EMPTY_STRING = ""
    }
}
