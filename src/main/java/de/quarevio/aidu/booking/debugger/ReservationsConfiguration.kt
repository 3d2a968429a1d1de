package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.Reservation

/**
 * The configuration for reservation options
 */
data class ReservationsConfiguration(val reservations: List<Reservation>)
