/*
 * Manages one payment section in which the user picks a payment method from radio buttons, and
 * shows the SEPA or the credit-card input sub-model that matches the choice. Each selection change
 * hides and resets the sub-model that was not chosen and reports the choice through
 * onPaymentMethodSelected. When a yearly insurance is present and the travel is not yet paid, the
 * change also forwards validity to isSectionValid. The init block watches the shared card
 * validation stream and marks the travel paid once a PSD2-authenticated result arrives for the
 * package payment section. Validity combines the radio group and both sub-models, and the HTTP
 * parameters merge the payment type with each sub-model's parameters before the keys are mapped.
 */
package de.quarevio.aidu.payment.viewmodels

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.aidu.payment.models.converters.toRadioButtonViewModel
import de.quarevio.core.extensions.toNumericBoolean
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.clear
import de.quarevio.core.interfaces.reset
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.validate
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject

/**
 * The default selection preselects the only method when exactly one is offered, e.g. [Sepa] gives
 * Sepa and the radio group starts on Sepa.id; any other count gives Any.
 */
class SinglePaymentViewModel(
    override val tag: String,
    availableMethods: List<PaymentMethod> = emptyList(),
    creditCards: List<CreditCard> = emptyList(),
    customer: Customer = Customer(),
    countries: List<Country> = emptyList(),
    sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
    iFrameUrl: String = "",
    scaUrl: String,
    isVisible: Boolean = true,
    isDependant: Boolean = false,
    val isSectionValid: (Boolean) -> Unit = {},
    val isYearlyInsurancePresent: Boolean = false,
    var onPaymentMethodSelected: (PaymentMethodType) -> Unit = {},
    var selection: PaymentMethodType = if (availableMethods.size == 1) availableMethods.first().type else PaymentMethodType.Any,
    val httpKeysMapperFunction: (String) -> String = { it },
    onCCValidationResult: PublishSubject<ValidationResult>
) : AutoDisposableViewModel(), ToHttpParametersConvertable {
    // Only the init block sets this flag; once it is true, updateYearlyInsuranceValidation stops
    // forwarding validity.
    var isTravelPayed: Boolean = false
    override val visibility = ObservableInt(isVisible.toVisibility())
    val blockerLayerVisibility = ObservableInt(View.GONE)

    init {
        // The same ObservableInt is handed to ccDetailsInput below, so that sub-model can later
        // change the blocker layer this check turns on.
        if (tag.startsWith("CleverHolidayInsurance"))
            blockerLayerVisibility.set(View.VISIBLE)
        // A PSD2-authenticated card payment of the package travel marks the travel as paid
        onCCValidationResult
            .filter { it.isAuthenticatedWithPsd2 }
            .filter { it.sectionTag.startsWith("PackagePayment_singlePayment") }
            .doOnNext { isTravelPayed = true }
            .attach()
    }

    val sepaDetailsInput = SepaDetailsViewModel(
        tag = "${tag}_sepa",
        false,
        initialValues = sepaPaymentDetails,
        initialCustomer = customer,
        allowedCountries = countries,
        isSameCustomer = true,
        isSectionValid = {
            if (selection is PaymentMethodType.Sepa) {
                // SEPA validity is forwarded only while SEPA is the current selection, so input in
                // a hidden SEPA form does not affect the section.
                updateYearlyInsuranceValidation(isValid = it)
            }
        }
    ).disposeTogetherWith(this)

    // Unlike the SEPA input, card validity is forwarded to isSectionValid whatever the selection
    // is, and this sub-model is disposed manually in onCleared.
    val ccDetailsInput = CreditCardDetailsViewModel(
        tag = "${tag}_creditCard",
        false,
        availableCards = creditCards,
        iFrameUrl = iFrameUrl,
        scaUrl = scaUrl,
        isSectionValid = { isSectionValid(it) },
        onCCValidationResult = onCCValidationResult,
        blockerLayoutVisibility = blockerLayerVisibility
    )
    // Each radio button's view tag must hold its PaymentMethodType; if no view matches the id, the
    // selection falls back to Any.
    private val onSelectionMade: (RadioGroup, Int) -> Unit = { group: RadioGroup, id: Int ->
        selection = (group.findViewById<View>(id)?.tag ?: PaymentMethodType.Any) as PaymentMethodType
        onPaymentMethodSelected(selection)
        when (selection) {
            is PaymentMethodType.CreditCard -> {
                sepaDetailsInput.run {
                    setVisibility(false)
                    reset()
                }
                ccDetailsInput.setVisibility(true)
                // After switching to card, validity reflects whether card details were already
                // submitted, so a returning user need not re-enter them.
                updateYearlyInsuranceValidation(isValid = ccDetailsInput.isCcDetailsSubmitted)
            }
            is PaymentMethodType.Sepa -> {
                sepaDetailsInput.setVisibility(true)
                ccDetailsInput.run {
                    setVisibility(false)
                    reset()
                }
                updateYearlyInsuranceValidation(isValid = sepaDetailsInput.isInputValid)
            }
            else -> {
                sepaDetailsInput.run {
                    setVisibility(false)
                    reset()
                }
                ccDetailsInput.run {
                    setVisibility(false)
                    reset()
                }
                // Any means nothing is chosen, so no validity is reported; other methods have no
                // input form and count as valid right away.
                if (selection != PaymentMethodType.Any) {
                    updateYearlyInsuranceValidation(isValid = true)
                }
            }
        }
    }

    private val options = availableMethods.toRadioButtonViewModel()
    val paymentMethodSelection = RadioGroupViewModel(
        tag = "${tag}_radioGroup",
        items = options,
        preselectedItemId = selection.id,
        // a dependant section ignores selection changes
        onCheckedChanged = when (isDependant) {
            false -> onSelectionMade
            true -> { _, _ ->
            }
        }
    )

    // Example: with a yearly insurance and an unpaid travel, isValid is forwarded; after the PSD2
    // event sets isTravelPayed, the call does nothing.
    private fun updateYearlyInsuranceValidation(isValid: Boolean = false) {
        if (!isTravelPayed && isYearlyInsurancePresent) {
            isSectionValid(isValid)
        }
    }

    // zip pairs emissions by position, so a combined value appears only after each of the three
    // sources has emitted its next value.
    private val internallyValid: Observable<Boolean> =
        Observable.zip(
            paymentMethodSelection.isValid(),
            sepaDetailsInput.isValid(),
            ccDetailsInput.isValid(),
            Function3<Boolean, Boolean, Boolean, Boolean>
            { validOption, validSepa, validCreditCard -> validOption && validSepa && validCreditCard }
        )

    override fun isInternallyValid() = internallyValid

    // Because && binds tighter than ||, this is empty when the whole section is hidden or when
    // both sub-models are hidden, as with a method that has no input form.
    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible() || !sepaDetailsInput.isVisible() && !ccDetailsInput.isVisible()

    // Sub-model entries overwrite same-named base keys; if httpKeysMapperFunction maps two keys to
    // one, the later entry wins.
    override fun convertToHttpParameters(): Map<String, String> {
        return mutableMapOf(
            "paymentType" to selection.value,
            "paymentIframe" to true.toNumericBoolean()
        ).apply {
            putAll(sepaDetailsInput.convertToHttpParametersOrEmpty())
            putAll(ccDetailsInput.convertToHttpParametersOrEmpty())
        }.mapKeys { httpKeysMapperFunction(it.key) }
    }

    override fun validate() = listOf(ccDetailsInput, sepaDetailsInput, paymentMethodSelection).validate()
    override fun reset() {
        super.reset()
        // Reset cascades to every child so that no stale SEPA, card or selection state survives.
        listOf(sepaDetailsInput, ccDetailsInput, paymentMethodSelection).reset()
    }

    override fun clear() {
        super.clear()
        listOf(sepaDetailsInput, ccDetailsInput, paymentMethodSelection).clear()
    }

    override fun onCleared() {
        super.onCleared()
        // ccDetailsInput was not registered with disposeTogetherWith, so it is released here.
        ccDetailsInput.dispose()
    }
}
