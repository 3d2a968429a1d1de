/*
 * Sends a booking keep-alive for the String input through AiduClient and keeps the returned
 * Boolean in memory as a one-element list, passed to the app unchanged.
 */
package de.quarevio.aidu.net.datasources

import de.quarevio.aidu.net.AiduClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * No dataCanBeShown is passed, so the base class default decides whether the stored Boolean can be
 * shown.
 */
class KeepAliveDataSource : PersistingNetDataSource<String, Boolean, Boolean, Boolean>(
    apiClient = AiduClient(),
    loadFromWebservice = { webService, input, _ -> (webService as AiduClient).sendBookingKeepAlive(input) },
    dataStore = InMemoryObservableDataStore(),
    convertStoreToAppModel = { it },
    convertNetToStoreModel = { listOf(it) }

)
