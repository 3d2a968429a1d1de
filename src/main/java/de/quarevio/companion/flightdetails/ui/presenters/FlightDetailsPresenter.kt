/*
 * Loads the flight details of one booking segment and exposes them as list items for the view. The
 * constructor attaches a chain that drops empty results, maps the rest with the application
 * context and two click callbacks, and stores the result in items, then it issues the first fetch.
 * The callbacks lead to the segment details or to the booking's documents screen.
 */
package de.quarevio.companion.flightdetails.ui.presenters

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import b.b.d.e_2
import b.b.d.f_2
import b.b.d.i
import de.quarevio.companion.app.navigation.AppActions
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.ui.list.ListItem
import de.quarevio.companion.core.utils.AndroidContextHolder
import de.quarevio.companion.flightdetails.data.FlightDetailsLoader
import de.quarevio.companion.flightdetails.mapping.FlightDetailsMapper
import de.quarevio.companion.net.models.common.BookingIdPayload

class FlightDetailsPresenter(private val bookingId: Int, segment: Int) : ErrorLayoutPresenter() {
    private val loader = FlightDetailsLoader(bookingId, segment)
    val items: ObservableField<List<ListItem>> = ObservableField(emptyList())
    private val payload = BookingIdPayload(bookingId)

    init {
        // The payload holds only the booking id; the segment reaches the loader through its
        // constructor.
        setRetryAction { loader.fetch(payload) }
        loadDataSource(loader)
        disposables.a(*arrayOf(
                loader.load()
                        .a(i { it.isNotEmpty() })
                        .c(f_2 { FlightDetailsMapper.toListItems(it, AndroidContextHolder.appContext() as Context, this::onCompactListItemClicked, this::onDocumentAvailabityButtonClicked) })
                        .b(e_2 { items.set(it) })
                        .f()
        ))

        loader.fetch(payload)
    }

    fun onCompactListItemClicked(view: View, position: Int, id: Int) {
        AppActions.navigator().showSegmentDetails(position, id)
    }

    fun onDocumentAvailabityButtonClicked(view: View) {
        AppActions.navigator().showDocuments(bookingId)
    }
}
