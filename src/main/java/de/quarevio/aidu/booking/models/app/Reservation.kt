/*
 * Reservation parsed by Jackson, which skips unknown JSON fields and accepts reservationTexts as
 * the key for texts.
 */
package de.quarevio.aidu.booking.models.app

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Reservation(
    val reservationUntil: Int,
    val reservationValue: String,
    @JsonAlias("reservationTexts") val texts: ReservationTexts
) {
    /**
     * Derived once at construction, so an unknown reservationUntil makes construction, and
     * therefore deserialization, throw IllegalArgumentException.
     */
    val type: ReservationType = reservationUntil.toReservationType()
}
