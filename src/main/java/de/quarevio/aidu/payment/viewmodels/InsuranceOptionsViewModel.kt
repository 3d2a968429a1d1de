/*
 * Drives a yes/no travel-insurance choice inside payment. The radio group's callback records the
 * choice in a subject and shows or hides the yes and no panels. The yes panel, with its nested
 * single-payment form, is rebuilt whenever the payment method or payment filter changes, until a
 * PSD2-authenticated credit-card result arrives. After that, rebuilding stops. Validation combines
 * the radio group with the current yes panel, and the HTTP parameters come from the choice, the
 * auth hash and the yes panel.
 */
package de.quarevio.aidu.payment.viewmodels

import android.view.View
import android.widget.RadioGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.customviews.radiogroup.RadioButtonViewModel
import de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel
import de.quarevio.aidu.payment.insuranceHttpKeysMapFunction
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.aidu.payment.models.app.ValidationResult
import de.quarevio.core.extensions.addOnPropertyChanged
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.isNotEmptyOrMissing
import de.quarevio.core.extensions.toNumericBoolean
import de.quarevio.core.extensions.toRx
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getString

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Only rebuilds the yes panel when setPaymentMethod or a PSD2 result changes its inputs; the
 * constructor lists are captured once and reused for every rebuild.
 */
class InsuranceOptionsViewModel(
    override val tag: String,
    methods: List<PaymentMethod> = emptyList(),
    creditCards: List<CreditCard> = emptyList(),
    customer: Customer = Customer(),
    countries: List<Country> = emptyList(),
    sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
    iFrameUrl: String = "",
    scaUrl: String,
    val authHash: String,
    insuranceTerms: String = "",
    privacyTermsHtml: String = "",
    defaultPaymentMethod: PaymentMethodType = PaymentMethodType.Any,
    isSectionValid: ObservableBoolean = ObservableBoolean(true),
    onPaymentMethodSelected: (PaymentMethodType) -> Unit = {},
    onCCValidationResult: PublishSubject<ValidationResult>
) : AutoDisposableViewModel(), ToHttpParametersConvertable {

    // These values serve both as the radio button ids and as the values held in
    // selectedInsuranceOption, so the callback's checkedId can be compared with them directly.
    companion object {
        private const val OPTION_YES = 100
        private const val OPTION_NO = 200
        private const val NO_OPTION_SELECTED = 300
    }

    // Set once a PSD2-authenticated result arrives and never cleared, so from then on the combined
    // stream in init stops producing new yes panels.
    private var isPsd2Mode = false

    override val visibility = ObservableInt()
    private val paymentMethodSubject = PublishSubject.create<PaymentMethodType>()
    // Starts as NO_OPTION_SELECTED, so withLatestFrom always has a value and the first yes panel
    // is built hidden.
    private val selectedInsuranceOption: BehaviorSubject<Int> = BehaviorSubject.createDefault(NO_OPTION_SELECTED)
    // Starts with the passive filter so combineLatest can emit at once; a PSD2 result from the
    // package single payment swaps in the active filter.
    private val paymentFilter: BehaviorSubject<PaymentTypeFilter> = BehaviorSubject.createDefault(CreditCardDetailPassive())

    // Any checkedId other than OPTION_YES or OPTION_NO is still recorded, but no panels change.
    private val onOptionSelected: (RadioGroup, Int) -> Unit = { _, checkedId ->
        selectedInsuranceOption.onNext(checkedId)
        when (checkedId) {
            OPTION_YES -> {
                optionYesViewModel.get()?.also {
                    it.setVisibility(true)
                }
                optionNoViewModel.setVisibility(false)
                // Picking either option stops the blocker layer from following isSectionValid, so
                // from then on only the PSD2 branch in init changes it.
                validationDisposable.dispose()
            }
            OPTION_NO -> {
                optionYesViewModel.get()?.also {
                    it.setVisibility(false)
                    // Switching to "no" clears whatever was entered in the hidden yes panel.
                    it.reset()
                }
                optionNoViewModel.setVisibility(true)
                validationDisposable.dispose()
            }
        }
    }

    private val options = listOf(
            RadioButtonViewModel(OPTION_YES, getString(R.string.insurance_option_yes)),
            RadioButtonViewModel(OPTION_NO, getString(R.string.insurance_option_no)))
    val paymentMethodSelection = RadioGroupViewModel(tag + "_radioGroup", options, onCheckedChanged = onOptionSelected)
    val optionYesViewModel: ObservableField<OptionYesViewModel> = ObservableField()

    val optionNoViewModel = OptionNoViewModel(false)

    // Starts from the negation of isSectionValid, so an invalid section begins with the blocker
    // derived from true.
    val blockerLayerVisibility: ObservableInt = ObservableInt((!isSectionValid.get()).toVisibility())
    private val validationDisposable: Disposable =
            isSectionValid.addOnPropertyChanged {
                blockerLayerVisibility.set((!it.get()).toVisibility())
            }

    init {
        // Results are handled only when PSD2 authentication happened; the section tag prefix
        // decides the effect.
        onCCValidationResult
                        .filter { it.isAuthenticatedWithPsd2 }
                        .doOnNext { validationResult ->
                            if (validationResult.sectionTag.startsWith("TravelInsurance")) {
                                // Blocks further interaction with this section once the travel
                                // insurance card has been authenticated.
                                blockerLayerVisibility.set(View.VISIBLE)
                            }
                            if (validationResult.sectionTag.startsWith("PackagePayment_singlePayment")) {
                                paymentFilter.onNext(CreditCardDetailActive())
                            }
                            // Set after the filter push on the line before, so the filter change
                            // itself still gets through the !isPsd2Mode check before rebuilding
                            // stops.
                            isPsd2Mode = true
                        }
                        .attach()

        // Both sources have an initial value, so a yes panel is built on subscription, before any
        // user input; validate and convertToHttpParameters rely on that panel being present.
        Observable.combineLatest(
                        paymentMethodSubject.startWith(defaultPaymentMethod),
                        paymentFilter,
                        BiFunction { paymentType: PaymentMethodType, paymentFilter: PaymentTypeFilter ->
                            Pair(paymentType, paymentFilter)
                        },
                )
                        // Once PSD2 authentication has happened the option view model is no longer rebuilt
                        .filter { !isPsd2Mode }
                        .distinctUntilChanged()
                        .withLatestFrom(selectedInsuranceOption)
                        .map { (data, optionId) ->
                            val (paymentType, paymentFilter) = data
                            // If the filter lists the chosen type, every method is kept and the
                            // single-payment form is hidden; otherwise only methods of exactly
                            // that type remain and the form is shown. Example: with Any chosen and
                            // not listed, only methods whose type equals Any survive.
                            val availableMethods = methods.filter {
                                if (paymentFilter.availableMethods.contains(paymentType)) true else it.type == paymentType
                            }

                                // Each new panel keeps the current radio choice as its visibility
                                // and is disposed together with this view model.
                                OptionYesViewModel(
                                        tag = "${tag}_optionYes",
                                        singlePaymentViewModel = SinglePaymentViewModel(
                                                tag = "${tag}_optionYes_singlePayment",
                                                availableMethods = availableMethods,
                                                creditCards = creditCards,
                                                customer = customer,
                                                countries = countries,
                                                sepaPaymentDetails = sepaPaymentDetails,
                                                iFrameUrl = iFrameUrl,
                                                scaUrl = scaUrl,
                                                isVisible = !paymentFilter.availableMethods.contains(paymentType),
                                                onPaymentMethodSelected = onPaymentMethodSelected,
                                                selection = if (paymentFilter.selectionMethods.contains(paymentType)) PaymentMethodType.Any else paymentType,
                                                httpKeysMapperFunction = insuranceHttpKeysMapFunction,
                                                onCCValidationResult = onCCValidationResult,
                                        ),
                                        privacyTermsHtml = privacyTermsHtml,
                                        isVisible = optionId == OPTION_YES,
                                        insuranceTerms = insuranceTerms,
                                ).disposeTogetherWith(this)
                        }.into(optionYesViewModel)
                        .attach()
    }

    // Feeds the combined stream; a type equal to the previous one, under the same filter, is
    // dropped by distinctUntilChanged.
    fun setPaymentMethod(method: PaymentMethodType) {
        paymentMethodSubject.onNext(method)
    }

    fun isOptionYesSelected() = selectedInsuranceOption.value == OPTION_YES

    // switchMap follows only the newest yes panel, so validity from a replaced panel no longer
    // counts; the result is valid only when both the radio group and that panel report valid.
    private val internallyValid =
            Observables.zip(paymentMethodSelection.isValid(), optionYesViewModel.toRx().switchMap { it.isValid() }) { isSelectionValid, isPaymentMethodValid ->
                isSelectionValid && isPaymentMethodValid
            }

    override fun isInternallyValid() = internallyValid

    override fun validate() {
        // Assumes the yes panel already exists; both the panel and the radio group run their own
        // validation.
        listOf<BaseViewModel>(optionYesViewModel.get()!!, paymentMethodSelection).validate()
    }

    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible()

    // The option-yes parameters are added last, so any key they share with the two above replaces
    // it.
    override fun convertToHttpParameters(): Map<String, String> {
        return mutableMapOf<String, String>(
                "pseudoErvYearly" to isTravelInsuranceSelected().toNumericBoolean(),
        ).apply {
            // The hash is sent only when it is neither empty nor missing.
            if (authHash.isNotEmptyOrMissing()) put("ervCcAuthHash", authHash)
        }
                .apply { putAll(optionYesViewModel.get()!!.convertToHttpParametersOrEmpty()) }
    }

    // Throws while no option has been picked, so building parameters requires a prior radio
    // selection.
    private fun isTravelInsuranceSelected(): Boolean {
        return when (selectedInsuranceOption.value) {
            OPTION_YES -> true
            OPTION_NO -> false
            else -> throw IllegalStateException("${this::class.java.simpleName}: Unknown travel insurance option")
        }
    }

    // Disposes the isSectionValid listener in case neither option was ever picked.
    override fun onCleared() {
        super.onCleared()
        validationDisposable.dispose()
    }
}
