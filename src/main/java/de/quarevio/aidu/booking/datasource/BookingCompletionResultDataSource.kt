/*
 * Fetches a booking completion result for a String payload through the booking client and caches
 * it in an in-memory observable store. Each response becomes a one-item list of BookingResult,
 * returned as is, and counts as showable only when that data is non-empty.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.BookingResult
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetBookingResult
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

class BookingCompletionResultDataSource : PersistingNetDataSource<String, NetBookingResult, BookingResult, BookingResult>(
    apiClient = BookingClient(),
    loadFromWebservice = { webservice, payload, _ ->
        (webservice as BookingClient).loadBookingCompletion(payload)
    },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(it.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
