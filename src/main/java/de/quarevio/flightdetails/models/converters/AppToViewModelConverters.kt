/*
 * Converts app-level Flight data into view-model sections and display strings for the flight
 * details screen. toFlightDetailsSection maps one flight and uses getStopOverText for its stopover
 * line. toSummary turns a journey's flights into a date or date range. The two check functions
 * flag flights with default times and sections whose stopover text came out empty.
 */
package de.quarevio.flightdetails.models.converters

import android.annotation.SuppressLint
import de.quarevio.aidu.net.models.flightdetails.app.Flight
import de.quarevio.core.extensions.formatToDayOfWeekWithDate
import de.quarevio.core.extensions.isDefaultDate
import de.quarevio.core.extensions.toTimeOrEmptyString
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel

@SuppressLint("StringFormatMatches")
/**
 * Transform internal app model to viewmodel
 */
internal fun Flight.toFlightDetailsSection(hasStopOver: Boolean): FlightDetailsSectionViewModel {
    return FlightDetailsSectionViewModel(
        departureAirport = departure.airport.getAirportIataAndName(),
        arrivalAirport = arrival.airport.getAirportIataAndName(),
        airlineNameOrCode = if (airline.name.isNotEmpty()) airline.name else airline.code,
        flightNumber = flightNumber,
        flightClass = flightClass,
        departureTime = departure.time.toTimeOrEmptyString(),
        arrivalTime = arrival.time.toTimeOrEmptyString(),
        stopOverTimePlace = getStopOverText(stopoverDuration),
        hasStopOver = hasStopOver
    )
}

@SuppressLint("StringFormatMatches", "StringFormatInvalid")
fun getStopOverText(stopOverDuration: Int): String {
    // The duration is read as minutes: 135 gives hour 2 and min 15, so "2 Std " then " 15 Min "
    // and the resource text; 45 skips the hour part. Zero or negative durations give an empty
    // string, which hasMissingStopOverTime treats as missing.
    return if (stopOverDuration > 0) {
        val hour = stopOverDuration / 60
        val min = stopOverDuration % 60
        buildString {
            if (hour > 0) append("$hour Std ")
            append(" $min Min ${getString(R.string.flight_stopver_time)}")
        }
    } else ""
}

internal fun List<Flight>.toSummary(): String {
    // The list must not be empty, since first() and last() throw NoSuchElementException; the
    // summary runs from the first departure to the last arrival.
    val departureTime = this.first().departure.time
    val arrivalTime = this.last().arrival.time

    val isSameDay = departureTime.dayOfYear == arrivalTime.dayOfYear
    // If either end still holds the default date, no summary is shown.
    return if (!departureTime.isDefaultDate && !arrivalTime.isDefaultDate) {
        if (isSameDay) {
            departureTime.formatToDayOfWeekWithDate()
        } else {
            "${departureTime.formatToDayOfWeekWithDate()} - ${arrivalTime.formatToDayOfWeekWithDate()}"
        }
    } else {
        ""
    }
}

internal fun List<Flight>.containsMissingArrivalOrDepartureTime(): Boolean {
    return any { flight ->
        flight.departure.time.isDefaultDate || flight.arrival.time.isDefaultDate
    }
}

internal fun List<FlightDetailsSectionViewModel>.hasMissingStopOverTime(): Boolean {
    // A section flagged with a stopover but given no stopover text, meaning its duration was not
    // positive.
    return any { it.hasStopOver && it.stopOverTimePlace.isEmpty() }
}
