/*
 * Wraps one FlightData, the type flightsSummaryConfigProvider emits.
 */
package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.net.models.flightdetails.app.FlightData

data class FlightsSummaryConfiguration(
    val flightData: FlightData,
)
