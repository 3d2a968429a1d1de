/*
 * Parses a string into a BookingType by exact, case-sensitive match; any other value throws
 * UnknownBookingTypeException.
 */
@file:JvmName("BookingTypeKt")

package de.quarevio.companion.commons

fun String.toBookingType(): BookingType {
    return when (this) {
        BookingType.Current.value -> BookingType.Current
        BookingType.Previous.value -> BookingType.Previous
        else -> throw UnknownBookingTypeException(this)
    }
}
