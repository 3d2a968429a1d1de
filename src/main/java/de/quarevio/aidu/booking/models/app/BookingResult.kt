/*
 * Carries the response to a booking request: payment parameters, target URL and origin, payment
 * methods, filtered insurance groups, baggage options and cancellation option. Its one method
 * chooses the insurance to preselect from insurancesFiltered.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentParams

data class BookingResult(
    val paymentParams: PaymentParams,
    val targetUrl: String,
    val targetOrigin: String,
    val payment: List<PaymentMethod>,
    val notice: String,
    val insurancesFiltered: List<InsuranceGroup>,
    val insuranceSupplier: InsuranceSupplier,
    val reasons: String,
    val baggage: List<Baggage>,
    val baggageInfo: String,
    val ultLuggage: UltLuggage,
    val scaUrl: String,
    val insuranceCCPayment: InsuranceCCPayment,
    val cancellationOption: CancellationOption
) {
    // Premium item of the first travel insurance group, otherwise that group's first item
    fun getDefaultInsurance(): Insurance? {
        for (insuranceGroup in insurancesFiltered){
            // Only the first TravelInsurance group counts, since both branches inside return.
            if(insuranceGroup.type == InsuranceType.TravelInsurance){
                for( item in insuranceGroup.items){
                    if(item.isPremium())
                        return item
                }
                // With no premium item, the first item is used; an empty items list throws
                // IndexOutOfBoundsException.
                return insuranceGroup.items[0]
            }
        }
        // Reached when no group is TravelInsurance, including an empty list.
        return null
    }
}
