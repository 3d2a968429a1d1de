/*
 * Converts network flight models into app models. NetAllFlightData passes its default entry and
 * each alternate through NetFlightData.toAppModel, which in turn converts every outbound and
 * inbound leg with NetFlight.toAppModel. Nullable NetFlightData fields become empty strings,
 * false, 0.0 or empty lists, so those app fields are not null. The booking key of the enclosing
 * flight data is handed down to each leg it owns.
 */
package de.quarevio.aidu.net.models.flightdetails.converters

import de.quarevio.aidu.net.models.flightdetails.app.Airline
import de.quarevio.aidu.net.models.flightdetails.app.Airport
import de.quarevio.aidu.net.models.flightdetails.app.AllFlightData
import de.quarevio.aidu.net.models.flightdetails.app.Destination
import de.quarevio.aidu.net.models.flightdetails.app.Duration
import de.quarevio.aidu.net.models.flightdetails.app.Flight
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.aidu.net.models.flightdetails.app.FlightNumberGuarantee
import de.quarevio.aidu.net.models.flightdetails.net.NetAllFlightData
import de.quarevio.aidu.net.models.flightdetails.net.NetFlight
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toZonedDateTimeOrDefaultIfEmpty
import de.quarevio.aidu.net.models.textbykeys.app.TextByKey

/**
 * Arguments are positional and must follow FlightData's constructor order; swapping two of the
 * same type, such as the four price doubles, would still compile. A missing bookingKey becomes an
 * empty string both here and in every leg.
 */
fun NetFlightData.toAppModel(): FlightData {
    val flightData = FlightData(
        bookingKey ?: "",
        outbound?.map { it.toAppModel(bookingKey ?: "") } ?: emptyList(),
        inbound?.map { it.toAppModel(bookingKey ?: "") } ?: emptyList(),
        Duration(duration?.outbound ?: "", duration?.inbound ?: ""),
        FlightNumberGuarantee(flightNumberGuarantee?.possible ?: false, flightNumberGuarantee?.price ?: 0.0),
        bookingLink ?: "",
        vacancyData ?: "",
        currency ?: "",
        originalPrice ?: 0.0,
        originalPriceInEuro ?: 0.0,
        newPrice ?: 0.0,
        newPriceInEuro ?: 0.0
    )

    // flightDataKeyValue is set after construction rather than passed to the constructor; each key
    // is kept as is while its value goes through toHtmlSpanned.
    flightData.flightDataKeyValue = texts.textList.map {
        TextByKey(it.textKey, it.value.toHtmlSpanned())
    }

    return flightData
}

/**
 * Copies airline and airport codes and names field by field into the app types. Departure and
 * arrival time strings go through toZonedDateTimeOrDefaultIfEmpty. The booking key comes from the
 * caller.
 */
fun NetFlight.toAppModel(bookingKey: String) = Flight(
    bookingKey = bookingKey,
    airline = Airline(code = airline.code, name = airline.name),
    departure = Destination(
        airport = Airport(code = departure.airport.code, name = departure.airport.name),
        time = departure.time.toZonedDateTimeOrDefaultIfEmpty()
    ),
    arrival = Destination(
        airport = Airport(code = arrival.airport.code, name = arrival.airport.name),
        time = arrival.time.toZonedDateTimeOrDefaultIfEmpty()
    ),
    flightNumber = flightNumber,
    flightClass = flightClass,
    stopoverDuration = stopoverDuration
)

/**
 * map keeps the element order of alternateFlightList, and an empty list gives an empty alternate
 * list.
 */
fun NetAllFlightData.toAppModel(): AllFlightData = AllFlightData(
    defaultFlight = defaultFlight.toAppModel(),
    alternateFlightList = alternateFlightList.map { it.toAppModel() }
)
