/*
 * Builds an insurance section from three child view models: price, benefits and payment options.
 * The benefits and options children are tied to this model's disposal. Validity and validation
 * come only from the options child, and visibility is fixed once at construction.
 */
package de.quarevio.aidu.payment.viewmodels

import android.databinding.ObservableInt

import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.InsuranceSupplier
import de.quarevio.aidu.payment.models.app.PaymentOption
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.core.extensions.createHtmlWithCustomCss
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.ValidatableViewModel
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.getString

import io.reactivex.Observable

/**
 * isVisible defaults to true only when the insurance title is non-empty. The payment inputs
 * default to empty values.
 */
class InsuranceViewModel(
    travelInsurance: Insurance,
    reasons: String,
    insuranceSupplier: InsuranceSupplier,
    methods: List<PaymentOption> = emptyList(),
    creditCards: List<PaymentOption> = emptyList(),
    customer: Customer = Customer(),
    countries: List<Country> = emptyList(),
    sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
    iFrameUrl: String = "",
    isVisible: Boolean = travelInsurance.title.isNotEmpty()
) : AutoDisposableViewModel(), ValidatableViewModel {

    val insurancePriceViewModel = InsurancePriceViewModel(travelInsurance)

    /**
     * The reasons text is wrapped in HTML with the two listed stylesheets. The map pairs localized
     * labels with the description and terms links, and keeps that insertion order.
     */
    val insuranceBenefitsViewModel = disposeTogetherWith(
        InsuranceBenefitsViewModel(
            reasons.createHtmlWithCustomCss(listOf("css/main.css", "css/insurance.css")),
            mapOf(
                getString(de.quarevio.aidu.booking.R.string.insurance_info) to travelInsurance.descriptionLink,
                getString(de.quarevio.aidu.booking.R.string.insurance_avb) to travelInsurance.termsAndConditionsLink
            ),
            insuranceSupplier
        ), this
    )

    val insuranceOptionsViewModel = disposeTogetherWith(
        InsuranceOptionsViewModel(methods, creditCards, customer, countries, sepaPaymentDetails, iFrameUrl), this
    )

    /**
     * This is derived once from isVisible and is not recomputed later.
     */
    override val visibility = ObservableInt(isVisible.toVisibility())

    /**
     * The whole section counts as valid exactly when the options view model's stream says so.
     */
    override val isInternallyValid: Observable<Boolean> = insuranceOptionsViewModel.isValid

    override fun validate() = insuranceOptionsViewModel.validate()

}
