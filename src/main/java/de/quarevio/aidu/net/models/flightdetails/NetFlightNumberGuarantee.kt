/*
 * Whether a flight number guarantee is available, and its price.
 */
package de.quarevio.aidu.net.models.flightdetails

import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class NetFlightNumberGuarantee(
    val possible: Boolean,
    val price: Double
){
    companion object {
        /**
         * Fallback when the object is absent: unavailable, zero price.
         */
        @JsonDefaultValue
        val defaultItem = NetFlightNumberGuarantee(
            possible = false,
            price = 0.00,
        )
    }
}
