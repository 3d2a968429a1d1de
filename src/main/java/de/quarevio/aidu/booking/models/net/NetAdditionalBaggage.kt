/*
 * Network model of extra baggage booked for one passenger, with quantity and price.
 */
package de.quarevio.aidu.booking.models.net

data class NetAdditionalBaggage(
        val ssrType: String,
        val title: String,
        val passengerName: String,
        val paxId: String,
        val quantity: Int,
        val price: Double
)
