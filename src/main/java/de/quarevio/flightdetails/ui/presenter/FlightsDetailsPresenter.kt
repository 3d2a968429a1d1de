/*
 * Presents a booking's default and alternate flights: subscribing triggers a request, the first
 * entry of each stored list becomes an AllFlightsListViewModel in an observable field, and the
 * error layout's retry repeats the request.
 */
package de.quarevio.flightdetails.ui.presenter

import androidx.databinding.ObservableField
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.flightdetails.models.viewmodel.AllFlightsListViewModel
import de.quarevio.flightdetails.ui.datasources.AllFlightsDataSource
import de.quarevio.flightdetails.webservice.AltFlightsPayload

class FlightsDetailsPresenter(
        private val currentBookingKey: String,
        private val currentOfferPrice: Double,
        private val initialOfferPrice: Double,
        isAlternateFlightAvailable : Boolean,
        private val showAltFlight: Boolean
) : ErrorLayoutPresenter() {

    /**
     * Alternate flights are requested only when they are available and also meant to be shown.
     */
    private val allFlightsDataSource = AllFlightsDataSource(isAlternateFlightAvailable = isAlternateFlightAvailable&&showAltFlight )
    val allFlightsListViewModel = ObservableField<AllFlightsListViewModel>()

    init {
        errorLayoutRetryAction = { fetchFlightDetailsData() }
        setDataSourceForErrorLayoutStateManagement(allFlightsDataSource, allFlightsListViewModel)

        // doOnSubscribe starts the first load when the subscription attaches.
        allFlightsDataSource.observe()
                .doOnSubscribe { fetchFlightDetailsData() }
                .map { it.first() }
                .map { AllFlightsListViewModel(it.defaultFlight, it.alternateFlightList, showAltFlight, currentOfferPrice) }
                .into(allFlightsListViewModel).attach()
    }


    fun fetchFlightDetailsData(){
        // The request sends the initial offer price, while the view model gets the current one.
        allFlightsDataSource.request(AltFlightsPayload(currentBookingKey, initialOfferPrice))
    }
}
