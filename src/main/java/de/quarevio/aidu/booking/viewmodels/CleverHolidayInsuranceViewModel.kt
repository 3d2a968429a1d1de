/*
 * Builds the view model for a yes/no insurance choice: two radio options are wrapped in a radio
 * group, and that group handles validity and validation. The constructor's onOptionSelected
 * becomes the group's check-change handler. By default, showErrorMsg is the shared field in
 * BookingSession.CleverHolidayData, so instances share that error state unless one is passed in.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.customviews.radiogroup.RadioButtonViewModel
import de.quarevio.aidu.customviews.radiogroup.RadioGroupViewModel
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.presentation.BaseViewModel
import de.quarevio.core.utils.getString
import de.quarevio.list.adapter.ListItem
import io.reactivex.Observable

/**
 * ViewModel for CleverHolidayInsurance
 */
data class CleverHolidayInsuranceViewModel(
    override val tag: String = "CleverHolidayOptions",
    override val visibility: ObservableInt = ObservableInt(View.VISIBLE),
    val header: Spanned = SpannedString.valueOf(SpannableString("")),
    val insuranceDescription: Spanned = SpannableString(""),
    val showErrorMsg: DataClassObservableField<String?> = BookingSession.CleverHolidayData.showInsuranceError,
    val advantagesList: List<ListItem> = listOf(),
    val insuranceDescriptionD: Spanned = SpannableString(""),
    val insuranceDescriptionF: Spanned = SpannableString(""),
    val termsConditionsTextLinks: Map<String, String> = mapOf(),
    val onOptionSelected: (RadioGroup, Int) -> Unit = { _, _ -> }
) : BaseViewModel() {

    // Yes comes first, then no, with labels read from string resources when the instance is
    // created.
    private val options = listOf(
            RadioButtonViewModel(OPTION_YES, getString(R.string.booking_insurance_option_yes)),
            RadioButtonViewModel(OPTION_NO, getString(R.string.booking_insurance_option_no))
    )

    // This must stay below options, because property initializers run in order. With the default
    // tag, the group's tag is "CleverHolidayOptions_radioGroup".
    val insuranceSelectionRadioGroup = RadioGroupViewModel(
            tag = "${tag}_radioGroup",
            items = options,
            onCheckedChanged = onOptionSelected
    )

    override fun isInternallyValid(): Observable<Boolean> = insuranceSelectionRadioGroup.isValid()

    override fun validate() {
        insuranceSelectionRadioGroup.validate()
    }

    companion object {
        /**
         * These are the ids of the yes and no buttons and must stay distinct.
         */
        const val OPTION_YES = 2000
        const val OPTION_NO = 2100
    }
}
