/*
 * Builds the "yes" insurance option from a single-payment form, an insurance-terms check and a
 * data-privacy text block, with an observable visibility. Its validity combines the payment and
 * terms validity streams, and reset, clear and validate are passed on to both of those children.
 * When hidden it asks for empty HTTP parameters; otherwise the parameters come from the payment
 * form.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.clear
import de.quarevio.core.interfaces.reset
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getColor

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class OptionYesViewModel(
    override val tag: String,
    val singlePaymentViewModel: SinglePaymentViewModel,
    privacyTermsHtml: String,
    isVisible: Boolean,
    insuranceTerms: String
) : AutoDisposableViewModel(), ToHttpParametersConvertable {

    override val visibility: ObservableInt

    val insuranceTermsViewModel = InsuranceAgbViewModel(insuranceTerms = insuranceTerms)
    val dataPrivacyViewModel: BookingDataPrivacyViewModel

    private val internallyValid: Observable<Boolean>

    override fun isInternallyValid(): Observable<Boolean> = internallyValid

    init {
        singlePaymentViewModel.disposeTogetherWith(this)
        visibility = ObservableInt(isVisible.toVisibility())
        dataPrivacyViewModel = BookingDataPrivacyViewModel(privacyTermsHtml, getColor(R.color.primary), getColor(R.color.colorLink))
        // zip pairs the nth emission of each stream, so a new result appears only after both
        // children emit; it is true only when both are true.
        internallyValid = Observables.zip(singlePaymentViewModel.isValid(), insuranceTermsViewModel.isValid()) { singlePaymentValid, insuranceTermsValid -> singlePaymentValid && insuranceTermsValid }
    }

    /**
     * The superclass reset runs first, then the two children; the privacy view model is not among
     * them.
     */
    override fun reset() {
        super.reset()
        listOf(singlePaymentViewModel, insuranceTermsViewModel)
            .reset()
    }

    override fun clear() {
        super.clear()
        listOf(singlePaymentViewModel, insuranceTermsViewModel)
            .clear()
    }

    override fun validate() = listOf(singlePaymentViewModel, insuranceTermsViewModel).validate()

    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible()

    /**
     * Only the payment form contributes parameters; the terms view model adds none.
     */
    override fun convertToHttpParameters(): Map<String, String> = singlePaymentViewModel.convertToHttpParametersOrEmpty()
}
