package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.converters.convertListOfDbTravellersToApp
import de.quarevio.aidu.booking.models.db.DbTraveller
import de.quarevio.core.datasource.LocalDataSource
import de.quarevio.core.datastore.DbFlowObservableDataStore

/**
 * Travellers are read from and written to the DbTraveller table through DbFlow, converting rows to
 * and from the app Traveller model.
 */
class TravellersLocalDataSource : LocalDataSource<DbTraveller, Traveller>(
    DbFlowObservableDataStore(DbTraveller::class.java),
    // Both converters share one name; the receiver type (db rows or app models) picks the one.
    { it.convertListOfDbTravellersToApp() },
    { it.convertListOfDbTravellersToApp() })
