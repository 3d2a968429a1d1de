/*
 * JSON model of outbound and inbound durations as strings; the all-empty instance is its Kotshi
 * default.
 */
package de.quarevio.aidu.net.models.flightdetails

import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class NetDuration(
        val outbound: String,
        val inbound: String
) {
    companion object {
        @JsonDefaultValue
        val defaultItem = NetDuration("", "")
    }
}
