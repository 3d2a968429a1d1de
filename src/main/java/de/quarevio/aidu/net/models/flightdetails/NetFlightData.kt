/*
 * Groups outbound and inbound flights, duration and number guarantee, each defaulted when absent
 * from the JSON.
 */
package de.quarevio.aidu.net.models.flightdetails

import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import se.ansman.kotshi.JsonDefaultValue
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
class NetFlightData(
    @JsonDefaultValue val outbound: List<NetFlight>,
    @JsonDefaultValue val inbound: List<NetFlight>,
    @JsonDefaultValue val duration: NetDuration,
    @JsonDefaultValue val flightNumberGuarantee: NetFlightNumberGuarantee
) {
    /**
     * Not a constructor parameter, so not read from JSON; starts empty.
     */
    var texts: NetTextsByKeys = NetTextsByKeys(listOf())
}
