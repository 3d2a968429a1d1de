/*
 * Holds one customer's details for a booking form and keeps them in an immutable Customer value
 * that is replaced through copy whenever a field changes. Each field is its own child view model:
 * two hint spinners for salutation and country, and eight text inputs whose text watchers write
 * the new text back into the customer. Setting savedCustomers refills the first- and last-name
 * suggestion lists. Validation, reset and clear are handed to the children, and
 * convertToHttpParameters turns the current customer into request parameters.
 */
package de.quarevio.aidu.booking.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.utils.onTextChange
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel
import de.quarevio.aidu.payment.viewmodels.ToHttpParametersConvertable
import de.quarevio.companion.commons.Salutation
import de.quarevio.companion.commons.toSalutation
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.interfaces.Resettable
import de.quarevio.core.interfaces.clear
import de.quarevio.core.interfaces.reset
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getString
import de.quarevio.core.validation.fieldNotEmptyAndLatinCharactersUsedValidator
import de.quarevio.core.validation.fieldNotEmptyLatinCharactersAndNumbersUsedValidator
import de.quarevio.core.validation.fieldNotEmptyValidator
import io.reactivex.Observable
import kotlin.properties.Delegates

/**
 * The order of countries sets the country spinner's positions, and each country code is the value
 * that is stored. httpKeysMapperFunction leaves parameter keys unchanged by default.
 */
class CustomerFormViewModel(
        override val tag: String = "CustomerForm_viewModel",
        defaultCustomer: Customer = Customer(),
        isVisible: Boolean = true,
        val countries: List<Country> = emptyList(),
        val onCustomerEdited: (Customer) -> Unit = {},
        val httpKeysMapperFunction: (key: String) -> String = { it }
) : BaseViewModel(), ToHttpParametersConvertable, RemotelyValidatableViewModel {

    // Delegates.observable runs the callback on every assignment, even when the new Customer
    // equals the old one, so each keystroke in any field reports a new copy to onCustomerEdited.
    var customer by Delegates.observable(defaultCustomer) { _, _, value -> onCustomerEdited(value) }

    val firstNameEntries = ObservableField<List<String>>(emptyList())
    val lastNameEntries = ObservableField<List<String>>(emptyList())

    // The callback runs only on assignment, so the suggestion lists stay empty until the first
    // set. After that, both lists keep the saved customers' order and keep duplicate names.
    var savedCustomers: List<Customer> by Delegates.observable(emptyList()) { _, _, newValue ->
        firstNameEntries.set(newValue.map { it.firstName })
        lastNameEntries.set(newValue.map { it.lastName })
    }

    // The preselected index is read from customer once, at construction, so a later change to
    // customer does not move the spinner. The selected value is cast to String, and any other type
    // would throw ClassCastException.
    val salutationSpinnerViewModel = HintSpinnerViewModel(
            "customerTitle",
            hint = getString(R.string.customer_salutation_hint),
            entries = Salutation.entries,
            values = Salutation.values,
            preselectedItemIndex = ObservableInt(customer.salutation.toSalutation().index),
            onSelectedValueChange = { value -> customer = customer.copy(salutation = value as String) }
    )

    // indexOfFirst gives -1 when no country code matches customer.country, for example when
    // countries is empty.
    val statesSpinnerViewModel = HintSpinnerViewModel(
            "customerCountry",
            hint = getString(R.string.customer_country_hint),
            entries = countries.map { it.name },
            values = countries.map { it.code },
            preselectedItemIndex = ObservableInt(countries.indexOfFirst { it.code == customer.country }),
            onSelectedValueChange = { value ->
                val selectedCountry = value as String
                if(selectedCountry != customer.country) {
                    // The customer is replaced first, so onCustomerEdited sees the new country
                    // before the session is told about the change.
                    customer = customer.copy(country = selectedCountry)
                    BookingSession.onCustomerCountryChanged()
                }
            }
    )

    // The suggestion list is the same ObservableField that savedCustomers refills, so new names
    // show up without rebuilding this view model.
    val firstNameAutoCompleteViewModel = HintAutoCompleteViewModel(
            "customerFirstName",
            value = ObservableField(customer.firstName),
            hint = getString(R.string.customer_first_name_hint),
            entries = firstNameEntries,
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(firstName = value) }
    )

    val lastNameAutoCompleteViewModel = HintAutoCompleteViewModel(
            "customerLastName",
            value = ObservableField(customer.lastName),
            hint = getString(R.string.customer_last_name_hint),
            entries = lastNameEntries,
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(lastName = value) }
    )

    // Street, city and the name fields use the letters-only validator, while street number and zip
    // code use the variant that also allows digits.
    val streetNameViewModel = HintAutoCompleteViewModel(
            "customerStreet",
            value = ObservableField(customer.street),
            hint = getString(R.string.customer_street_hint),
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(street = value) }
    )

    val streetNumberViewModel = HintAutoCompleteViewModel(
            "customerStreetNumber",
            value = ObservableField(customer.streetNumber),
            hint = getString(R.string.customer_street_number_hint),
            validateInput = fieldNotEmptyLatinCharactersAndNumbersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(streetNumber = value) }
    )

    val zipViewModel = HintAutoCompleteViewModel(
            "customerZipCode",
            value = ObservableField(customer.zipCode),
            hint = getString(R.string.customer_zip_hint),
            validateInput = fieldNotEmptyLatinCharactersAndNumbersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(zipCode = value) }
    )

    val cityViewModel = HintAutoCompleteViewModel(
            "customerCity",
            value = ObservableField(customer.city),
            hint = getString(R.string.customer_city_hint),
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            textWatcher = onTextChange { value -> customer = customer.copy(city = value) }
    )

    // Phone and email are checked only for being non-empty. The input type shapes only the
    // keyboard.
    val phoneViewModel = HintAutoCompleteViewModel(
            "customerPhonePrivate",
            value = ObservableField(customer.phone),
            hint = getString(R.string.customer_phone_hint),
            validateInput = fieldNotEmptyValidator,
            inputTypes = ObservableField(listOf(android.text.InputType.TYPE_CLASS_PHONE)),
            textWatcher = onTextChange { value -> customer = customer.copy(phone = value) }
    )

    val emailViewModel = HintAutoCompleteViewModel(
            "customerEmail",
            value = ObservableField(customer.email),
            hint = getString(R.string.customer_email_hint),
            validateInput = fieldNotEmptyValidator,
            inputTypes = ObservableField(listOf(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)),
            textWatcher = onTextChange { value -> customer = customer.copy(email = value) }
    )

    // These are the same ten children that isInternallyValid and validate check, and reset and
    // clear go through all of them.
    private val resettableViewModels =

            listOf<Resettable>(
                    salutationSpinnerViewModel,
                    statesSpinnerViewModel,
                    firstNameAutoCompleteViewModel,
                    lastNameAutoCompleteViewModel,
                    streetNameViewModel,
                    streetNumberViewModel,
                    zipViewModel,
                    cityViewModel,
                    phoneViewModel,
                    emailViewModel
            )

    // The given isVisible flag is turned into a view visibility value once, when the form is
    // built.
    override val visibility = ObservableInt(isVisible.toVisibility())
    // zip pairs the n-th result of each of the ten sources and emits true only when all ten are
    // true. The results come as untyped values, hence the comparison with true. If any source
    // never emits, no combined result is emitted.
    override fun isInternallyValid(): Observable<Boolean> = Observable.zip(listOf(
            salutationSpinnerViewModel.isValid(),
            statesSpinnerViewModel.isValid(),
            firstNameAutoCompleteViewModel.isValid(),
            lastNameAutoCompleteViewModel.isValid(),
            streetNameViewModel.isValid(),
            streetNumberViewModel.isValid(),
            zipViewModel.isValid(),
            cityViewModel.isValid(),
            phoneViewModel.isValid(),
            emailViewModel.isValid()
    )) { value -> value.all { isValid -> isValid == true } }

    // The base state is reset before the child fields.
    override fun reset() {
        super.reset()
        resettableViewModels.reset()
    }

    // Same order as reset: the base view model is cleared first, then every child in the list.
    override fun clear() {
        super.clear()
        resettableViewModels.clear()
    }

    // A new list with all ten children is built on each call and validated through the shared list
    // extension.
    override fun validate() {
        listOf<BaseViewModel>(
                salutationSpinnerViewModel,
                statesSpinnerViewModel,
                firstNameAutoCompleteViewModel,
                lastNameAutoCompleteViewModel,
                streetNameViewModel,
                streetNumberViewModel,
                zipViewModel,
                cityViewModel,
                phoneViewModel,
                emailViewModel
        ).validate()
    }

    // The two spinners receive no remote error, and each of the eight text fields gets the same
    // tag and message.
    override fun showValidationError(tag: String, msg: String) {
        firstNameAutoCompleteViewModel.showValidationError(tag, msg)
        lastNameAutoCompleteViewModel.showValidationError(tag, msg)
        streetNameViewModel.showValidationError(tag, msg)
        streetNumberViewModel.showValidationError(tag, msg)
        zipViewModel.showValidationError(tag, msg)
        cityViewModel.showValidationError(tag, msg)
        phoneViewModel.showValidationError(tag, msg)
        emailViewModel.showValidationError(tag, msg)
    }

    // True while the form is not visible.
    override val shouldReturnEmptyParameters: Boolean
        get() = isVisible().not()

    // The keys match the child view models' tags, and mapKeys passes each one through the mapper.
    // With the mapper { "billing_" + it }, customerCity becomes billing_customerCity. If two keys
    // map to the same result, the later entry wins.
    override fun convertToHttpParameters(): Map<String, String> {
        return mutableMapOf(
                "customerTitle" to customer.salutation,
                "customerFirstName" to customer.firstName,
                "customerLastName" to customer.lastName,
                "customerEmail" to customer.email,
                "customerStreet" to customer.street,
                "customerStreetNumber" to customer.streetNumber,
                "customerCity" to customer.city,
                "customerCountry" to customer.country,
                "customerPhonePrivate" to customer.phone,
                "customerZipCode" to customer.zipCode
        ).mapKeys { (key, _) -> httpKeysMapperFunction(key) }
    }
}
