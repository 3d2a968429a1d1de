/*
 * Pairs a flight direction label with its summary text for a header.
 */
package de.quarevio.flightdetails.models.viewmodel

data class FlightDetailsHeaderViewModel(
        val summary: String,
        val direction: String
                                       )
