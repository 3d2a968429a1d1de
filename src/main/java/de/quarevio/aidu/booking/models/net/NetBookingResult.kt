/*
 * Carries the data returned for a booking: payment parameters and options, insurance groups and
 * suppliers, baggage, a strong-authentication URL and the booked cancellation option. The
 * companion object holds default values that callers can use when building a result.
 */
package de.quarevio.aidu.booking.models.net

import de.quarevio.aidu.payment.models.net.NetPaymentOption
import de.quarevio.aidu.payment.models.net.NetPaymentParams

/**
 * Every field except bookedCancellationOption is non-null, so absent data must be filled with
 * defaults such as those below.
 */
data class NetBookingResult(
    val params: NetPaymentParams,
    val targetUrl: String,
    val targetOrigin: String,
    val payment: List<NetPaymentOption>,
    val notice: String,
    val insurancesFiltered: List<NetInsuranceGroup>,
    val insuranceSuppliers: List<List<List<NetInsuranceSupplier>>>,
    val reasons: String,
    val baggage: List<NetBaggage>,
    val baggageInfo: String,
    val ultLuggage: NetUltLuggage,
    val scaUrl: String,
    val insuranceCCPayment: NetInsuranceCCPayment,
    val bookedCancellationOption: NetCancellationOption?
) {
    companion object {
        val defaultPaymentOptions = listOf<NetPaymentOption>()
        val defaultInsurancesFiltereds = listOf<NetInsuranceGroup>()
        val defaultBaggage = listOf<NetBaggage>()
        /**
         * This is not an empty list but one list holding one empty inner list, matching the
         * three-level nesting of insuranceSuppliers.
         */
        val defaultInsuranceSuppliers = listOf(listOf(emptyList<NetInsuranceSupplier>()))
        val defaultPaymentParams = NetPaymentParams.defaultPaymentParams
        val defaultUltLuggage = NetUltLuggage.defaultValue
        val defaultInsuranceCCPayment = NetInsuranceCCPayment.defaultInsuranceCCPayment
    }
}
