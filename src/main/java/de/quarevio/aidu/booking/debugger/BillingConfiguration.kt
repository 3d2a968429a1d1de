/*
 * Carries the priced parts of a booking: the offer prices and totals with and without transfer,
 * the add-on prices, and the payment details.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.net.common.models.app.Price
import de.quarevio.aidu.payment.models.app.PaymentInfo

data class BillingConfiguration (
	val personsCount: Int,
	val prices: List<Price>,
	val totalPrice: Double,
	val transferPrice: Price,
	val totalPriceTransfer: Double,
	val cleverHolidayPrice: Price,
	val cancellationOptionPrice: Price,
	val paymentInfo: PaymentInfo
)
