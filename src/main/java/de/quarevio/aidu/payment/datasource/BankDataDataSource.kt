package de.quarevio.aidu.payment.datasource

import de.quarevio.aidu.payment.models.app.BankData
import de.quarevio.aidu.payment.models.converters.toAppModel
import de.quarevio.aidu.payment.models.net.NetBankData
import de.quarevio.aidu.payment.webservice.PaymentClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Keyed by IBAN, and the third loadFromWebservice argument is ignored. Each response is stored as one
 * BankData, and an empty stored list counts as invalid.
 */
class BankDataDataSource : PersistingNetDataSource<String, NetBankData, BankData, BankData>(
    apiClient = PaymentClient(),
    loadFromWebservice = { webService, iban, _ -> (webService as PaymentClient).loadBankData(iban) },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(it.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
