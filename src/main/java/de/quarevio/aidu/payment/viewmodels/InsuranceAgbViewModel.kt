/*
 * Tracks whether the insurance terms box is checked and reports that state as this section's
 * validity. validate pushes the current box state into the subject that isInternallyValid returns.
 * Any change to the box calls changeErrorVisibility(false). reset restores the box to its initial
 * state, and clear unchecks it.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableInt

import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.BaseViewModel

import io.reactivex.subjects.PublishSubject

class InsuranceAgbViewModel(override val tag: String = "InsuranceAgb",
                            val insuranceTerms: String,
                            val isChecked: Boolean = false,
                            isVisible: Boolean = true) : BaseViewModel() {

    override val visibility = ObservableInt(isVisible.toVisibility())
    val termsChecked = DataClassObservableField(isChecked)

    private val internallyValid: PublishSubject<Boolean> = PublishSubject.create()

    override fun isInternallyValid() = internallyValid

    init {
        // Runs on every change in either direction, so unchecking the box also calls
        // changeErrorVisibility(false) until validate runs again.
        termsChecked.onPropertyChange { _, _ -> changeErrorVisibility(false) }
    }

    override fun validate() {
        // Only current subscribers of the PublishSubject receive this value, and the !! throws if
        // the field holds null.
        internallyValid.onNext(termsChecked.get()!!)
    }

    override fun reset() {
        super.reset()
        // Restores the isChecked value passed to the constructor, whereas clear always unchecks
        // the box.
        setTermsChecked(isChecked)
    }

    override fun clear() {
        super.clear()
        setTermsChecked(false)
    }

    private fun setTermsChecked(isChecked: Boolean) {
        termsChecked.set(isChecked)
    }

}
