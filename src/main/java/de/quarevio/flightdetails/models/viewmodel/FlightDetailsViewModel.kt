/*
 * Builds display data for a round trip from one FlightData. Outbound and inbound legs are sorted
 * by departure time and turned into a header with a summary plus one section model per leg.
 * Properties initialize in declaration order, so the sorted lists must stay above the properties
 * that read them. The class also extracts the change disclaimer and formats both durations.
 */
package de.quarevio.flightdetails.models.viewmodel

import android.text.Spanned
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.extensions.hasItemAfter
import de.quarevio.core.extensions.printHoursAndMinutes
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.models.converters.containsMissingArrivalOrDepartureTime
import de.quarevio.flightdetails.models.converters.hasMissingStopOverTime
import de.quarevio.flightdetails.models.converters.toFlightDetailsSection
import de.quarevio.flightdetails.models.converters.toSummary

class FlightDetailsViewModel(flightData: FlightData, isDefaultFlight: Boolean = true) {

    // sort flights ascending by departure time
    private val sortedOutboundFlights = flightData.outbound.sortedBy { it.departure.time }
    private val sortedInboundFlights = flightData.inbound.sortedBy { it.departure.time }

    // flight header
    val outboundFlightHeader = FlightDetailsHeaderViewModel(
            summary = sortedOutboundFlights.toSummary(),
            direction = getString(R.string.flight_outbound))
    /**
     * Each leg gets the hasItemAfter result for its index in the sorted list, so its position in
     * departure order feeds its section.
     */
    val outboundFlightsList = sortedOutboundFlights.mapIndexed { index, flight ->
        flight.toFlightDetailsSection(sortedOutboundFlights.hasItemAfter(index))
    }
    // inbound flights
    val inboundFlightHeader = FlightDetailsHeaderViewModel(
            summary = sortedInboundFlights.toSummary(),
            direction = getString(R.string.flight_inbound))
    val inboundFlightsList = sortedInboundFlights.mapIndexed { index, flight ->
        flight.toFlightDetailsSection(sortedInboundFlights.hasItemAfter(index))
    }

    // disclaimer
    val noticeTextVisibility: Int = isDefaultFlight.toVisibility()
    /**
     * Only the first entry keyed flight.change.disclaimer is used, and the lazy sequence stops
     * scanning there; without such an entry the value is null.
     */
    val noticeText: Spanned? = flightData.flightDataKeyValue
            .asSequence()
            .filter { it.key == "flight.change.disclaimer" }
            .map { it.value }
            .firstOrNull()


    // flight duration
    val outboundDuration: String = flightData.duration.outbound.printHoursAndMinutes().replace(
            "Std ",
            "Std\n")
    /**
     * As with the outbound value, replacing "Std " with "Std\n" puts text after the hours unit on
     * a new line, so a value such as "2 Std 30 Min" becomes two lines; text without "Std " passes
     * through unchanged.
     */
    val inboundDuration: String = flightData.duration.inbound.printHoursAndMinutes().replace(
            "Std ",
            "Std\n")

    /**
     * True if any sorted leg lacks an arrival or departure time, or any built section lacks a
     * stopover time; the checks run left to right and stop at the first true one.
     */
    fun isFlightDataMissing(): Boolean = sortedOutboundFlights.containsMissingArrivalOrDepartureTime()
            || sortedInboundFlights.containsMissingArrivalOrDepartureTime()
            || outboundFlightsList.hasMissingStopOverTime()
            || inboundFlightsList.hasMissingStopOverTime()

}
