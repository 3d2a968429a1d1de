/*
 * Copies the BQ flag and the binding HTML from the form's offer data into a new configuration
 * without transforming either value.
 */
@file:JvmName("BindingBqConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData

fun BookingFormData.createBindingBqConfiguration(): BindingBqConfiguration {
	return BindingBqConfiguration(
		isBQ = this.offerData.isBQ,
		bindingBqHtml = this.offerData.bindingBqHtml
	)
}
