package de.quarevio.aidu.booking.viewmodels

/**
 * One line of the cancellation option's list of benefits (item_cancellation_option).
 */
data class CancellationOptionItemViewModel(val item: String)
