/*
 * Fetches booking summary information for a String payload and holds it in an in-memory observable
 * store, set up the same way as the other booking data sources here.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.BookingInformation
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetBookingInformation
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The client passed to the load lambda is cast to BookingClient; each response becomes a
 * one-element BookingInformation list, and data counts as showable only when non-empty.
 */
class BookingSummaryDataSource : PersistingNetDataSource<String, NetBookingInformation, BookingInformation, BookingInformation>(
    apiClient = BookingClient(),
    loadFromWebservice = { webservice, payload, _ ->
        (webservice as BookingClient).loadBookingSummaryData(payload)
    },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(it.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
