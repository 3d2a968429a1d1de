/*
 * Loads one page of network data per request, rejects responses that fail the compliance check,
 * converts accepted ones to store items and writes them to the data store. The in-progress subject
 * is set before the load and cleared on either outcome; failures go to the error subject and are
 * printed instead of thrown.
 */
package de.quarevio.core.datasource

import de.quarevio.companion.commons.BaseClient
import de.quarevio.core.compliance.DataComplianceException
import de.quarevio.core.datasource.contract.QueryableDataSource
import de.quarevio.core.datastore.contract.ObservableDataStore
import de.quarevio.core.extensions.print
import io.reactivex.Single
import kotlin.properties.Delegates

open class PersistingNetDataSource<in I, N, D : Any, O : Any>(
        private val apiClient: BaseClient,
        private val loadFromWebservice: (BaseClient, I, Int) -> Single<N>,
        private val dataStore: ObservableDataStore<D>,
        private val isDataCompliant: (N) -> Boolean = { true },
        private val convertNetToStoreModel: (N) -> List<D>,
        convertStoreToAppModel: (List<D>) -> List<O>,
        convertAppToStoreModel: (List<O>) -> List<D> = { emptyList() },
        dataCanBeShown: (List<O>) -> Boolean = { true }
) : LocalDataSource<D,O>(dataStore = dataStore, convertStoreToAppModel = convertStoreToAppModel, convertAppToStoreModel = convertAppToStoreModel, dataCanBeShown = dataCanBeShown), QueryableDataSource<I, O> {
    
    // Page passed to loadFromWebservice; it starts at 1 and only grows after a successful write,
    // so a failed request asks for the same page again.
    private var page: Int = 1
    
    override fun request(input: I) {
        Single.just(input).doOnSubscribe {
            isRequestInProgress().onNext(true)
        }.flatMap {
            loadFromWebservice(apiClient, it, page)
        }.flatMap {
            // Rejected responses turn into errors, skipping conversion and the store write.
            if (isDataCompliant(it)) {
                Single.just(it)
            } else {
                Single.error(DataComplianceException(it.toString()))
            }
        }.map {
            convertNetToStoreModel(it)
        }.subscribe({
            isRequestInProgress().onNext(false)
            dataStore.write(it)
            page++
        }, {
            isRequestInProgress().onNext(false)
            errorSubject.onNext(it)
            it.print(this.javaClass.simpleName)
        })
    }

    // Each assignment forwards the new value to the client's mock setting.
    private var isMock: Boolean by Delegates.observable(false) {
        _, _, newValue -> apiClient.setMock(newValue)
    }
    
    fun asMock() : PersistingNetDataSource<I, N, D, O> {
        isMock = true
        return this
    }
    
}
