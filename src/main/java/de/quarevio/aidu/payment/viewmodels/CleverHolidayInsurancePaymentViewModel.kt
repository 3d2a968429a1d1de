/*
 * Builds the payment section for a holiday insurance offer. It keeps one SinglePaymentViewModel in
 * paymentOptionsViewModel and rebuilds it whenever a new payment method type arrives through
 * setPaymentMethod. Each rebuild narrows the given payment methods to the chosen type and
 * preselects a matching option, with PayPal and InstantBankTransfer both served by Transfer
 * entries. A PSD2-authenticated result on onCCValidationResult stops later changes. Validity,
 * validation and HTTP parameters are passed on to the current child, and the insurance offer id
 * and the selection are added to the parameters.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.payment.insuranceHttpKeysMapFunction
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.toRx
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.ValidatableViewModel
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.validate

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CleverHolidayInsurancePaymentViewModel(override val tag: String,
                                             val insurance: Insurance,
                                             paymentMethods: List<PaymentMethod> = listOf(),
                                             creditCards: List<CreditCard> = listOf(),
                                             customer: Customer = Customer(),
                                             countries: List<Country> = listOf(),
                                             sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
                                             iFrameUrl: String = "",
                                             scaUrl: String,
                                             defaultPaymentMethod: PaymentMethodType = PaymentMethodType.Any,
                                             onPaymentMethodSelected: (PaymentMethodType) -> Unit = { },
                                             onCCValidationResult: PublishSubject<ValidationResult>)
    : AutoDisposableViewModel(), ValidatableViewModel, ToHttpParametersConvertable {
    private val insuranceOfferId: String
    override val visibility: ObservableInt
    val paymentOptionsViewModel = ObservableField<SinglePaymentViewModel>()
    private val internallyValid: Observable<Boolean>
    private val paymentMethodSubject: PublishSubject<PaymentMethodType>
    // Set once a PSD2-authenticated result arrives and never reset, so after that setPaymentMethod
    // calls no longer rebuild the child.
    private var isSectionBlocked = false
    // Read each time a child is built, so reassigning it only reaches children created afterwards.
    var onPaymentMethodSelected = onPaymentMethodSelected

    init {
        insuranceOfferId = insurance.offerId
        // Visible only when the insurance has a non-empty offer id; when hidden,
        // shouldReturnEmptyParameters is true.
        visibility = ObservableInt((insurance.offerId.isNotEmpty()).toVisibility())
        // switchMap follows only the newest child's validity stream and drops the previous one
        // when the child is replaced.
        internallyValid = paymentOptionsViewModel.toRx().switchMap { it.isValid() }
        paymentMethodSubject = PublishSubject.create()
        // Once the card is PSD2-authenticated, further payment method changes are ignored.
        onCCValidationResult
            .filter { it.isAuthenticatedWithPsd2 }
            .doOnNext {
                isSectionBlocked = true
            }.attach()
        // The filter sits before startWith, so the default type is always emitted once, and
        // distinctUntilChanged skips a rebuild when the same type is set twice in a row.
        paymentMethodSubject
            .filter { !isSectionBlocked }
            .startWith(defaultPaymentMethod)
            .distinctUntilChanged()
            .map { methodType: PaymentMethodType ->


                val finalPaymentMethodList = paymentMethods.filter {
                    when (methodType) {
                        PaymentMethodType.PayPal, PaymentMethodType.InstantBankTransfer -> it.type == PaymentMethodType.Transfer
                        // For example, CreditCard keeps only CreditCard entries, PayPal keeps only
                        // Transfer entries, and Any keeps the whole list.
                        !in setOf(PaymentMethodType.Any) -> it.type == methodType
                        else -> true
                    }
                }
                SinglePaymentViewModel(
                    "${tag}_singlePayment",
                    finalPaymentMethodList,
                    creditCards,
                    customer,
                    countries,
                    sepaPaymentDetails,
                    iFrameUrl,
                    scaUrl,
                    true,
                    httpKeysMapperFunction = insuranceHttpKeysMapFunction,
                    selection = when (methodType) {
                        PaymentMethodType.Transfer, PaymentMethodType.CreditCard, PaymentMethodType.Sepa -> methodType
                        // Both select Transfer because the list was narrowed to Transfer entries
                        // above.
                        PaymentMethodType.PayPal, PaymentMethodType.InstantBankTransfer ->
                            PaymentMethodType.Transfer
                        else -> PaymentMethodType.Any
                    },
                    isDependant = methodType !in setOf(PaymentMethodType.Any),
                    onPaymentMethodSelected = this.onPaymentMethodSelected,
                    onCCValidationResult = onCCValidationResult).disposeTogetherWith(this)
            }
            .into(paymentOptionsViewModel)
            .attach()
    }

    override fun isInternallyValid() = internallyValid

    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible()

    override fun validate() {
        // Expects a child to have been set already, since the non-null assertion throws otherwise.
        listOf(paymentOptionsViewModel.get()!!).validate()
    }

    fun setPaymentMethod(method: PaymentMethodType) = paymentMethodSubject.onNext(method)

    // putAll runs after the two fixed entries, so a child parameter with the same key replaces
    // them.
    override fun convertToHttpParameters(): Map<String, String> =
            mutableMapOf("insuranceCleverHoliday" to insuranceOfferId,
                    "ervPaymentType" to paymentOptionsViewModel.get()!!.selection.value)
                    .also {
                        it.putAll(paymentOptionsViewModel.get()!!.convertToHttpParametersOrEmpty())
                    }
}
