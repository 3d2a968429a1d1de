/*
 * Turns a heading, an ordered list of flight legs and a duration into the strings and icon a
 * flight summary shows. The first leg supplies the departure date, time and airport code, and the
 * last leg supplies the arrival ones. The leg count minus one gives the stopover count, which
 * picks both the icon and the stopover text. Every value is computed once at construction, and an
 * empty list makes first() throw.
 */
package de.quarevio.flightdetails.models.viewmodel

import de.quarevio.aidu.net.models.flightdetails.app.Flight
import de.quarevio.core.extensions.formatToDayOfWeekWithDateWithoutYear
import de.quarevio.core.extensions.formatToTime
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.R

data class FlightSummaryViewModel(
    val heading: String,
    val flightInfoList: List<Flight>,
    val flightDuration: String
) {

    /**
     * Each leg after the first adds one stopover, e.g. three legs give 2 and a single leg gives 0.
     */
    val noOfStopOvers: Int = flightInfoList.size - 1
    val departureFlight = flightInfoList.first()
    val arrivalFlight = flightInfoList.last()
    /**
     * Counts above four fall back to the direct-flight icon as well.
     */
    val iconRes: Int =
        when (noOfStopOvers) {
            1 -> R.drawable.ic_one_stop
            2 -> R.drawable.ic_two_stops
            3 -> R.drawable.ic_three_stops
            4 -> R.drawable.ic_four_stops
            //0 or non of the above.
            else -> R.drawable.ic_direkt_flug
        }
    val departureDate: String = departureFlight.departure.time.formatToDayOfWeekWithDateWithoutYear()
    val departureTime: String = departureFlight.departure.time.formatToTime()
    val arrivalDate: String = arrivalFlight.arrival.time.formatToDayOfWeekWithDateWithoutYear()
    val arrivalTime: String = arrivalFlight.arrival.time.formatToTime()
    val departureAirportIata: String = departureFlight.departure.airport.code
    val arrivalAirportIata: String = arrivalFlight.arrival.airport.code
    val stopOversOrDirectFlight: String =
        when (noOfStopOvers) {
            0 ->  getString(R.string.flight_summary_direct_flight)
            1 ->  getString(R.string.flight_summary_flight_with_one_stop)
            else ->  appContext().getString(R.string.flight_summary_flight_with_stopovers, noOfStopOvers)
        }
}
