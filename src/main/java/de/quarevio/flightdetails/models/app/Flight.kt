/*
 * Describes one flight: airline, departure and arrival endpoints, number, class, and stopover
 * duration as an integer.
 */
package de.quarevio.flightdetails.models.app

data class Flight(
    val bookingKey: String,
    val airline: Airline,
    val departure: Destination,
    val arrival: Destination,
    val flightNumber: String,
    val flightClass: String,
    val stopoverDuration: Int
)
