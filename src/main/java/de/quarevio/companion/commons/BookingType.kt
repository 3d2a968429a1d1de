/*
 * Sealed set of booking kinds, each holding the string value that toBookingType parses back.
 */
package de.quarevio.companion.commons

sealed class BookingType(val value: String) {
    object Current : BookingType("current")
    object Previous : BookingType("previous")
}
