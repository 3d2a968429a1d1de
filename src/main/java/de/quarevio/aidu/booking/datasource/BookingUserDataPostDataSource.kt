/*
 * Posts a map of booking user data through BookingClient and keeps only the reply's next step, as
 * a one-item list of String, in an in-memory store that hands it out unchanged.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.net.NetNextStep
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

class BookingUserDataPostDataSource : PersistingNetDataSource<Map<String, String>, NetNextStep, String, String>(
    apiClient = BookingClient(),
    loadFromWebservice = { webService, userData, _ -> (webService as BookingClient).postBookingUserData(userData) },
    InMemoryObservableDataStore(),
    convertNetToStoreModel = { p -> listOf(p.nextStep) },
    convertStoreToAppModel = { it }
)
