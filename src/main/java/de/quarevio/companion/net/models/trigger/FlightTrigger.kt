/*
 * Describes one flight segment as a Trigger tied to a booking, with endpoints, times and stop
 * count.
 */
package de.quarevio.companion.net.models.trigger

data class FlightTrigger(
        override val type: String,
        override val bookingId: Int,
        val segment: Int,
        val fromIata: String,
        val toIata: String,
        val fromAirport: String,
        val toAirport: String,
        val begin: String,
        val end: String,
        val stops: Int
) : Trigger
