/*
 * Keeps a bindable list of timeline items for one booking id and segment up to date from
 * FlightTimelineRepository. When the presenter is built, it adds two repository subscriptions to
 * the inherited disposables. Flight details are converted by TimelineMapper.toListItems and stored
 * in timeline. Errors are only logged and printed and never change the list.
 */
package de.quarevio.companion.flighttimeline.presenter

import android.databinding.ObservableField
import android.util.Log

import de.quarevio.companion.core.presentation.AutoDisposingPresenter
import de.quarevio.companion.core.ui.list.ListItem
import de.quarevio.companion.flighttimeline.mapper.TimelineMapper
import de.quarevio.companion.flighttimeline.repository.FlightTimelineRepository

class FlightTimelinePresenter(bookingId: Int, segment: Int) : AutoDisposingPresenter() {

    private val repository = FlightTimelineRepository(bookingId, segment)

    /**
     * Starts as an empty list, so bound views have a value before the first details arrive; only
     * the flight details subscription replaces it.
     */
    val timeline: ObservableField<List<ListItem>> = ObservableField(emptyList())

    init {
        // Empty flight detail lists are skipped, so the timeline keeps its last items
        disposables.a(repository
            .flightDetails()
            .a { flightDetails -> flightDetails.isNotEmpty() }
            .c { TimelineMapper.toListItems(it) }
            .b { timeline.set(it) }
            .f(),
            repository.errors()
            .b { Log.e(javaClass.simpleName, "Flight Timeline error: $it") }
            .b { it.printStackTrace() }
            .b { }
            .f())
    }
}
