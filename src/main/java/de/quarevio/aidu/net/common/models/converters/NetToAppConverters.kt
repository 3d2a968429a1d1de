/*
 * Maps network response models to app models through toAppModel extension functions.
 * NetOfferDetails.toAppModel is the entry point: it converts prices, hotel, travel operator and
 * flights through the other converters. Flights use the toAppModel imported from the flight
 * details converters. The hotel conversion in turn converts coordinates and weather, and weather
 * converts its max temperature. All other values pass through unchanged, by constructor position.
 */
package de.quarevio.aidu.net.common.models.converters

import de.jalnora.aidu.hotels.model.GeoLocation
import de.quarevio.aidu.net.common.models.app.HotelDetails
import de.quarevio.aidu.net.common.models.app.MaxTemperature
import de.quarevio.aidu.net.common.models.app.OfferDetails
import de.quarevio.aidu.net.common.models.app.Price
import de.quarevio.aidu.net.common.models.app.TravelOperator
import de.quarevio.aidu.net.common.models.app.Weather
import de.quarevio.aidu.net.common.models.net.NetGeoLocation
import de.quarevio.aidu.net.common.models.net.NetHotelDetails
import de.quarevio.aidu.net.common.models.net.NetMaxTemperature
import de.quarevio.aidu.net.common.models.net.NetOfferDetails
import de.quarevio.aidu.net.common.models.net.NetPrice
import de.quarevio.aidu.net.common.models.net.NetTravelOperator
import de.quarevio.aidu.net.common.models.net.NetWeather
import de.quarevio.aidu.net.models.flightdetails.converters.toAppModel

fun NetPrice.toAppModel(): Price {
    return Price(hint, value)
}

fun NetTravelOperator.toAppModel(): TravelOperator {
    return TravelOperator(name, shortName, picture)
}

fun NetMaxTemperature.toAppModel(): MaxTemperature {
    return MaxTemperature(air)
}

fun NetWeather.toAppModel(): Weather {
    return Weather(maxTemperature.toAppModel())
}

fun NetGeoLocation.toAppModel(): GeoLocation {
    // GeoLocation is built empty and filled through its mutable latitude and longitude, and also
    // returns that same instance.
    return GeoLocation().also {
        it.latitude = latitude
        it.longitude = longitude
    }
}

fun NetHotelDetails.toAppModel(): HotelDetails {
    // Arguments are positional, so their order must match the HotelDetails constructor; swapping
    // same-typed values such as category and rating would still compile.
    return HotelDetails(
        id,
        name,
        city,
        country,
        category,
        isAlternative,
        coordinates.toAppModel(),
        reviewCount,
        recommendationPercent,
        airportId,
        rating,
        weather.toAppModel(),
        images
    )
}

fun NetOfferDetails.toAppModel(): OfferDetails {
    return OfferDetails(
        prices.map { it.toAppModel() },
        hotel.toAppModel(),
        arrivalAirportIataCode,
        arrivalAirportName,
        departureAirportIataCode,
        departureAirportName,
        departureDate,
        returnDate,
        price,
        totalPrice,
        bookingId,
        transferIncluded,
        roomType,
        travelOperator.toAppModel(),
        catering,
        sessionId,
        persons,
        bookingKey,
        alternativeFlightsPossible,
        flights.toAppModel()
    )
}
