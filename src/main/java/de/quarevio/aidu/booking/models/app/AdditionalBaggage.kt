/*
 * One extra baggage line for a named passenger, with its quantity and price.
 */
package de.quarevio.aidu.booking.models.app

data class AdditionalBaggage(
    val ssrType: String,
    val title: String,
    val quantity: Int,
    val passengerName: String,
    val paxId: String,
    val price: Double,
)
