/*
 * Models one flight leg read from JSON by Kotshi: airline, endpoints, flight number, class and
 * stopover duration.
 */
package de.quarevio.aidu.net.models.flightdetails

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class NetFlight(
    @JsonDefaultValue val airline: NetAirline,
    @JsonDefaultValue val departure: NetDestination,
    @JsonDefaultValue val arrival: NetDestination,
    val flightNumber: String,
    @Json(name = "class") val flightClass: String,
    val stopoverDuration: Int
) {
    companion object {
        /**
         * Fallback for missing List<NetFlight> fields: an absent outbound or inbound becomes one
         * flight with blank strings and zero stopover.
         */
        @JsonDefaultValue
        val defaultItem = listOf(
            NetFlight(
                airline = NetAirline.defaultItem,
                departure = NetDestination.defaultItem,
                arrival = NetDestination.defaultItem,
                flightNumber = "",
                flightClass = "",
                stopoverDuration = 0
            )
        )

    }
}
