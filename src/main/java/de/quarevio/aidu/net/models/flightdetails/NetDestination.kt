/*
 * JSON model pairing an airport with a time string; a missing airport falls back to NetAirport's
 * empty default.
 */
package de.quarevio.aidu.net.models.flightdetails

import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class NetDestination(
    @JsonDefaultValue val airport: NetAirport,
    val time: String
) {
    companion object {
        @JsonDefaultValue
        val defaultItem = NetDestination(NetAirport.defaultItem, "")
    }
}
