/*
 * Holds the form state for one traveller: a salutation spinner, first and last name fields with
 * suggestions, a read-only age field and a birth-date picker, all seeded from the given Traveller.
 * Name suggestions come from savedTravellers through the two entry lists. The four fields'
 * validity streams are combined into isValid, and while all of them report true, the traveller
 * property is replaced by a copy built from the current field values. The traveller's age at the
 * end of the year is written into BookingSession's shared age map, keyed by travellerIndex, at
 * construction and on each new birth date.
 */
package de.quarevio.aidu.booking.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel
import de.quarevio.companion.commons.Salutation
import de.quarevio.companion.commons.toSalutation
import de.quarevio.core.extensions.toAgeOnEndOfYear
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.ContextProvider
import de.quarevio.core.validation.ValidationResult
import de.quarevio.core.validation.dateFieldNotEmptyValidator
import de.quarevio.core.validation.fieldNotEmptyAndLatinCharactersUsedValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.threeten.bp.ZonedDateTime

class TravellerFormViewModel(
    val context: Context = ContextProvider.provideContext(),
    val travellerIndex: Int,
    travellerTagIndex: Int = 0,
    var traveller: Traveller,
    val returnDate: ZonedDateTime
) : RemotelyValidatableViewModel {
    /**
     * Init blocks and property initializers run in declaration order, so this runs before any
     * field below is built and uses the constructor's traveller.
     */
    init {
        shareTravellerAge(traveller.dob.toAgeOnEndOfYear())
    }

    val firstNameEntries = ObservableField<List<String>>(listOf())
    val lastNameEntries = ObservableField<List<String>>(listOf())

    /**
     * This is a string resource id picked once at construction, so it does not follow later
     * changes to traveller.
     */
    val travellerType = if (traveller.isChild)
        R.string.traveller_child else R.string.traveller_adult

    /**
     * The spinner and both name fields share this one flag, so setEditability locks or unlocks
     * them together. The age field has its own flag, fixed at false.
     */
    private val isTravellerEditable = ObservableBoolean(true)

    val salutationSpinnerViewModel = ObservableField(
        HintSpinnerViewModel(
            tag = "travellerTitle_$travellerIndex",
            hint = context.getString(R.string.customer_salutation_hint),
            entries = Salutation.entries,
            values = Salutation.values,
            preselectedItemIndex = ObservableInt(traveller.salutation.toSalutation().index),
            isSelectable = isTravellerEditable
        )
    )

    val firstNameViewModel: ObservableField<HintAutoCompleteViewModel> = ObservableField(
        HintAutoCompleteViewModel(
            tag = "travellerFirstName_$travellerIndex",
            value = ObservableField(traveller.firstName),
            hint = context.getString(R.string.traveller_first_name_hint),
            entries = firstNameEntries,
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            isEditable = isTravellerEditable
        )
    )

    val lastNameViewModel: ObservableField<HintAutoCompleteViewModel> = ObservableField(
        HintAutoCompleteViewModel(
            tag = "travellerLastName_$travellerIndex",
            value = ObservableField(traveller.lastName),
            hint = context.getString(R.string.traveller_last_name_hint),
            entries = lastNameEntries,
            validateInput = fieldNotEmptyAndLatinCharactersUsedValidator,
            isEditable = isTravellerEditable
        )
    )

    // The age field is display-only and always passes validation
    val ageViewModel = HintAutoCompleteViewModel(
        tag = "travellerAge",
        value = ObservableField(traveller.getAgeLabel()),
        hint = context.getString(R.string.traveller_age_hint),
        validateInput = { _: String -> ValidationResult.valid() },
        isEnabled = traveller.isChild && traveller.isDobRequired,
        isEditable = ObservableBoolean(false)
    )

    /**
     * The trailing lambda receives each newly picked date. It stores the new age before telling
     * BookingSession, so the map already holds the new value when that notification runs.
     */
    val dobPickerViewModel = TravellerDobPickerViewModel(
        listOf(
            "travellerAgeMonthYear_$travellerTagIndex",
            "travellerAge_$travellerTagIndex",
            "travellerAgeDay",
            "travellerAgeMonth",
            "travellerAgeYear"
        ),
        ObservableField(traveller.dob),
        travellerIndex,
        traveller.isChild,
        traveller.getAge(),
        returnDate,
        context.getString(R.string.traveller_dob_picker_hint),
        dateFieldNotEmptyValidator,
        ObservableBoolean(traveller.isDobRequired)
    ) {
        shareTravellerAge(it.toAgeOnEndOfYear())
        BookingSession.onTravellerAgeChanged()
    }

    /**
     * Each new list replaces both suggestion lists, keeping order and duplicates. For example, two
     * saved travellers give two first-name entries, and the old value is ignored.
     */
    var savedTravellers: List<Traveller> by Delegates.observable(listOf()) { _: KProperty<*>, oldValue: List<Traveller>, newValue: List<Traveller> ->
        firstNameEntries.set(newValue.map { it.firstName })
        lastNameEntries.set(newValue.map { it.lastName })
    }

    /**
     * A later call for the same travellerIndex overwrites the earlier age.
     */
    private fun shareTravellerAge(age: Int) {
        BookingSession.ClientsData.travellersAgesMap.put(travellerIndex, age)
    }

    /**
     * combineLatest emits nothing until each of the four sources has emitted once. After that, it
     * emits true only when every latest value is true. The copy into traveller happens only on
     * emissions, so it needs a subscriber.
     */
    internal val isValid: Observable<Boolean> = Observable.combineLatest(
        arrayOf<ObservableSource<*>>(
            salutationSpinnerViewModel.get()!!.isContinuouslyValid,
            firstNameViewModel.get()!!.isContinuouslyValid,
            lastNameViewModel.get()!!.isContinuouslyValid,
            dobPickerViewModel.isValid
        ),
        { array: Array<Any> ->
            array.all { it == true }
        }
    ).doOnNext { if (it) traveller = getCurrentTravellerState() }

    /**
     * Only the salutation and names are taken from the customer. The birth date and editability
     * stay as they are.
     */
    internal fun updateTravellerFromCustomer(customer: Customer) {
        salutationSpinnerViewModel.get()!!.selectItem(customer.salutation.toSalutation().index)
        firstNameViewModel.get()!!.setValue(customer.firstName)
        lastNameViewModel.get()!!.setValue(customer.lastName)
    }

    internal fun setEditability(isEditable: Boolean) {
        isTravellerEditable.set(isEditable)
    }

    /**
     * The spinner, both name fields and the age field go through the list's validate extension.
     * The date picker is validated through its own call.
     */
    internal fun revalidateFields() {
        with(
            listOf<BaseViewModel>(
                salutationSpinnerViewModel.get()!!,
                firstNameViewModel.get()!!,
                lastNameViewModel.get()!!,
                ageViewModel
            )
        ) {
            this.validate()
        }
        dobPickerViewModel.validateInput()
    }

    /**
     * Each field receives the same tag and message. The salutation spinner is not among them.
     */
    override fun showValidationError(tag: String, msg: String) {
        with(firstNameViewModel.get()!!) {
            showValidationError(tag, msg)
        }
        with(lastNameViewModel.get()!!) {
            showValidationError(tag, msg)
        }
        with(ageViewModel) {
            showValidationError(tag, msg)
        }
        with(dobPickerViewModel) {
            showError(tag, msg)
        }
    }

    /**
     * Fields not listed here are kept from the current traveller. The !! calls throw if the date
     * or a name is null, and the cast throws if the selected salutation value is not a String.
     */
    private fun getCurrentTravellerState() = traveller.copy(
        dob = dobPickerViewModel.date.get()!!,
        salutation = salutationSpinnerViewModel.get()!!.selectedValue.get() as String,
        firstName = firstNameViewModel.get()!!.value.get()!!,
        lastName = lastNameViewModel.get()!!.value.get()!!
    )
}
