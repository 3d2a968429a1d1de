/*
 * Lists per-section validation errors, each a singleton with an optional message resolved through
 * getString once, when the object is first used.
 */
package de.quarevio.aidu.booking.validation

import de.quarevio.aidu.booking.R
import de.quarevio.core.utils.getString

sealed class SectionValidationError(val errorMessage: String?) {

    object CustomerSectionError : SectionValidationError(
        getString(R.string.error_traveller_information_incomplete)
    )

    object TravellersSectionError : SectionValidationError(
        getString(R.string.error_traveller_information_incomplete)
    )

    /**
     * A null message means FieldsNotAcceptedError leaves this section out of its bullet list.
     */
    object TransfersSectionError : SectionValidationError(
        null
    )

    object BindingBQSectionError : SectionValidationError(
        getString(R.string.error_bq_not_accepted)
    )

    object BookingTermsSectionError : SectionValidationError(
        getString(R.string.error_agb_not_accepted)
    )

    object CleverHolidaySectionError : SectionValidationError(
        null
    )
}
