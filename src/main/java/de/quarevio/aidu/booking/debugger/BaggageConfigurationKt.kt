/*
 * Builds a baggage configuration from booking form data, then attaches travellers through a
 * separate copy step. The first call always leaves travellers empty.
 */
@file:JvmName("BaggageConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.booking.models.app.Traveller

fun BookingFormData.createBaggageConfiguration(): BaggageConfiguration {
	return BaggageConfiguration(
		baggageInfo = this.baggageInfo,
		baggage = this.baggage
	)
}

/**
 * Returns a new copy instead of changing this one, so the earlier configuration keeps its old
 * travellers.
 */
fun BaggageConfiguration.updateBaggageData(travellers: List<Traveller>): BaggageConfiguration {
	return this.copy(travellers = travellers)
}
