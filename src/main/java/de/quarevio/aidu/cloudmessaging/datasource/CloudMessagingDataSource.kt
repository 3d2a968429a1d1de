package de.quarevio.aidu.cloudmessaging.datasource

import de.quarevio.aidu.cloudmessaging.model.JsonRpcResultWrapper
import de.quarevio.aidu.cloudmessaging.model.JsonRpcWrapper
import de.quarevio.aidu.cloudmessaging.webservice.CloudMessagingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * DataSource for cloud-messaging-service-server
 */
class CloudMessagingDataSource
    : PersistingNetDataSource<JsonRpcWrapper<*>, JsonRpcResultWrapper, JsonRpcResultWrapper, JsonRpcResultWrapper>(
        apiClient = CloudMessagingClient(),
        loadFromWebservice = { webService, input, _ ->
            (webService as CloudMessagingClient).sendRequest(input)
        },
        dataStore = InMemoryObservableDataStore(),
        convertNetToStoreModel = { it -> listOf(it) },
        convertStoreToAppModel = { it }
)
