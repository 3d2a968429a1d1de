/*
 * Fetches texts for a list of keys through loadTextByKeys, sending the constructor's bookingKey
 * with every request, and stores the converted key-to-text map in memory as a one-element list.
 */
package de.quarevio.aidu.net.datasources

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.textbykeys.converters.toAppModel
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The bookingKey is fixed per instance, so texts for another booking need a new data source; store
 * and app models share the map type, and dataCanBeShown accepts only non-empty data.
 */
class TextsByKeysDataSource(bookingKey: String = "missing!") : PersistingNetDataSource<List<String>, NetTextsByKeys, Map<String, String>, Map<String, String>>(
        apiClient = AiduClient(),
        loadFromWebservice = { webService, input, _ -> (webService as AiduClient).loadTextByKeys(input, bookingKey) },
        dataStore = InMemoryObservableDataStore(),
        convertStoreToAppModel = { it },
        convertNetToStoreModel = { model -> listOf(model.toAppModel()) },
        dataCanBeShown = { it.isNotEmpty() }
)
