/*
 * Loads details for one booking key from the flight details web service and keeps them in an
 * in-memory observable store.
 */
package de.quarevio.flightdetails.ui.datasources

import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.aidu.net.models.flightdetails.converters.toAppModel
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore
import de.quarevio.flightdetails.webservice.FlightDetailsClient

/**
 * Unlike the all-flights source, this converts to the app model before storing, so the store
 * already holds FlightData and reading passes the list through unchanged; the cast relies on
 * apiClient being a FlightDetailsClient.
 */
class FlightsDetailsDataSource(loadWithTextKey: Boolean = true) : PersistingNetDataSource<String, NetFlightData, FlightData, FlightData>(
        apiClient = FlightDetailsClient(),
        loadFromWebservice = { webService, payload, _ ->
            (webService as FlightDetailsClient).loadFlightDetailsData(
                bookingKey = payload,
                loadWithTextKey = loadWithTextKey
            )
        },
        dataStore = InMemoryObservableDataStore(),
        convertNetToStoreModel = { listOf(it.toAppModel()) },
        convertStoreToAppModel = { it },
        dataCanBeShown = { !it.isEmpty() }
)
