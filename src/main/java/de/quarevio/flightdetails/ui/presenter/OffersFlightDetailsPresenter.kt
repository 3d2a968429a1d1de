/*
 * Requests flight details for one booking key as soon as the presenter is created. It maps each
 * emitted result to list items and publishes them in an observable field. The error layout state
 * follows the data source.
 */
package de.quarevio.flightdetails.ui.presenter

import androidx.databinding.ObservableField

import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.core.utils.ContextProvider
import de.quarevio.flightdetails.models.converters.toListItem
import de.quarevio.list.adapter.ListItem

class OffersFlightDetailsPresenter(val bookingKey: String) : ErrorLayoutPresenter() {

    private val flightDetailsDataSource = OffersFlightDetailsDataSource(bookingKey)
    val items = ObservableField<List<ListItem>>(emptyList())

    init {
        setErrorLayoutRetryAction(this::fetchFlightDetailsData)
        setDataSourceForErrorLayoutStateManagement(flightDetailsDataSource, items)
        subscriptions.add(
            flightDetailsDataSource
                .observe()
                .map { items -> items.first() }
                .map { it.toListItem(ContextProvider.provideContext()) }
                .doOnNext(items::set)
                .subscribe()
        )
        fetchFlightDetailsData()
    }

    private fun fetchFlightDetailsData() {
        flightDetailsDataSource.request(bookingKey)
    }

}
