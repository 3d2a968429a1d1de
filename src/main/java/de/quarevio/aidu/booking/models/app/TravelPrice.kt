/*
 * Bundles a travel price with its payment fee and payment info text.
 */
package de.quarevio.aidu.booking.models.app

data class TravelPrice(
    val travelPrice: Double,
    val paymentFee: Double,
    val paymentInfo: String
)
