/*
 * Wraps one summary string; equality and copy come from the data class.
 */
package de.quarevio.aidu.booking.viewmodels

data class TransferNotAvailableViewModel(val summary: String)
