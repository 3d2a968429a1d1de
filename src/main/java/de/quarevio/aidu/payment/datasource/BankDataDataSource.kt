package de.quarevio.aidu.payment.datasource

import de.quarevio.aidu.payment.models.app.BankData
import de.quarevio.aidu.payment.models.converters.toAppModel
import de.quarevio.aidu.payment.models.net.NetBankData
import de.quarevio.aidu.payment.webservice.PaymentClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Keyed by booking key, and the third apiCall argument is ignored. Each response is stored as one
 * BankData, and an empty stored list counts as invalid.
 */
class BankDataDataSource : PersistingNetDataSource<String, NetBankData, BankData, BankData>(
    webService = PaymentClient(),
    apiCall = { webService, bookingKey, _ -> (webService as PaymentClient).loadBankData(bookingKey) },
    dataStore = InMemoryObservableDataStore(),
    mapToDatabaseModel = { listOf(it.toAppModel()) },
    mapFromDatabaseModel = { it },
    isValid = { it.isNotEmpty() }
)
