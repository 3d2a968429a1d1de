/*
 * Holds the booking list state for data binding and starts loading as soon as it is constructed.
 * The constructor registers a retry action, hands the repository to loadDataSource, subscribes to
 * the bookings stream and only then requests the first load. Each non-empty list is mapped into
 * rows for the bookings field and then split into single bookings. For each booking that needs
 * parts, a background parts fetch is enqueued. Most click handlers only report tracking events;
 * the search button opens an external view intent.
 */
package de.quarevio.companion.bookinglist.ui.presenter

import android.content.Intent
import android.databinding.ObservableField
import android.net.Uri
import android.util.Log
import android.view.View
import de.quarevio.companion.app.actions.AppActions
import de.quarevio.companion.bookingdetails.worker.BookingPartsWorker
import de.quarevio.companion.bookinglist.mapping.BookingListItemMapper
import de.quarevio.companion.bookinglist.data.BookingListRepository
import de.quarevio.companion.bookinglist.ui.model.BookingRow
import de.quarevio.companion.bookinglist.ui.model.SearchClickHandler
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.tracking.event.search.SearchTracker
import de.quarevio.companion.net.models.booking.BookingPayload

class BookingListPresenter : ErrorLayoutPresenter() {

    private val repository = BookingListRepository()

    val bookings = ObservableField<List<BookingRow>>(emptyList())
    val searchButton = ObservableField(SearchClickHandler(::onSearchButtonClicked))

    /**
     * The same payload object is used by the first load and by every retry, so a retry always
     * sends the same parameters.
     */
    private val searchPayload = BookingPayload(10, 0)

    init {
        setRetryAction {
            repository.loadBookings(searchPayload)
        }
        loadDataSource(repository)

        // The subscription is set up before the first loadBookings call below, so the stream is
        // already observed when that load runs.
        disposables.addAll(
                // BOOKINGS
                repository.observeBookings().filter { it.isNotEmpty() }
                        .doOnNext { Log.i(javaClass.simpleName, "bookings next ${it.size} items: $it") }
                        // display basic bookings
                        .doOnNext { bookings.set(BookingListItemMapper.toRows(it, ::onBookingClick, ::onFlightTimelineClick, ::onDocumentsClick)) }
                        // one emission per booking
                        .flatMapIterable { it }
                        // enqueue parts fetching
                        .doOnNext { if (it.needsParts()) BookingPartsWorker.enqueueFetch(it.bookingId) }
                        .subscribe()
        )

        repository.loadBookings(searchPayload)
    }

    fun trackSearchClick(view: View) {
        AppActions.tracking().searchClicked()

        SearchTracker().track()
    }

    private fun onBookingClick(view: View, bookingId: Int) {
        AppActions.tracking().bookingClicked(bookingId)
    }

    private fun onFlightTimelineClick(view: View, index: Int, bookingId: Int) {
        AppActions.tracking().flightTimelineClicked(index, bookingId)
    }

    private fun onDocumentsClick(view: View, bookingId: Int) {
        AppActions.tracking().documentsClicked(bookingId)
    }

    private fun onSearchButtonClicked(view: View) {
        // Nothing happens when the view has no context; otherwise the search page is opened by
        // whichever app handles the ACTION_VIEW intent.
        view.context?.apply {
            val intent =  Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://holiday-search.example/find"));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
}
