/*
 * Summarises an ordered list of flight legs for display: dates, times and airports come from the
 * first leg's departure and the last leg's arrival.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.formatToDayOfWeekWithDateWithoutYear
import de.quarevio.core.extensions.formatToTime
import de.quarevio.core.extensions.printHoursAndMinutes
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.models.app.Flight
import org.threeten.bp.Duration

internal data class FlightSummaryViewModel(
    val heading: String,
    val flightInfoList: List<Flight>
) {
    /**
     * Two legs give one stop; the list must not be empty, since first() below throws on it.
     */
    val noOfStopOvers = flightInfoList.size - 1
    val departureFlight = flightInfoList.first()
    val arrivalFlight = flightInfoList.last()

    /**
     * Counts 1 to 4 pick a stop icon; any other count, 0 included, gets the direct-flight
     * drawable.
     */
    val iconRes = when (noOfStopOvers) {
        1 -> R.drawable.ic_one_stop
        2 -> R.drawable.ic_two_stops
        3 -> R.drawable.ic_three_stops
        4 -> R.drawable.ic_four_stops
        else -> R.drawable.ic_direkt_flug
    }

    val departureDate =
        departureFlight.departure.time.formatToDayOfWeekWithDateWithoutYear()
    val departureTime = departureFlight.departure.time.formatToTime()
    val arrivalDate =
        arrivalFlight.arrival.time.formatToDayOfWeekWithDateWithoutYear()
    val arrivalTime = arrivalFlight.arrival.time.formatToTime()

    val departureAirportIata = departureFlight.departure.airport.code
    val arrivalAirportIata = arrivalFlight.arrival.airport.code

    /**
     * From two stops on, the count is filled into the stopovers format string.
     */
    val stopOversOrDirectFlight = when (noOfStopOvers) {
        0 -> getString(R.string.flight_summary_direct_flight)
        1 -> getString(R.string.flight_summary_flight_with_one_stop)
        else -> appContext().getString(R.string.flight_summary_flight_with_stopovers, noOfStopOvers)
    }

    /**
     * Spans first departure to last arrival, layovers included; 425 minutes give 7 hours and 425 %
     * 60 = 5, so "07:05".
     */
    val flightDuration = Duration.between(departureFlight.departure.time, arrivalFlight.arrival.time)
        .let { String.format("%02d:%02d", it.toHours(), it.toMinutes() % 60) }.printHoursAndMinutes()
}
