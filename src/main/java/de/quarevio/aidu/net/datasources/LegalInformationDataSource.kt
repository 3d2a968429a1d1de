/*
 * Loads legal information from AiduClient without any input, converts the network model with
 * toAppModel and stores it in memory as a one-element list that reaches the app unchanged.
 */
package de.quarevio.aidu.net.datasources

import de.quarevio.aidu.net.AiduClient
import de.quarevio.aidu.net.models.legalinformation.app.LegalInformation
import de.quarevio.aidu.net.models.legalinformation.converters.toAppModel
import de.quarevio.aidu.net.models.legalinformation.net.NetLegalInformation
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * With Unit input the loader ignores its input and third argument, so each load sends the same
 * request; dataCanBeShown accepts only non-empty data.
 */
class LegalInformationDataSource : PersistingNetDataSource<Unit, NetLegalInformation, LegalInformation, LegalInformation>(
    apiClient = AiduClient(),
    loadFromWebservice = { webService, _, _ -> (webService as AiduClient).loadLegalInformation() },
    dataStore = InMemoryObservableDataStore(),
    convertStoreToAppModel = { it },
    convertNetToStoreModel = { model -> listOf(model.toAppModel()) },
    dataCanBeShown = { it.isNotEmpty() }
)
