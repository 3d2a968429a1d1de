/*
 * Holds one booking's outbound and inbound flights, durations, flight number guarantee and keyed
 * texts, all defaulting to empty values.
 */
package de.quarevio.flightdetails.models.app

import de.quarevio.aidu.net.models.textbykeys.app.TextByKey

data class FlightData(
    val bookingKey: String = "",
    val outbound: List<Flight> = emptyList(),
    val inbound: List<Flight> = emptyList(),
    val duration: Duration = Duration(),
    val flightNumberGuarantee: FlightNumberGuarantee = FlightNumberGuarantee(),
    val flightDataKeyValue: List<TextByKey> = emptyList()
)
