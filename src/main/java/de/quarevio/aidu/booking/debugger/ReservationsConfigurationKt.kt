package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData

/**
 * Create the reservation configurations.
 */
fun BookingFormData.createReservationConfiguration() = ReservationsConfiguration(
        listOf(
                reservation
        )
)
