/*
 * Backs a traveller date-of-birth picker with validation and date bounds. Every change to date
 * re-runs the validate lambda, which pushes validity into isValid and the message into errorMsg.
 * showDatePicker opens a dialog limited by minimumDate and maximumDate, and the dialog reports
 * back through onDobPicked or onDobNotPicked. Setting date in onDobPicked therefore triggers
 * validation again through the listener registered in init.
 */
package de.quarevio.aidu.customviews.datepicker

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.extensions.toAge
import de.quarevio.core.extensions.toMillis
import de.quarevio.core.interfaces.FocusableViewModel
import de.quarevio.core.validation.ValidationResult
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class TravellerDobPickerViewModel(
    val tags: List<String> = emptyList(),
    val date: ObservableField<ZonedDateTime>,
    val index: Int,
    val isChild: Boolean,
    var age: Int,
    val returnDate: ZonedDateTime,
    val hint: String,
    val validate: (date: ZonedDateTime) -> ValidationResult,
    val isEnabled: ObservableBoolean = ObservableBoolean(true),
    val onTravellerAgeChanged: (date: ZonedDateTime) -> Unit = {}
) : FocusableViewModel {
    init {
        // Registered at construction, so every later set or notifyChange on date re-validates.
        date.onPropertyChange { _: Observable, _: Int ->
            validateInput()
        }
    }

    val errorMsg: ObservableField<String> = ObservableField<String>("no error")
    val isValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(true)

    private fun getChildBirthDateLimit(isMinimum: Boolean): ZonedDateTime {
        return when {
            // The lower bound is the day after the child's (age + 1)th birthday counted back from
            // returnDate, so the child is still exactly age on that date.
            isMinimum -> returnDate.minusYears((age + 1).toLong()).plusDays(1)
            isMinimum.not() -> when {
                // With an age of 1 the upper bound is today rather than returnDate minus one year.
                age == 1 -> ZonedDateTime.now(ZoneId.systemDefault())
                else -> returnDate.minusYears(age.toLong())
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun getZonedDate(year: Int, month: Int, day: Int) = ZonedDateTime.of(
        year,
        month,
        day,
        0,
        0,
        0,
        0,
        ZoneId.systemDefault()
    )

    val onDobPicked: (date: ZonedDateTime) -> Unit = { date ->
        this.date.set(date)
        if (isChild.not() && age != date.toAge()) {
            // This runs before age is updated, so the callback still sees the old age field.
            onTravellerAgeChanged(date)
            age = date.toAge()
        }
    }
    // Re-fires the date listeners, so a cancelled dialog still validates the current value.
    val onDobNotPicked: () -> Unit = {
        date.notifyChange()
    }

    val showDatePicker: (View) -> Unit = { view ->
        view.findActivity()?.let {
            it.showDatePickerDialog(
                date.get()!!.toMillis(),
                minimumDate.toMillis(),
                maximumDate.toMillis()
            )?.let {
                // Actions are set only once the dialog's attach subject completes; if no activity
                // is found, nothing is shown.
                it.onAttachSubject.doOnComplete {
                    it.setActions({ DatePickerPresenter.NO_ERROR }, onDobPicked, onDobNotPicked)
                }.subscribe()
            }
        }
    }

    override val requestFocus: DataClassObservableField<Double> = DataClassObservableField(0.0)
    // This is lazy, so it is fixed at first use and does not move forward during the session.
    private val currentDate: ZonedDateTime by lazy { ZonedDateTime.now(ZoneId.systemDefault()) }
    override val isFocusable = true

    private val maximumDate: ZonedDateTime
        get() = when {
            isChild -> getChildBirthDateLimit(false)
            // The first traveller must be at least 18 years old.
            index == 1 -> currentDate.minusYears(18)
            else -> currentDate
        }

    private val minimumDate: ZonedDateTime
        get() = when {
            isChild -> getChildBirthDateLimit(true)
            isChild.not() -> getZonedDate(1900, 1, 1)
            else -> throw NoWhenBranchMatchedException()
        }

    fun validateInput() {
        val isAttributeEnabled = isEnabled.get()
        when {
            // A disabled field always counts as valid and leaves errorMsg unchanged.
            isAttributeEnabled.not() -> isValid.onNext(true)
            isAttributeEnabled -> {
                // Throws if date holds null.
                val (isInputValid, errorMessage) = validate(date.get()!!)
                isValid.onNext(isInputValid)
                doShowError(errorMessage)
            }
        }
    }

    fun showError(tag: String, msg: String) {
        // Errors are shown only for tags this field owns; focus is requested after the message is
        // set.
        if (tags.contains(tag)) {
            doShowError(msg)
            requestFocus()
        }
    }

    private fun doShowError(errorMessage: String) {
        errorMsg.set(errorMessage)
        // Forces listeners to fire even when the message equals the one already stored.
        errorMsg.notifyChange()
    }
}
