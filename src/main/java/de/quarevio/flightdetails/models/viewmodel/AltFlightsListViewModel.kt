/*
 * Holds the alternate-flight card view models shown together as one list.
 */
package de.quarevio.flightdetails.models.viewmodel

class AltFlightsListViewModel(
    val altFlightsDetailsList: List<AltFlightDetailsViewModel>
)
