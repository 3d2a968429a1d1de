/*
 * Holds the isBQ flag together with its binding BQ HTML text.
 */
package de.quarevio.aidu.booking.debugger

data class BindingBqConfiguration (
	val isBQ: Boolean,
	val bindingBqHtml: String
)
