/*
 * Sends a PsdMessagePayload through PaymentClient and stores one fresh placeholder object per
 * response, discarding the response content.
 */
package de.quarevio.aidu.payment.datasource

import de.quarevio.aidu.payment.webservice.PaymentClient
import de.quarevio.aidu.payment.webservice.PsdMessagePayload
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Keyed by the payload itself; the model types are Any because nothing from the response is kept.
 */
class PsdMessageDataSource : PersistingNetDataSource<PsdMessagePayload, Any, Any, Any>(
    apiClient = PaymentClient(),
    loadFromWebservice = { webService, payload, _ -> (webService as PaymentClient).sendPsdMessage(payload) },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(Any()) },
    convertStoreToAppModel = { it }
)
