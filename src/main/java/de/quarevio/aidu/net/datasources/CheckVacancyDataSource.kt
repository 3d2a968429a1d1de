package de.quarevio.aidu.net.datasources

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.common.models.app.OfferDetails
import de.quarevio.aidu.net.common.models.app.SearchVacancyData
import de.quarevio.aidu.net.common.models.converters.toAppModel
import de.quarevio.aidu.net.common.models.net.NetOfferDetails
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Sends the vacancy search data unchanged to loadOfferDetails and stores the converted offer as a
 * one-element list. dataCanBeShown treats an empty list as invalid.
 */
class CheckVacancyDataSource : PersistingNetDataSource<SearchVacancyData, NetOfferDetails, OfferDetails, OfferDetails>(
    apiClient = AiduClient(),
    loadFromWebservice = { webService, input, _ -> (webService as AiduClient).loadOfferDetails(input) },
    dataStore = InMemoryObservableDataStore(),
    convertStoreToAppModel = { it },
    convertNetToStoreModel = { model -> listOf(model.toAppModel()) },
    dataCanBeShown = { it.isNotEmpty() }
)
