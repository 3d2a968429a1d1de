/*
 * Builds billing data from the form together with the traveller and offer state held in
 * BookingSessionLiveData, and later refreshes the clever-holiday price from booking additionals.
 * Creation depends on shared session values, so it must run after the travellers and offers
 * configs are stored. The update returns a copy.
 */
@file:JvmName("BillingConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.models.app.BookingAdditionals
import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.net.common.models.app.Price

fun BookingFormData.createBillingConfiguration(): BillingConfiguration {
	// Each !! throws a NullPointerException if that session config is still null, so both configs
	// must be set before billing is created.
	val personsCount = BookingSessionLiveData.travellersConfig.get()!!.travellers.size
	val offersConfig = BookingSessionLiveData.offersConfig.get()!!.offer
	// The clever-holiday price starts as a fixed value, and updateBillingConfig replaces it when
	// the additionals contain a cleverHoliday insurance.
	return BillingConfiguration(
		personsCount = personsCount,
		prices = offersConfig.prices,
		totalPrice = offersConfig.totalPrice,
		transferPrice = this.getTransferPricePerPerson(personsCount),
		totalPriceTransfer = this.getTotalTransferPrice(),
		cleverHolidayPrice = Price("dffd", 12.0),
		cancellationOptionPrice = Price(
			hint = this.cancellationOption.promoName,
			value = this.cancellationOption.feeInEuro
		),
		paymentInfo = paymentInfo
	)
}

fun BillingConfiguration.updateBillingConfig(data: BookingAdditionals): BillingConfiguration {
	// A missing "cleverHoliday" entry yields null and leaves the config unchanged.
	val cleverHoliday = data.insurances["cleverHoliday"]
	return if (cleverHoliday != null) {
		// Only the clever-holiday price changes; copy carries every other field over unchanged.
		this.copy(cleverHolidayPrice = Price(cleverHoliday.title, cleverHoliday.priceEuro))
	} else this
}
