/*
 * Loads booking form data for a String payload through the booking client's loadBookingFormData
 * call and keeps it in an in-memory observable store.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetBookingFormData
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * A response maps to a one-element list of BookingFormData, and the store model doubles as the app
 * model, so no second conversion happens.
 */
class BookingFormInfoDataSource : PersistingNetDataSource<String, NetBookingFormData, BookingFormData, BookingFormData>(
    apiClient = BookingClient(),
    loadFromWebservice = { webservice, payload, _ ->
        (webservice as BookingClient).loadBookingFormData(payload)
    },
    dataStore = InMemoryObservableDataStore(),
    convertNetToStoreModel = { listOf(it.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
