/*
 * A travel price and payment fee as doubles, plus payment info text.
 */
package de.quarevio.aidu.booking.models.net

data class NetTravelPrice(
        val travelPrice: Double,
        val paymentFee: Double,
        val paymentInfo: String
)
