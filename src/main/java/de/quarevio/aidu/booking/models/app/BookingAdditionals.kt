/*
 * Holds the insurances offered as booking extras, keyed by string.
 */
package de.quarevio.aidu.booking.models.app

data class BookingAdditionals(
    val insurances: Map<String, Insurance>
)
