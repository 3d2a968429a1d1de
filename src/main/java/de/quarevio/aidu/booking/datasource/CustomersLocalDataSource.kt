package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.converters.convertListOfDbCustomersToApp
import de.quarevio.aidu.booking.models.db.DbCustomer
import de.quarevio.core.datasource.LocalDataSource
import de.quarevio.core.datastore.DbFlowObservableDataStore

/**
 * Customers are read from and written to the DbCustomer table through DbFlow, converting rows to
 * and from the app Customer model.
 */
class CustomersLocalDataSource : LocalDataSource<DbCustomer, Customer>(
    DbFlowObservableDataStore(DbCustomer::class.java),
    // Both converters share one name; the receiver type (db rows or app models) picks the one.
    { it.convertListOfDbCustomersToApp() },
    { it.convertListOfDbCustomersToApp() })
