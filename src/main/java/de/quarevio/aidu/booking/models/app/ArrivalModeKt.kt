/*
 * Maps a port code to a mode by checking the modes in order, so the first match wins; unknown
 * codes yield IncludingFlight.
 */
package de.quarevio.aidu.booking.models.app

fun String.portToArrivalMode(): ArrivalMode = when (this) {
    ArrivalMode.IncludingFlight.port -> ArrivalMode.IncludingFlight
    ArrivalMode.TransferOnly.port -> ArrivalMode.TransferOnly
    ArrivalMode.OwnArrival.port -> ArrivalMode.OwnArrival
    else -> ArrivalMode.IncludingFlight
}
