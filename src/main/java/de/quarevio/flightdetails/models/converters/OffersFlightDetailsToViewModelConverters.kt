/*
 * Turns network flight data into app models, then into an ordered list of adapter items for a
 * flight details screen. NetFlightData.toAppModel maps each NetFlight and copies the booking key
 * into every flight. FlightData.toListItem sorts each leg, then adds a header, one detail item per
 * flight and a closing notice, numbered by one running position counter. toSummary, toFlightDate
 * and getStopOverText build the strings those items show.
 */
package de.quarevio.flightdetails.models.converters

import android.content.Context

import de.quarevio.aidu.net.models.flightdetails.NetFlight
import de.quarevio.aidu.net.models.flightdetails.NetFlightData
import de.quarevio.aidu.net.models.textbykeys.app.TextByKey
import de.quarevio.core.extensions.formatToDateWithNumeralPattern
import de.quarevio.core.extensions.formatToTime
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toZonedDateTime
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.models.app.Airline
import de.quarevio.flightdetails.models.app.Airport
import de.quarevio.flightdetails.models.app.Destination
import de.quarevio.flightdetails.models.app.Duration
import de.quarevio.flightdetails.models.app.Flight
import de.quarevio.flightdetails.models.app.FlightData
import de.quarevio.flightdetails.models.app.FlightNumberGuarantee
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsHeaderViewModel
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsNoticeViewModel
import de.quarevio.flightdetails.models.viewmodel.FlightDetailsSectionViewModel
import de.quarevio.list.adapter.ListItem

/**
 * Items come in a fixed order: outbound header, outbound flights, inbound header, inbound flights,
 * notice. With two outbound flights and one inbound flight the positions are 0 header, 1–2
 * flights, 3 header, 4 flight, 5 notice.
 */
fun FlightData.toListItem(context: Context): List<ListItem> {
    var position = 0
    val items = arrayListOf<ListItem>()

    // Sorting by departure time makes first() below the earliest flight of each leg, so each
    // header summarises where that leg starts.
    val sortedOutboundFlights = this.outbound.sortedBy { it.departure.time }
    val sortedInboundFlights = this.inbound.sortedBy { it.departure.time }

    // The outbound header starts collapsed and the inbound one expanded; first() needs at least
    // one flight in each leg and throws NoSuchElementException otherwise.
    items.add(
        ListItem(
            position++,
            R.layout.item_flight_details_header,
            FlightDetailsHeaderViewModel(
                header = sortedOutboundFlights.first().toSummary(),
                isCollapsed = true,
                title = context.resources.getString(R.string.flight_outbound)
            )
        )
    )

    sortedOutboundFlights.forEach {
        items.add(it.toFlightDetailsItem(position++))
    }

    items.add(
        ListItem(
            position++,
            R.layout.item_flight_details_header,
            FlightDetailsHeaderViewModel(
                header = sortedInboundFlights.first().toSummary(),
                isCollapsed = false,
                title = context.resources.getString(R.string.flight_inbound)
            )
        )
    )

    sortedInboundFlights.forEach {
        items.add(it.toFlightDetailsItem(position++))
    }

    // Takes the value of the first text keyed flight.change.disclaimer; Sequence.first() throws
    // NoSuchElementException if no text has that key.
    val disclaimerFlightChange = flightDataKeyValue.asSequence()
        .filter { it.key == "flight.change.disclaimer" }
        .map { it.value }
        .first()

    items.add(
        ListItem(
            position++,
            R.layout.item_flight_notice,
            FlightDetailsNoticeViewModel(disclaimerFlightChange)
        )
    )

    return items
}

fun Flight.toFlightDetailsItem(position: Int): ListItem {
    val flightDate = this.toFlightDate()
    val outboundDepartureAirport = this.departure.airport.airportIataAndName
    val outboundArrivalAirport = this.arrival.airport.airportIataAndName
    val airline = this.airline.airLineNameCode
    val flightClass = this.flightClass
    val flightNumber = this.flightNumber
    val timeDeparture = this.departure.time.formatToTime()
    val timeArrival = this.arrival.time.formatToTime()
    // The stopover label uses this flight's arrival airport and is empty when stopoverDuration is
    // zero or negative.
    val stopoverText =
        getStopOverText(this.stopoverDuration, this.arrival.airport.airportIataAndName)

    return ListItem(
        position,
        R.layout.item_flight_details,
        FlightDetailsSectionViewModel(
            flightDate = flightDate,
            departureAirport = outboundDepartureAirport,
            destinationAirport = outboundArrivalAirport,
            airline = airline,
            flightClass = flightClass,
            flightNumber = flightNumber,
            timeDeparture = timeDeparture,
            timeArrival = timeArrival,
            stopOver = stopoverText
        )
    )
}

/**
 * Header text: departure airport label, a comma and space, then the date from toFlightDate.
 */
fun Flight.toSummary(): String {
    return this.departure.airport.airportIataAndName + ", " + this.toFlightDate()
}

fun Flight.toFlightDate(): String {
    val date: String

    val timeDeparture = this.departure.time
    val timeArrival = this.arrival.time

    // A matching day of year shows one date; otherwise a range "departure - arrival" is shown, as
    // for a flight landing the next day.
    date = if (timeDeparture.dayOfYear == timeArrival.dayOfYear) {
        timeDeparture.formatToDateWithNumeralPattern()
    } else {
        timeDeparture.formatToDateWithNumeralPattern() + " - " +
            timeArrival.formatToDateWithNumeralPattern()
    }

    return date
}

/**
 * Splits minutes into hours and remainder after the airport label: 135 gives " 2 h 15 min", 45
 * gives " 45 min" with no hour part, and 60 gives " 1 h 0 min".
 */
fun getStopOverText(stopOverDuration: Int, stopOverAirportNameIata: String): String {
    if (stopOverDuration > 0) {
        val stopOverDurationInHour = stopOverDuration / 60
        val stopOverDurationInMinute = stopOverDuration % 60
        val stopOverText = StringBuilder()

        stopOverText.append(stopOverAirportNameIata)

        if (stopOverDurationInHour > 0) {
            stopOverText.append(" $stopOverDurationInHour h")
        }
        stopOverText.append(" $stopOverDurationInMinute min")

        return stopOverText.toString()
    }
    return ""
}

/**
 * Passes the booking key down so every Flight carries it; each text value goes through
 * toHtmlSpanned before being wrapped in TextByKey.
 */
fun NetFlightData.toAppModel(bookingKey: String) = FlightData(
    bookingKey = bookingKey,
    outbound = outbound.map { it.toAppModel(bookingKey) },
    inbound = inbound.map { it.toAppModel(bookingKey) },
    duration = Duration(
        outbound = duration.outbound,
        inbound = duration.inbound
    ),
    flightNumberGuarantee = FlightNumberGuarantee(flightNumberGuarantee.possible, flightNumberGuarantee.price),
    flightDataKeyValue = texts.textList.map { TextByKey(it.textKey, it.value.toHtmlSpanned()) }
)

/**
 * Copies fields one by one, turning departure and arrival times into ZonedDateTime values that
 * toListItem sorts and toFlightDate compares by day.
 */
fun NetFlight.toAppModel(bookingKey: String) = Flight(
    bookingKey = bookingKey,
    airline = Airline(
        code = airline.code,
        name = airline.name
    ),
    departure = Destination(
        airport = Airport(
            code = departure.airport.code,
            name = departure.airport.name
        ),
        time = departure.time.toZonedDateTime()
    ),
    arrival = Destination(
        airport = Airport(
            code = arrival.airport.code,
            name = arrival.airport.name
        ),
        time = arrival.time.toZonedDateTime()
    ),
    flightNumber = flightNumber,
    flightClass = flightClass,
    stopoverDuration = stopoverDuration
)
