/*
 * Builds the travel-details screen model from four debug config streams and publishes it through
 * an observable field for data binding. Whenever any stream emits, a fresh TravelDetailsViewModel
 * is built from the latest value of each, and the subscription is handed to attach().
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.debugger.flightsSummaryConfigProvider
import de.quarevio.aidu.booking.debugger.hotelsProvider
import de.quarevio.aidu.booking.debugger.offerProvider
import de.quarevio.aidu.booking.debugger.travellersConfigProvider
import de.quarevio.aidu.booking.viewmodels.TravelDetailsViewModel
import de.quarevio.aidu.hoteldescription.ui.HotelDescriptionActivity
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.flightdetails.ui.FlightsDetailsActivity

import io.reactivex.rxkotlin.Observables

class TravelDetailsPresenter : AutoDisposableViewModel() {

    /**
     * Each provider is read once at construction, and its stream feeds the combination in init.
     */
    private val offersConfigProvider = offerProvider()
    private val hotelsConfigProvider = hotelsProvider()
    private val travellersConfigProvider = travellersConfigProvider()
    private val flightSummaryConfigProvider = flightsSummaryConfigProvider()

    /**
     * Stays empty until all four providers have emitted at least once.
     */
    val viewModel = ObservableField<TravelDetailsViewModel>()

    init {
        // Only the first hotel is used, and first() throws on an empty list. The flight-info click
        // starts nothing when findActivity() returns null.
        Observables.combineLatest(
                offersConfigProvider,
                hotelsConfigProvider,
                travellersConfigProvider,
                flightSummaryConfigProvider,
                { offersConfig,
                  hotelsConfig,
                  travellersConfig,
                  flightsConfig ->
                    // The travel title keeps its default value
                    TravelDetailsViewModel(
                            offerDetails = offersConfig.offer,
                            hotelDetails = hotelsConfig.hotels.first(),
                            travellers = travellersConfig.travellers,
                            flightData = flightsConfig.flightData,
                            showHotelInfos = { view, hotelId, organizerCode -> HotelDescriptionActivity.start(view.context, hotelId, organizerCode) },
                            showFlightInfos = { view, bookingKey -> view.findActivity()?.let { FlightsDetailsActivity.start(it, bookingKey) } }
                    )
                }
        ).into(viewModel).attach()
    }

}
