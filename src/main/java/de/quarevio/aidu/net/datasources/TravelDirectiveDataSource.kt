package de.quarevio.aidu.net.datasources

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.traveldirective.app.TravelDirectiveText
import de.quarevio.aidu.net.models.traveldirective.converter.toAppModel
import de.quarevio.aidu.net.models.traveldirective.net.NetTravelDirectiveText
import de.quarevio.companion.commons.BaseClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The Int argument is ignored and the cast assumes the client is an AiduClient. Each response maps
 * to a one-element list, so dataCanBeShown holds whenever mapping succeeds.
 */
class TravelDirectiveDataSource : PersistingNetDataSource<
        String,
        NetTravelDirectiveText,
        TravelDirectiveText,
        TravelDirectiveText>(
    AiduClient(),
    { webService: BaseClient, input: String, _: Int -> (webService as AiduClient).loadTravelDirectiveText(input) },
    InMemoryObservableDataStore<TravelDirectiveText>(),
    convertNetToStoreModel = { net -> listOf(net.toAppModel()) },
    convertStoreToAppModel = { list -> list },
    dataCanBeShown = { list -> list.isNotEmpty() }
)
