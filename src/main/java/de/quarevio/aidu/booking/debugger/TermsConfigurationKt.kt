/*
 * Builds or refreshes a TermsConfiguration from either booking form data or legal information.
 * Each update function accepts a null receiver: an existing configuration is copied with only its
 * source's fields replaced, and otherwise a new one is built from the same values. The baggage
 * terms are assembled here as styled HTML before being stored.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.net.models.legalinformation.app.LegalInformation
import de.quarevio.core.extensions.createHtmlWithCustomCss
import de.quarevio.core.utils.appResources

/**
 * Formats the localized intro with baggageInfo into a paragraph, then lists each baggage title as
 * an li item. An empty baggage list yields an empty ul.
 */
private fun BookingFormData.createBaggageTermsContentHtml(): String {
    val introduction =
        appResources().getString(R.string.terms_baggage_text, baggageInfo)
    val allBaggageItems = baggage.joinToString(separator = "", transform = { "<li>" + it.title + "</li>" })
    val html = "<p>$introduction</p><ul>$allBaggageItems</ul>"
    return html.createHtmlWithCustomCss(listOf("css/main.css", "css/binding_bq.css"))
}

fun TermsConfiguration?.updateTermsConfiguration(data: BookingFormData): TermsConfiguration = this?.copy(
    termsOrganizerHintsContent = data.organizerInfoHtml,
    termsOrganizerContent = data.terms.organizerLink,
    termsTransferContent = data.ibeTransfer?.terms ?: "",
    termsBaggageContent = data.createBaggageTermsContentHtml(),
    termsReservationType = data.reservation.type,
    termsSecurityContent = data.terms.securityURL
) ?: TermsConfiguration(
    termsOrganizerHintsContent = data.organizerInfoHtml,
    termsOrganizerContent = data.terms.organizerLink,
    termsTransferContent = data.ibeTransfer?.terms ?: "",
    termsBaggageContent = data.createBaggageTermsContentHtml(),
    termsReservationType = data.reservation.type,
    termsSecurityContent = data.terms.securityURL
)

/**
 * Only the agent terms and privacy fields change. Booking-derived fields keep their copied values,
 * or the constructor defaults when no configuration exists yet.
 */
fun TermsConfiguration?.updateTermsConfiguration(data: LegalInformation): TermsConfiguration = this?.copy(
    termsAgentContent = data.terms,
    termsPrivacyContent = data.privacyHtml
) ?: TermsConfiguration(
    termsAgentContent = data.terms,
    termsPrivacyContent = data.privacyHtml
)
