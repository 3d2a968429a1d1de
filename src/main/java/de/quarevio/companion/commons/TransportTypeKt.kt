/*
 * Parses only the lowercase keys "flight", "transfer" or "rental" into a TransportType. The
 * numeric code is not accepted, and other strings throw UnknownTransportTypeException.
 */
package de.quarevio.companion.commons

fun String.toTransportType(): TransportType = when (this) {
    TransportType.Flight.value -> TransportType.Flight
    TransportType.Transfer.value -> TransportType.Transfer
    TransportType.Rental.value -> TransportType.Rental
    else -> throw UnknownTransportTypeException(this)
}
