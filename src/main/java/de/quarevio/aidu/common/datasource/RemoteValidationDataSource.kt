/*
 * Builds a persisting data source for validation results. The caller supplies the web call, which
 * takes the client, a string parameter map and an optional Int. Net results are converted to
 * ValidationResult, kept in an in-memory store and returned unchanged.
 */
package de.quarevio.aidu.common.datasource

import de.quarevio.aidu.net.models.common.app.ValidationResult
import de.quarevio.aidu.net.models.common.converters.toAppModel
import de.quarevio.aidu.net.models.common.net.NetValidationResults
import de.quarevio.companion.commons.BaseClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

import io.reactivex.Single

/**
 * Each instance creates its own InMemoryObservableDataStore, so stored results are not shared
 * between data sources.
 */
abstract class RemoteValidationDataSource(client: BaseClient, loadValidationResults: (BaseClient, Map<String, String>, Int?) -> Single<NetValidationResults>) :
    PersistingNetDataSource<Map<String, String>, NetValidationResults, ValidationResult, ValidationResult>(
        apiClient = client,
        loadFromWebservice = loadValidationResults,
        dataStore = InMemoryObservableDataStore(),
        convertNetToStoreModel = NetValidationResults::toAppModel,
        convertStoreToAppModel = { it }
    )
