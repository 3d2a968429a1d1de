/*
 * Bundles the payment parameters with the newsletter, privacy and cancellation texts into one
 * immutable value.
 */
package de.quarevio.aidu.payment.debugger

import de.quarevio.aidu.payment.models.app.PaymentParams

data class PaymentGeneralConfiguration(
    val params: PaymentParams,
    val newsletterTermsText: String,
    val privacyTerms: String,
    val cancellationOptionSummaryText: String,
    val cancellationOptionPromo: String
)
