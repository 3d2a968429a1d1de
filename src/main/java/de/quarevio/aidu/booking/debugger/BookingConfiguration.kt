/*
 * Groups the voucher and wish description texts with the hygiene information.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.HygieneInformation

data class BookingConfiguration (
	val voucherDescription: String,
	val wishDescription: String,
	val hygieneInformation: HygieneInformation
)
