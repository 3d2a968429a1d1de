/*
 * Holds the terms and conditions texts for the booking form, all empty by default, and derives two
 * display strings when the object is built. termsReservationText embeds termsReservationSpan,
 * which is chosen by termsReservationType.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.ReservationType
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.invoke

/**
 * The configuration for Terms and conditions options
 */
data class TermsConfiguration(
        val termsOrganizerHintsContent: String = "",
        val termsOrganizerContent: String = "",
        val termsAgentContent: String = "",
        val termsTransferContent: String = "",
        val termsBaggageContent: String = "",
        val termsReservationType: ReservationType = ReservationType.TwentyFourHours,
        val termsSecurityContent: String = "",
        val termsPrivacyContent: String = ""
) {
    /**
     * Only TwentyFourHours gets the hours wording; every other reservation type uses the days
     * wording.
     */
    val termsReservationSpan = appResources().getString(
            R.string.reservation_terms_special_conditions,
            when (termsReservationType) {
                is ReservationType.TwentyFourHours -> R.string.twenty_four_hours_reservation.invoke()
                else -> R.string.days_reservation.invoke()
            }

    )
    /**
     * Must stay below termsReservationSpan, because property initializers run in declaration order
     * and the span would otherwise still be unset.
     */
    val termsReservationText = appResources().getString(
            R.string.reservation_terms_text,
            termsReservationSpan
    )
}
