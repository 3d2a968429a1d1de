package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.BookingResult
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetBookingResult
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Keyed by a String payload; the third fetch argument is unused. Each response becomes a one-item
 * list, and an empty list fails isValid.
 */
class BookingCompletionResultDataSource : PersistingNetDataSource<String, NetBookingResult, BookingResult, BookingResult>(
    webService = BookingClient(),
    fetch = { webservice, payload, _ ->
        (webservice as BookingClient).loadBookingCompletion(payload)
    },
    dataStore = InMemoryObservableDataStore(),
    toDisk = { listOf(it.toAppModel()) },
    fromDisk = { it },
    isValid = { it.isNotEmpty() }
)
