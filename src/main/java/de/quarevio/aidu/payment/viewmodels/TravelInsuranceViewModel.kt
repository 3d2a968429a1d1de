/*
 * Builds the travel-insurance section of the payment screen from child view models for price,
 * cancellation option, benefits and payment options, and turns the user's choice into request
 * parameters. Insurance data feeds the price, cancellation and benefits children, while payment
 * data, URLs and the shared isEnabled flag go to the options child. The benefits and options
 * children are disposed together with this view model. Validity comes only from the options child,
 * and parameters are sent only when the section is visible and the "yes" option is selected.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.InsuranceSupplier
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.core.extensions.createHtmlWithCustomCss
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getString
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class TravelInsuranceViewModel(
    override val tag: String,
    val travelInsurance: Insurance,
    cancellationSummaryText: String,
    cancellationPromo: String,
    reasons: String,
    insuranceSupplier: InsuranceSupplier,
    methods: List<PaymentMethod> = emptyList(),
    creditCards: List<CreditCard> = emptyList(),
    customer: Customer = Customer(),
    countries: List<Country> = emptyList(),
    sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
    iFrameUrl: String = "",
    scaUrl: String,
    authHash: String,
    isVisible: Boolean = travelInsurance.title.isNotEmpty(),
    privacyTermsHtml: String = "",
    isEnabled: ObservableBoolean,
    var onPaymentMethodSelected: (PaymentMethodType) -> Unit = {},
    onCCValidationResult: PublishSubject<ValidationResult>
) : AutoDisposableViewModel(), ToHttpParametersConvertable {

    private val insuranceOfferId = travelInsurance.offerId
    val insurancePriceViewModel = InsurancePriceViewModel(travelInsurance)

    val insuranceCancellationOptionViewModel =
        InsuranceCancellationOptionViewModel(cancellationPromo, cancellationSummaryText)

    val insuranceBenefitsViewModel = InsuranceBenefitsViewModel(
        reasons.createHtmlWithCustomCss(listOf("css/main.css", "css/insurance.css")),
        mapOf(
            getString(R.string.insurance_info) to travelInsurance.descriptionLink,
            getString(R.string.insurance_avb) to travelInsurance.termsAndConditionsLink
        ),
        insuranceSupplier
    ).disposeTogetherWith(this)

    // The child tag is derived from this one, so tag "trip" gives "trip_insuranceOptions".
    // onPaymentMethodSelected is passed by its value at construction, so reassigning the var later
    // does not change the callback the child already holds.
    val insuranceOptionsViewModel = InsuranceOptionsViewModel(
        tag = "${tag}_insuranceOptions",
        methods = methods,
        creditCards = creditCards,
        customer = customer,
        countries = countries,
        sepaPaymentDetails = sepaPaymentDetails,
        iFrameUrl = iFrameUrl,
        scaUrl = scaUrl,
        authHash = authHash,
        insuranceTerms = travelInsurance.information.createHtmlWithCustomCss(listOf("css/main.css", "css/terms.css")),
        privacyTermsHtml = privacyTermsHtml,
        isSectionValid = isEnabled,
        onPaymentMethodSelected = onPaymentMethodSelected,
        onCCValidationResult = onCCValidationResult
    ).disposeTogetherWith(this)

    // The section shows only if the insurance is valid and isVisible is true; isVisible defaults
    // to a non-empty title, so an insurance with an empty title starts hidden.
    override val visibility = ObservableInt((travelInsurance.isValid && isVisible).toVisibility())

    // Captured once at construction, so every call to isInternallyValid returns this same stream.
    private val internallyValid = insuranceOptionsViewModel.isValid()

    fun setPaymentMethod(method: PaymentMethodType) {
        insuranceOptionsViewModel.setPaymentMethod(method)
    }

    /**
     * This method allows the view model to flag itself to return empty parameters aka a map of empty size.
     * Most implementations will return 'false' as these would define parameters to be sent to the backend.
     *
     * A call to [convertToHttpParametersOrEmpty] allows for a flag to return an empty map of parameters in case no
     * parameters should be included in the request.
     */
    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible() || !insuranceOptionsViewModel.isOptionYesSelected()

    override fun isInternallyValid(): Observable<Boolean> {
        return internallyValid
    }

    // Only the options child takes part in validation.
    override fun validate() {
        listOf(insuranceOptionsViewModel).validate()
    }

    /**
     * This method is only being called by [ToHttpParametersConvertable.convertToHttpParametersOrEmpty]
     * and requires above logic to determine whether its return value should be blocked or not.
     */
    override fun convertToHttpParameters(): Map<String, String> {
        // The offer id goes in first under "insurance". The child's own filtered map is then
        // merged over it, so a child entry with the same key would replace it. The child map is
        // empty when the child flags itself to return no parameters.
        return mutableMapOf("insurance" to insuranceOfferId).also {
            it.putAll(insuranceOptionsViewModel.convertToHttpParametersOrEmpty())
        }
    }

}
