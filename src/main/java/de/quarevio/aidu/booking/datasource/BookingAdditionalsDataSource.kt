/*
 * Loads booking additionals for a BookingAdditionalsPayload through the booking web service and
 * keeps them in an in-memory observable store. Each response becomes an app model wrapped in a
 * one-element list for the store, and callers receive that stored model unchanged.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.BookingAdditionals
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetBookingAdditionals
import de.quarevio.aidu.booking.webservice.BookingAdditionalsPayload
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * The load lambda casts the client it receives to BookingClient and ignores its third argument, so
 * only the payload reaches the request; data counts as showable only when non-empty.
 */
internal class BookingAdditionalsDataSource : PersistingNetDataSource<BookingAdditionalsPayload, NetBookingAdditionals, BookingAdditionals, BookingAdditionals>(
    apiClient = BookingClient(),
    loadFromWebservice = { webservice, payload, _ ->
        (webservice as BookingClient).loadBookingAdditionals(payload)
    },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(it.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
