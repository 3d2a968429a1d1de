/*
 * Loads reservation info by id through BookingClient, converts the reply to the app model and
 * holds it in memory as a one-item list.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.ReservationInfo
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetReservationInfo
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Store and app types are both ReservationInfo, so the store-to-app step is identity;
 * dataCanBeShown passes only non-empty data.
 */
class ReservationInfoDataSource : PersistingNetDataSource<String, NetReservationInfo, ReservationInfo, ReservationInfo>(
    BookingClient(),
    loadFromWebservice = { webService, reservationId, _ -> (webService as BookingClient).loadReservationInfo(reservationId) },
    InMemoryObservableDataStore(),
    convertNetToStoreModel = { netModel -> listOf(netModel.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
