/*
 * Describes one flight leg for display and derives, once at construction, the leg's icon, its
 * combined airline-and-number label and the visibility of its stopover section from the
 * constructor values.
 */
package de.quarevio.flightdetails.models.viewmodel

import de.quarevio.core.extensions.toVisibility
import de.quarevio.flightdetails.R

data class FlightDetailsSectionViewModel(
    val departureAirport: String,
    val arrivalAirport: String,
    val airlineNameOrCode: String,
    val flightNumber: String,
    val flightClass: String,
    val departureTime: String,
    val arrivalTime: String,
    val stopOverTimePlace: String,
    val hasStopOver: Boolean
                           ) {

    val isDirectFlight = !hasStopOver

    val iconRes =
        if (isDirectFlight) {
            R.drawable.ic_direct_flight
        } else {
            R.drawable.ic_flight_with_stopover
        }

    /**
     * A non-breaking space keeps airline and number together on one line, so "LH" and "123" give
     * "LH 123"; an empty airline yields just "123".
     */
    val airlineNameFlightNumber = if (airlineNameOrCode.isNotEmpty()) {
        "${airlineNameOrCode}\u00A0${flightNumber}"
    } else flightNumber

    val stopOverSectionVisibility = hasStopOver.toVisibility()
}
