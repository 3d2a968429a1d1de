/*
 * Maps booking form data into a BookingConfiguration. The coupon description becomes the voucher
 * text, the note description becomes the wish text, and the hygiene information passes through
 * unchanged.
 */
@file:JvmName("BookingConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData

fun BookingFormData.createBookingConfiguration(): BookingConfiguration {
	return BookingConfiguration(
		voucherDescription = this.couponDescription,
		wishDescription = this.noteDescription,
		hygieneInformation = this.hygieneInformation
	)
}
