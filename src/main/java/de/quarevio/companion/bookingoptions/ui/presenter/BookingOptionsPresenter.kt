package de.quarevio.companion.bookingoptions.ui.presenter

import android.databinding.ObservableField
import android.view.View

import b.b.a.b.a_2
import b.b.d.e_2
import b.b.d.f_2

import de.quarevio.companion.bookinglist.mapper.BookingListItemMapper
import de.quarevio.companion.bookinglist.ui.items.AccommodationHeaderItem
import de.quarevio.companion.bookingoptions.ui.listener.OptionClickListener
import de.quarevio.companion.bookingoptions.ui.viewmodels.BookingOptionViewModel
import de.quarevio.companion.core.mapper.BookingMapper
import de.quarevio.companion.core.presentation.AutoDisposingPresenter
import de.quarevio.companion.core.query.ModelQuery
import de.quarevio.companion.core.tracking.events.bookingoptions.BookingViewedEvent
import de.quarevio.companion.core.tracking.events.bookingoptions.OptionSelectedEvent
import de.quarevio.companion.data.db.model.BookingEntity
import de.quarevio.companion.data.db.model.BookingTable
import de.quarevio.companion.domain.booking.Booking
import de.quarevio.companion.hotline.builder.HotlineRequestBuilder
import de.quarevio.companion.hotline.request.HotlineRequest
import de.quarevio.companion.navigation.actions.AppActions
import de.quarevio.companion.net.models.common.Payload

import java.util.concurrent.TimeUnit

/**
 * Presenter um das gebuchte Angebot darzustellen.
 */
class BookingOptionsPresenter(private val bookingId: Int) : AutoDisposingPresenter() {

    private val optionClickListener = OptionClickListener(::onBookingOptionClick)
    /**
     * Set only by the booking stream and rechecked on each emission. It stays false until the
     * first booking arrives, so earlier hotline clicks dial the default hotline.
     */
    private var hotlineEnabled: Boolean = false

    /**
     * Created once with an empty payload and reused for every hotline call.
     */
    private val hotlineService = HotlineRequest().apply { updatePayload(Payload()) }

    /**
     * Die anzuzeigenden, verfügbaren Options-Items.
     */
    private val optionsField = ObservableField<List<BookingOptionViewModel>>()
    /**
     * Exposes the same field instance, so bindings see every set() on optionsField.
     */
    val options: ObservableField<List<BookingOptionViewModel>>
        get() = optionsField

    /**
     * Das Header-Item der Buchung.
     */
    private val bookingField = ObservableField<AccommodationHeaderItem>()

    val booking: ObservableField<AccommodationHeaderItem>
        get() = bookingField

    init {
        // The query result needs at least one booking with at least one entry, because first()
        // throws on an empty list.
        disposables.a(
                optionClickListener.observeOptions()
                        // Nur die verfügbaren Items übernehmen.
                        .c(f_2 { items: List<BookingOptionViewModel> ->
                            items.filter(BookingOptionViewModel::isAvailable)
                        })
                        // Die Items auf das Observable setzen
                        .c(e_2 { items: List<BookingOptionViewModel> ->
                            optionsField.set(items)
                        }),
                ModelQuery(BookingEntity::class.java, { it.where(BookingTable.id.eq(bookingId)) })
                        .observe()
                        // Buchungs-Model einmal in das gewünschte Transfer-Model umwandeln.
                        .c(f_2 { bookings: List<BookingEntity> -> BookingMapper.from(bookings.first()) })
                        // Prüfen, ob die Hotline erreichbar ist
                        .b { hotlineEnabled = HotlineRequestBuilder().isAvailable(it.hotlineNumber, it.hotlineRegion) }
                        .b { BookingViewedEvent(it.bookingId).track() }
                        // Die erste Buchung wird auf das Header-Item der Liste abgebildet
                        .c(f_2 { data: Booking ->
                            BookingListItemMapper.toHeaderItem(data.bookings.first(), data.hotlineNumber, data.hotlineRegion)
                        })
                        // Das Item für das Binding setzen
                        .c(e_2 { item: AccommodationHeaderItem ->
                            bookingField.set(item)
                        })
        )
    }

    /**
     * Verhalten für das Klicken auf ein beliebiges Option-Item.
     */
    private fun onBookingOptionClick(view: View, option: BookingOptionViewModel) {
        AppActions.instance().apply {
            when (option) {
                is BookingOptionViewModel.Details -> openBookingDetails(bookingId)
                is BookingOptionViewModel.Hotline -> callHotline(view)
                is BookingOptionViewModel.Documents -> openBookingDocuments(bookingId)
            }
        }
        // Tracked after the action for every option type, whether or not a call was placed.
        OptionSelectedEvent(option).track()
    }

    /**
     * Startet einen Anruf bei der Hotline.
     */
    private fun callHotline(view: View) {
        // Without a context nothing is dialled, not even the default hotline. The selection is
        // still tracked.
        view.context?.let {
            if (hotlineEnabled) {
                // Holt sich den validen Hotline-Request...
                disposables.a(hotlineService.execute()
                        // Mit 1 zusätzlichen Sekunde.
                        .a(1, TimeUnit.SECONDS)
                        // ...übernimmt den Code des ersten Eintrags...
                        .b { it.first().code }
                        .a(a_2.a())
                        .a({
                            // ... und ruft die Hotline mit diesem Code an ...
                            AppActions.instance().dialHotline(it)
                        }, {
                            // ... oder bei einem Fehler die Standard-Hotline.
                            AppActions.instance().callDefaultHotline()
                        }))
            } else {
                // Also taken while the booking's hotline number and region are not reported as
                // available.
                AppActions.instance().callDefaultHotline()
            }
        }
    }
}
