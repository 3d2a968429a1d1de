/*
 * Holds the URLs and parameters for an insurance credit-card payment; defaultInsuranceCCPayment
 * fills every URL with the text "missing!" and uses the default payment parameters.
 */
package de.quarevio.aidu.booking.models.net

import de.quarevio.aidu.payment.models.net.NetPaymentParams

data class NetInsuranceCCPayment(
        val targetUrl: String,
        val targetOrigin: String,
        val scaUrl: String,
        val params: NetPaymentParams
) {
    companion object {
        val defaultInsuranceCCPayment = NetInsuranceCCPayment(
                targetUrl = "missing!",
                targetOrigin = "missing!",
                scaUrl = "missing!",
                params = NetPaymentParams.defaultPaymentParams
        )
    }
}
