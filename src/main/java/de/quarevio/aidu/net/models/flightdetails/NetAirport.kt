/*
 * JSON model of an airport code and name; its empty instance is the Kotshi default value for this
 * type.
 */
package de.quarevio.aidu.net.models.flightdetails

import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class NetAirport(val code: String, val name: String) {
    companion object {
        @JsonDefaultValue
        val defaultItem = NetAirport("", "")
    }
}
