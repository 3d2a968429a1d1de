/*
 * Loads flight details through the Aidu client and converts each response into a one-element list
 * of app models. That list is kept in an in-memory observable store.
 */
package de.quarevio.flightdetails.ui.presenter

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.flightdetails.NetFlightData
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore
import de.quarevio.flightdetails.models.app.FlightData
import de.quarevio.flightdetails.models.converters.toAppModel

/**
 * loadWithTextKey is forwarded to every network call. bookingKey only feeds the model conversion,
 * because the net call takes its key from the request input.
 */
class OffersFlightDetailsDataSource(
    bookingKey: String,
    loadWithTextKey: Boolean = true
) : PersistingNetDataSource<String, NetFlightData, FlightData, FlightData>(
    webService = AiduClient(),
    netCall = { client, input, _ -> (client as AiduClient).loadFlightDetailsData(input, loadWithTextKey) },
    store = InMemoryObservableDataStore(),
    modelConversion = { listOf(it.toAppModel(bookingKey)) },
    // App models are passed on unchanged
    viewModelConversion = { it },
    isDataSetValid = { it.isNotEmpty() }
)
