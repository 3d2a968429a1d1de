/*
 * Pairs the default network flight offer with its list of alternative offers.
 */
package de.quarevio.aidu.net.models.flightdetails.net

data class NetAllFlightData(
        val defaultFlight: NetFlightData,
        val alternateFlightList: List<NetFlightData>
)
