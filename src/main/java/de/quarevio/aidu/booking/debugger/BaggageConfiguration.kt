/*
 * Holds the baggage info text and the baggage items, with travellers defaulting to an empty list
 * until they are attached.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.Baggage
import de.quarevio.aidu.booking.models.app.Traveller

data class BaggageConfiguration (
	val baggageInfo: String,
	val baggage: List<Baggage>,
	val travellers: List<Traveller> = emptyList()
)
