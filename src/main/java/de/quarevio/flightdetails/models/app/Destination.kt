/*
 * Pairs an airport with a zoned date-time, used as a flight's departure or arrival.
 */
package de.quarevio.flightdetails.models.app

import org.threeten.bp.ZonedDateTime

data class Destination(
    val airport: Airport,
    val time: ZonedDateTime
)
