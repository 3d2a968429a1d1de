/*
 * Immutable holder for a cancellation option's texts, promotion name, fees and inclusion flag.
 */
package de.quarevio.aidu.booking.debugger

data class CancellationOptionConfiguration(
    val title: String,
    val text: String,
    val cancellationItems: List<String>,
    val promoName: String,
    val fee: Double,
    val feeInEuro: Double,
    val included: Boolean,
)
