/*
 * Holds the all-flights screen state: details for the default flight, one
 * AltFlightDetailsViewModel per alternate flight, each disposed along with this view model, and
 * flags for showing the alternate list and section.
 */
package de.quarevio.flightdetails.models.viewmodel

import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.AutoDisposableViewModel

class AllFlightsListViewModel(
    defaultFlight: FlightData,
    alternateFlightList: List<FlightData>,
    showAlternateFlights: Boolean,
    currentOfferPrice : Double
) : AutoDisposableViewModel() {

    val flightDetailsViewModel = FlightDetailsViewModel(defaultFlight)

    val altFlightsViewModelList =
        alternateFlightList.map { AltFlightDetailsViewModel(it, currentOfferPrice).disposeTogetherWith(this) }

    val altFlightListVisibility = altFlightsViewModelList.isNotEmpty()

    val altFlightSectionVisibility = showAlternateFlights.toVisibility()
}
