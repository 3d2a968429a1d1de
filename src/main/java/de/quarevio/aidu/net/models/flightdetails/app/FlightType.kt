/*
 * Two fixed flight directions, each holding its lowercase string value.
 */
package de.quarevio.aidu.net.models.flightdetails.app

sealed class FlightType(val value: String) {
    object Outbound: FlightType("outbound")
    object Inbound: FlightType("inbound")
}
