/*
 * Exposes the list of item view models a booking details screen binds to. An interactor for the
 * booking id supplies details. Each result is logged and checked for emptiness, and its first
 * entry is turned by the mapper into items that take onBookingDetailsItemClick as their click
 * callback. The init block sets the retry action to repeat the load, subscribes, then requests the
 * first load.
 */
package de.quarevio.companion.bookingdetails.ui.presenter

import android.databinding.ObservableField
import android.util.Log
import android.view.View

import de.quarevio.companion.app.actions.AppActions
import de.quarevio.companion.bookingdetails.interactor.BookingDetailsInteractor
import de.quarevio.companion.bookingdetails.ui.viewmodel.BookingDetailsItemViewModel
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.tracking.events.details.ItemClickTracker
import de.quarevio.companion.core.utils.AndroidContextHolder
import de.quarevio.companion.net.models.common.BookingIdPayload
import de.quarevio.companion.bookingdetails.mapper.BookingDetailsMapper

class BookingDetailsPresenter(private val bookingId: Int) : ErrorLayoutPresenter() {

    /**
     * Holds null until the first non-empty details result is mapped.
     */
    val items: ObservableField<List<BookingDetailsItemViewModel>> = ObservableField()

    private val payload = BookingIdPayload(bookingId)

    private val interactor = BookingDetailsInteractor(bookingId)

    /**
     * The emptiness check precedes first(), which would throw on an empty list.
     */
    init {
        // Initialize base components
        setRetryAction { interactor.loadDetails(payload) }
        loadDataSource(interactor)

        // Subscribe data source
        disposables.a(
                interactor.observeDetails()
                        .b { Log.i(javaClass.simpleName, "Booking details received for booking(id=$bookingId): $it") }
                        .a { !it.isEmpty() }
                        .c { BookingDetailsMapper.toItems(it.first(), AndroidContextHolder.context, this::onBookingDetailsItemClick) }
                        .b { items.set(it) }
                        .f()
        )

        // load initial data
        interactor.loadDetails(payload)
    }

    /**
     * Dispatches on the item's subtype. Contact opens without the booking id, while the other
     * three pass it on. The click is tracked after the dispatch for every item.
     */
    private fun onBookingDetailsItemClick(view: View, item: BookingDetailsItemViewModel) {
        val actions = AppActions.instance()
        when (item) {
            is BookingDetailsItemViewModel.Contact -> actions.showContact()
            is BookingDetailsItemViewModel.Accommodation -> actions.showAccommodation(bookingId)
            is BookingDetailsItemViewModel.Flights -> actions.showFlights(bookingId)
            is BookingDetailsItemViewModel.Documents -> actions.showDocuments(bookingId)
        }
        ItemClickTracker(item).track()
    }

}
