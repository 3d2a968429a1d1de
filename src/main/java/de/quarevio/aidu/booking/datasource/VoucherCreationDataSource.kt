/*
 * Creates a voucher from a credit-code payload through BookingClient, converts the reply to a
 * Voucher and holds it in memory as a one-item list.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.models.app.Voucher
import de.quarevio.aidu.booking.models.converters.toAppModel
import de.quarevio.aidu.booking.models.net.NetVoucher
import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.aidu.booking.webservice.VoucherCreationPayload
import de.quarevio.core.datasource.PersistingNetDataSource
import de.quarevio.core.datastore.InMemoryObservableDataStore

/**
 * Store and app types are both Voucher, so nothing converts after storage; dataCanBeShown passes
 * only non-empty data.
 */
class VoucherCreationDataSource : PersistingNetDataSource<VoucherCreationPayload, NetVoucher, Voucher, Voucher>(
    BookingClient(),
    loadFromWebservice = { webService, creationPayload, _ -> (webService as BookingClient).createVoucherForCreditCode(creationPayload) },
    InMemoryObservableDataStore(),
    convertNetToStoreModel = { netModel -> listOf(netModel.toAppModel()) },
    convertStoreToAppModel = { it },
    dataCanBeShown = { it.isNotEmpty() }
)
