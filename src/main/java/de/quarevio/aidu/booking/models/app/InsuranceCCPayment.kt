/*
 * Bundles the target URL and origin, scaUrl and PaymentParams into one immutable value.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.payment.models.app.PaymentParams

data class InsuranceCCPayment(
    val targetUrl: String,
    val targetOrigin: String,
    val scaUrl: String,
    val paymentParams: PaymentParams
)
