/*
 * Loads combined default and alternate flight data from the flight details web service, keeps each
 * result unchanged as a one-element list in an in-memory observable store, and converts it to app
 * models on read.
 */
package de.quarevio.flightdetails.ui.datasources

import de.quarevio.aidu.net.models.flightdetails.app.AllFlightData
import de.quarevio.aidu.net.models.flightdetails.converters.toAppModel
import de.quarevio.aidu.net.models.flightdetails.net.NetAllFlightData
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore
import de.quarevio.flightdetails.webservice.AltFlightsPayload
import de.quarevio.flightdetails.webservice.FlightDetailsClient

/**
 * The cast in loadFromWebservice holds because apiClient is a FlightDetailsClient; both flags are
 * captured for every request, and data is showable only for a non-empty list.
 */
class AllFlightsDataSource(loadWithTextKey: Boolean = true, isAlternateFlightAvailable: Boolean) : PersistingNetDataSource<AltFlightsPayload, NetAllFlightData, NetAllFlightData, AllFlightData>(
        apiClient = FlightDetailsClient(),
        loadFromWebservice = { webService, payload, _ ->
            (webService as FlightDetailsClient).loadAllFlightData(
                payload = payload,
                isAlternateFlightAvailable = isAlternateFlightAvailable,
                loadWithTextKey = loadWithTextKey
            )
        },
        dataStore = InMemoryObservableDataStore(),
        convertNetToStoreModel = { listOf(it) },
        convertStoreToAppModel = { it.map { it.toAppModel() } },
        dataCanBeShown = { !it.isEmpty() }
)
