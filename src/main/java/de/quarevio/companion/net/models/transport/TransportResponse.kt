/*
 * Pairs a bookingId with its Transport legs, listed under the property flight.
 */
package de.quarevio.companion.net.models.transport

class TransportResponse(
    val bookingId : Int,
    val flight : List<Transport>
)
