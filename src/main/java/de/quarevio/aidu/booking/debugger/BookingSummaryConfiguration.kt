/*
 * Wraps one BookingInformation value as the booking summary configuration.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingInformation

data class BookingSummaryConfiguration (
	val bookingInformation: BookingInformation
)
