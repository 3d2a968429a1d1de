/*
 * Two leg kinds, outbound and inbound, each carrying a fixed string value.
 */
package de.quarevio.flightdetails.models.app

sealed class FlightType(val value: String) {
    object Outbound : FlightType("outbound")
    object Inbound : FlightType("inbound")
}
