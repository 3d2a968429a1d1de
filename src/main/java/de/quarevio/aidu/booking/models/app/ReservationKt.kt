/*
 * Converts an Int to the ReservationType whose until value equals it, checking four candidates in
 * order and rejecting values that match none.
 */
@file:JvmName("ReservationKt")

package de.quarevio.aidu.booking.models.app

import java.util.NoSuchElementException

fun Int.toReservationType(): ReservationType = try {
    arrayOf(
        ReservationType.NoReservationSelected,
        ReservationType.DayOptionSeventeen,
        ReservationType.DayOptionEighteen,
        ReservationType.TwentyFourHours
    ).first { it.until == this }
} catch (e: NoSuchElementException) {
    // Rethrows the failed lookup as IllegalArgumentException naming the rejected value.
    throw IllegalArgumentException("Cannot convert $this, type is unknown")
}
