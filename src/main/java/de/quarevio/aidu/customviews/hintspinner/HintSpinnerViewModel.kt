/*
 * Holds a hint spinner's state (selected value, entries, preselected index, visibility) as
 * observable fields for data binding. Every change to selectedValue re-runs the check into the
 * continuous stream, while validate() pushes the same check into a separate static stream. A
 * disabled spinner always reports valid, and clear() picks a default index.
 */
package de.quarevio.aidu.customviews.hintspinner

import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.aidu.customviews.R
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.utils.getColor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

data class HintSpinnerViewModel(
    override val tag: String = "",
    val selectedValue: ObservableField<Any> = ObservableField(""),
    val layout: Int = R.layout.spinner_entry_with_hint,
    val dropDownLayout: Int? = null,
    val entries: List<Any> = emptyList(),
    val values: List<Any> = entries,
    val hint: String = "no hint",
    val preselectedItemIndex: ObservableInt = ObservableInt(SPINNER_ITEM_NOT_SELECTED),
    val isSelectable: ObservableBoolean = ObservableBoolean(true),
    val isEnabled: Boolean = true,
    val onSelectedValueChange: (Any) -> Unit = {},
    @ColorInt val textColor: Int = getColor(R.color.black)
) : BaseViewModel() {

    init {
        selectedValue.onPropertyChange { _, _ ->
            doValidation(continuousValidationObserver)
        }
    }

    // The index is looked up in values, so an item missing from values sets the index to -1.
    val onItemSelected: (Any) -> Unit = {
        selectedValue.set(it)
        onSelectedValueChange(it)
        selectItem(values.indexOf(it))
    }

    // Evaluated once at construction, so with the default empty-string selection the continuous
    // stream starts out false.
    private val isInitiallyValid = doValidate()

    internal val continuousValidationObserver = BehaviorSubject.createDefault(isInitiallyValid)
    private val staticValidationObserver = PublishSubject.create<Boolean>()

    override val visibility = ObservableInt(isEnabled.toVisibility())

    // Keeps the continuous validation subscribed for as long as the static validation is observed
    private val internallyValid: Observable<Boolean> by lazy {
        var continuousDisposable: Disposable? = null

        staticValidationObserver
            .doOnSubscribe { continuousDisposable = continuousValidationObserver.subscribe() }
            .doOnDispose { continuousDisposable!!.dispose() }
    }

    override fun isInternallyValid() = internallyValid

    val isContinuouslyValid = continuousValidationObserver

    override fun validate() {
        doValidation(staticValidationObserver)
    }

    // A disabled spinner emits true without checking; an enabled one emits whether a value is
    // chosen and requests focus when it is not.
    private fun doValidation(observer: Observer<Boolean>) {
        when {
            !isEnabled -> observer.onNext(true)
            isEnabled -> {
                val isValid = doValidate()
                observer.onNext(isValid)
                if (!isValid) requestFocus()
            }
        }
    }

    private fun doValidate(): Boolean {
        // Only the empty string counts as unselected; a null value passes this check.
        return selectedValue.get() != ""
    }

    fun selectItem(index: Int) {
        preselectedItemIndex.set(index)
    }

    // The literal "no hint" is the constructor default, so any other hint text counts as a hint.
    private fun hasHint() = hint != "no hint"

    fun getCurrentValue(): Any {
        return selectedValue.get() ?: ""
    }

    override fun reset() {
        super.reset()
        // Notifies even when the index is unchanged, so bound views apply the preselection again.
        preselectedItemIndex.notifyChange()
    }

    override fun clear() {
        super.clear()
        // With a hint, the last entry index is chosen (three entries give 2); with no entries this
        // is -1.
        selectItem(
            when (hasHint()) {
                true -> entries.lastIndex
                false -> SPINNER_FIRST_ITEM_INDEX
            }
        )
    }
}
