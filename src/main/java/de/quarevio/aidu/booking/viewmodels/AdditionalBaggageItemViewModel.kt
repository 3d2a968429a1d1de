/*
 * Holds one passenger's name with the description of their additional baggage.
 */
package de.quarevio.aidu.booking.viewmodels

data class AdditionalBaggageItemViewModel(
    val passengerName: String,
    val baggageDescription: String
)
