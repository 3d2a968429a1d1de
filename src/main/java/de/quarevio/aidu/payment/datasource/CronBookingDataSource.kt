package de.quarevio.aidu.payment.datasource

import de.quarevio.aidu.payment.models.app.CronData
import de.quarevio.aidu.payment.models.net.NetCronData
import de.quarevio.aidu.payment.webservice.PaymentClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Only the booking key of each cron response is kept, as a one-element list. No dataCanBeShown
 * is passed here, unlike BankDataDataSource.
 */
class CronBookingDataSource : PersistingNetDataSource<String, NetCronData, CronData, CronData>(
    apiClient = PaymentClient(),
    loadFromWebservice = { webService, bookingKey, _ -> (webService as PaymentClient).sendBookingToCron(bookingKey) },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(CronData(it.bookingKey)) },
    convertStoreToAppModel = { it }
)
