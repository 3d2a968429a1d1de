/*
 * Manages a SEPA payment form section with IBAN, BIC and bank name fields, plus a payer customer
 * form that a switch shows or hides. When the IBAN becomes locally valid, it requests bank data
 * and fills BIC and bank name from the first result. The lookup outcome is combined with local
 * IBAN validity into isInputValid, which feeds the isSectionValid callback. Validation, reset and
 * clear are passed on to the child view models. Parameters are built from its own fields plus the
 * customer form's, with keys mapped through httpKeysMapperFunction. The instance registers with
 * RemoteValidator on creation and unregisters in onCleared.
 */
package de.quarevio.aidu.payment.viewmodels

import android.text.InputFilter
import android.text.InputType

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.utils.AllowedCharsInputFilter
import de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.aidu.customviews.enchancedswitch.SwitchViewModel
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel
import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.aidu.payment.datasource.BankDataDataSource
import de.quarevio.aidu.payment.models.app.BankData
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.core.extensions.removeAllSpaces
import de.quarevio.core.extensions.toNumericBoolean
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.interfaces.clear
import de.quarevio.core.interfaces.reset
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getString
import de.quarevio.core.validation.SpacesInputFilter
import de.quarevio.core.validation.fieldNotEmptyValidator
import de.quarevio.core.validation.ibanValidator

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import kotlin.properties.Delegates

class SepaDetailsViewModel(
    override val tag: String,
    isVisible: Boolean = false,
    initialValues: SepaPaymentDetails,
    initialCustomer: Customer = Customer(),
    allowedCountries: List<Country> = emptyList(),
    isSameCustomer: Boolean = false,
    isSectionValid: (Boolean) -> Unit,
    val httpKeysMapperFunction: (String) -> String = { it }
) : AutoDisposableViewModel(), ToHttpParametersConvertable, RemotelyValidatableViewModel {

    private val bankDataDataSource = BankDataDataSource()
    // Holds the outcome of the bank-data lookup. It is set to false on every IBAN validity change,
    // and set to true only by a successful lookup or a lookup error that is not a
    // WebserviceResponseErrorException.
    private val ibanLocalAndRemoteValiditySubject = BehaviorSubject.createDefault(false)
    // Delegates.observable calls isSectionValid on every assignment, so reset and clear also
    // report false to the owner.
    var isInputValid by Delegates.observable(false) { _, _, newValue -> isSectionValid(newValue) }

    val iban = HintAutoCompleteViewModel(
        "${tag}_iban",
        ObservableField(initialValues.iban),
        getString(R.string.sepa_hint_iban),
        validateInput = ibanValidator,
        inputFilters = listOf(
            AllowedCharsInputFilter(" 01234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"),
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(28),
            SpacesInputFilter(28, intArrayOf(4, 9, 14, 19, 24))
        ),
        inputTypes = ObservableField(listOf(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
    )

    val bic = HintAutoCompleteViewModel(
        "${tag}_bic",
        ObservableField(initialValues.bic),
        getString(R.string.sepa_hint_bic),
        validateInput = fieldNotEmptyValidator,
        inputTypes = ObservableField(listOf(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)),
        inputFilters = listOf(InputFilter.AllCaps())
    )

    val bankName = HintAutoCompleteViewModel(
        "${tag}_bank",
        ObservableField(initialValues.bankName),
        getString(R.string.sepa_hint_bank_name),
        validateInput = fieldNotEmptyValidator,
        inputTypes = ObservableField(listOf(InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_FLAG_CAP_WORDS))
    )

    val customer =
        CustomerFormViewModel(
            tag = "${tag}_customerForm",
            defaultCustomer = initialCustomer.copy(email = initialCustomer.email),
            countries = allowedCountries,
            httpKeysMapperFunction = httpKeysMapperFunction
        )

    val payerEqualWithCustomerSwitch = SwitchViewModel(
        checked = ObservableBoolean(isSameCustomer),
        label = getString(R.string.payer_and_customer_equal)
    ) {
        // A checked switch means payer and customer are the same, so the customer form is hidden
        // and its entries reset.
        customer.setVisibility(!it)
        if (it) {
            customer.reset()
        }
    }

    private val remoteTags =
        listOf(
            GENERAL_REMOTE_SEPA_VALIDATION_ERROR,
            GENERAL_REMOTE_SEPA_INSURANCE_VALIDATION_ERROR,
            GENERAL_REMOTE_SEPA_IBAN_VALIDATION_ERROR
        )

    override val visibility = ObservableInt(isVisible.toVisibility())

    // zip emits only once each of the four sources has produced its next value, pairing emissions
    // by position.
    private val isInternallyValid: Observable<Boolean> = Observables.zip(
        iban.isValid(),
        bic.isValid(),
        bankName.isValid(),
        customer.isValid()
    ) { ibanValid, bicValid, bankNameValid, userDataValid ->
        ibanValid && bicValid
                && bankNameValid && userDataValid
    }

    override fun isInternallyValid(): Observable<Boolean> {
        return isInternallyValid
    }

    init {
        iban.isContinuouslyValid
            .doOnNext {
                // Resetting first makes the switchMap below start from false, so a new IBAN never
                // inherits the previous lookup's result.
                ibanLocalAndRemoteValiditySubject.onNext(false)
                if (it) {
                    showLoadingAndDisableIban(true)
                    bankDataDataSource.request(iban.value.get()!!.removeAllSpaces())
                } else {
                    bic.clear()
                    bankName.clear()
                }
            }
            .switchMap { locallyValid -> ibanLocalAndRemoteValiditySubject.map { locallyValid && it } }
            .distinctUntilChanged()
            .doOnNext { isInputValid = it }
            .attach()
        bankDataDataSource.observe()
            .map { it.first() }
            .doOnNext { bankData: BankData ->
                showLoadingAndDisableIban(false)
                bic.setValue(bankData.bic)
                bankName.setValue(bankData.bankName)
                ibanLocalAndRemoteValiditySubject.onNext(true)
            }
            .attach()
        bankDataDataSource.observeErrors()
            .doOnNext { error: Throwable? ->
                showLoadingAndDisableIban(false)
                // A webservice error marks the IBAN invalid and shows a message on it. Any other
                // error counts as valid, leaving BIC and bank name as they were.
                ibanLocalAndRemoteValiditySubject.onNext(
                    if (error is WebserviceResponseErrorException) {
                        iban.showValidationError(iban.tag, getString(R.string.error_check_input))
                        false
                    } else true
                )
            }
            .attach()

        // This is matched by unregisterFromRemoteValidation in onCleared.
        RemoteValidator.registerForRemoteValidation(this)
    }

    // The with block returns the result of mapKeys, a new map, so keys are renamed after the
    // customer entries are added. A customer entry with the same key overwrites the SEPA one.
    override fun convertToHttpParameters(): Map<String, String> =
        with(
            mutableMapOf(
                "paymentSepaIban" to iban.getCurrentValue().removeAllSpaces(),
                "paymentSepaBankName" to bankName.getCurrentValue(),
                "paymentSepaBic" to bic.getCurrentValue(),
                "paymentSepaChangeAccountOwner" to (!payerEqualWithCustomerSwitch.getCurrentValue()).toNumericBoolean(),
                "paymentSepaSwitch" to "SEPAIBAN"
            )
        ) {
            putAll(customer.convertToHttpParameters())
            mapKeys { entry -> httpKeysMapperFunction(entry.key) }
        }

    override val shouldReturnEmptyParameters: Boolean
        get() = !isVisible()

    override fun validate() {
        listOf<BaseViewModel>(iban, bic, bankName, customer).validate()
    }

    // While a lookup runs, the IBAN is locked so its value cannot change before the result fills
    // BIC and bank name.
    private fun showLoadingAndDisableIban(state: Boolean) {
        bic.showProgress(state)
        bankName.showProgress(state)
        iban.isEditable.set(!state)
    }

    override fun showValidationError(tag: String, msg: String) {
        // Errors are shown only for a visible section and the three SEPA tags. Whichever tag
        // matched, the message appears on both IBAN and BIC.
        if (isVisible() && tag in remoteTags) {
            iban.showValidationError("any tag", msg)
            bic.showValidationError("any tag", msg)
        }
    }

    override fun reset() {
        super.reset()
        // The switch is reset here along with the fields, which makes the customer form visible or
        // hidden again according to its initial state.
        listOf(iban, bic, bankName, customer, payerEqualWithCustomerSwitch).reset()
        isInputValid = false
    }

    override fun clear() {
        super.clear()
        // The fields are cleared, but the switch is reset rather than cleared.
        listOf(iban, bic, bankName, customer).clear()
        payerEqualWithCustomerSwitch.reset()
        isInputValid = false
    }

    override fun onCleared() {
        super.onCleared()
        RemoteValidator.unregisterFromRemoteValidation(this)
    }

    companion object {
        /**
         * These match the keys paymentSepaBic and paymentSepaIban that convertToHttpParameters
         * sends, so remote errors for those parameters reach showValidationError.
         */
        private const val GENERAL_REMOTE_SEPA_VALIDATION_ERROR =
            "paymentSepaBic"// this is a remote tag
        private const val GENERAL_REMOTE_SEPA_INSURANCE_VALIDATION_ERROR =
            "ervSepaBic"
        private const val GENERAL_REMOTE_SEPA_IBAN_VALIDATION_ERROR =
            "paymentSepaIban"
    }

}
