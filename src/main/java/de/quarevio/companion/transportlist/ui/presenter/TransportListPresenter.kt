package de.quarevio.companion.transportlist.ui.presenter

import android.databinding.ObservableField
import android.util.Log
import android.view.View
import de.quarevio.companion.app.actions.AppActions
import de.quarevio.companion.common.TransportType
import de.quarevio.companion.common.UnsupportedTypeException
import de.quarevio.companion.core.data.DataSource
import de.quarevio.companion.core.extensions.toArgument
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.logic.transport.FlightDetailLogicModel
import de.quarevio.companion.remote.api.request.Request
import de.quarevio.companion.transportlist.data.FlightDataSource
import de.quarevio.companion.transportlist.data.TrainDataSource
import de.quarevio.companion.transportlist.data.TransferDataSource
import de.quarevio.companion.transportlist.mapper.TransportSegmentMapper
import de.quarevio.companion.transportlist.ui.viewmodel.TransportSegmentViewModel

/**
 * Presenter for loading and presenting transport list information
 *
 * @property bookingId id of booking to load details for
 * @property type transport type to load details for
 */
class TransportListPresenter(
        private val bookingId: Int,
        private val type: TransportType
) : ErrorLayoutPresenter() {
    /**
     * Observable field holding loaded segments
     */
    val segments = ObservableField<List<TransportSegmentViewModel>>()

    /**
     * The source is picked once from the type; any type other than Flight, Transfer or Train
     * throws when the presenter is constructed.
     */
    private val dataSource: DataSource<out Request, FlightDetailLogicModel> = when (type) {
        TransportType.Flight   -> FlightDataSource(bookingId)
        TransportType.Transfer -> TransferDataSource(bookingId)
        TransportType.Train    -> TrainDataSource(bookingId)
        else                   -> throw UnsupportedTypeException(type)
    }

    init {
        // Retry is a no-op here, so the error layout's retry does not reload anything.
        retryAction = { }
        loadDataSource(dataSource)
        // Each emitted result is mapped into segments, with clicks routed to onItemClick for this
        // presenter's type.
        disposables.add(dataSource.observe()
                .a { !it.isEmpty() }
                .b { details -> segments.set(TransportSegmentMapper.map(details, { view, model -> onItemClick(view, model) }, type)) }
                .b { Log.i(javaClass.simpleName, "Booking details received for booking(id=$bookingId): $segments")}
                .f())
    }

    /**
     * Reaction on click of transport details
     *
     * @param view clicked view
     * @param segment segment of clicked item
     */
    private fun onItemClick(view: View, segment: TransportSegmentViewModel) =
            when (type) {
                // Only Transfer and Flight segments open a details screen; clicking a Train
                // segment does nothing.
                TransportType.Transfer -> AppActions.getInstance().showTransferDetails(bookingId, segment.detail.toArgument())
                TransportType.Flight   -> AppActions.getInstance().showFlightDetails(bookingId, segment.detail.toArgument())
                TransportType.Train    -> Unit
                else                   -> throw UnsupportedTypeException(type)
            }
}
