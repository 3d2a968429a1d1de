/*
 * Base view model for a form element with visibility, error visibility, validation and focus.
 * isValid merges isInternallyValid with a subject that triggerValidation feeds. Each emitted value
 * sets the error visibility to its negation, which may then request focus. A hidden model skips
 * validate and reports itself valid.
 */
package de.quarevio.core.presentation

import android.util.Log

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.extensions.toVisibilityBoolean
import de.quarevio.core.interfaces.FocusableViewModel
import de.quarevio.core.interfaces.Resettable
import de.quarevio.core.interfaces.ValidatableViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseViewModel : ViewModel(), ValidatableViewModel, FocusableViewModel, Resettable {
    override val requestFocus = DataClassObservableField(0.0)
    open val visibility = ObservableInt(true.toVisibility())
    open val errorVisibility = ObservableInt(false.toVisibility())

    /**
     * Emits true once and then completes.
     */
    private val isInternallyValid: Observable<Boolean> = Observable.just(true)
    private val validitySubject: PublishSubject<Boolean> = PublishSubject.create()

    abstract override fun validate()

    open fun isInternallyValid() = isInternallyValid

    /**
     * Each subscriber gets its own merged stream, so the logging and error-visibility side effects
     * run once per subscriber for each value. Only the subject is shared between subscribers.
     */
    fun isValid(): Observable<Boolean> {
        return Observable.merge(isInternallyValid(), validitySubject)
            .doOnNext { Log.d("Validation", "$tag --> $it") }
            .doOnNext { changeErrorVisibility(!it) }
    }

    fun isVisible() = visibility.get().toVisibilityBoolean()

    fun setVisibility(isVisible: Boolean) = visibility.set(isVisible.toVisibility())

    /**
     * A hidden model pushes true, so subscribers of isValid see it as valid and its error is
     * hidden.
     */
    fun triggerValidation() {
        if (isVisible()) {
            validate()
        } else {
            validitySubject.onNext(true)
        }
    }

    abstract val tag: String

    fun doOonCleared() {
        super.onCleared()
    }

    /**
     * Focus is allowed only for a visible model that is showing its error. For example,
     * changeErrorVisibility(false) hides the error first, so the requestFocus call that follows
     * does nothing.
     */
    override val isFocusable: Boolean
        get() = isVisible() && isErrorVisible()

    open fun changeErrorVisibility(shouldShow: Boolean) {
        errorVisibility.set(shouldShow.toVisibility())
        requestFocus()
    }

    private fun isErrorVisible() = errorVisibility.get().toVisibilityBoolean()

    override fun reset() = changeErrorVisibility(false)

    override fun clear() = changeErrorVisibility(false)

    companion object {
        const val ANY_TAG = "any tag"
    }
}
