/*
 * Holds the observable state a view binds to for one booking's accommodation: a header item, a
 * details view model and a list visibility flag. An interactor built for the booking id supplies
 * details. Each result is checked for emptiness, and its first entry is mapped to both the header
 * and the view model. A separate query over stored documents for the same booking sets the list to
 * GONE when it returns no rows and VISIBLE otherwise. The init block sets the retry action,
 * subscribes to both sources and then requests the first load.
 */
package de.quarevio.companion.accommodationdetails.presenter

import android.databinding.ObservableField
import android.view.View

import de.quarevio.companion.accommodationdetails.interactor.AccommodationDetailsInteractor
import de.quarevio.companion.accommodationdetails.mapper.AccommodationDetailsMapper
import de.quarevio.companion.accommodationdetails.ui.viewmodel.AccommodationDetailsViewModel
import de.quarevio.companion.app.actions.AppActions
import de.quarevio.companion.bookinglist.ui.viewmodel.AccommodationHeaderItem
import de.quarevio.companion.core.database.ModelQuery
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.tracking.events.details.PageViewTracker
import de.quarevio.companion.core.utils.AndroidContextHolder
import de.quarevio.companion.data.database.documents.Document2
import de.quarevio.companion.data.database.documents.DocumentMetaData_Table
import de.quarevio.companion.documents.data.model.source.DocumentSource
import de.quarevio.companion.net.models.accommodation.AccommodationPayload
import de.quarevio.companion.net.models.common.ImageSize

class AccommodationDetailsPresenter(private val bookingId: Int) : ErrorLayoutPresenter() {

    val accommodationDetails: ObservableField<AccommodationDetailsViewModel> = ObservableField()

    /**
     * Starts as GONE, so the list stays hidden until the document query reports at least one row.
     */
    val listVisibility: ObservableField<Int> = ObservableField(View.GONE)

    val headerItem = ObservableField<AccommodationHeaderItem>()

    private val interactor = AccommodationDetailsInteractor(bookingId)

    // Documents of this booking whose type matches the document source's type
    private val documents = ModelQuery(Document2::class.java, {
        // Both conditions use this presenter's bookingId, so the query stays tied to one booking
        // for the presenter's lifetime.
        com.raizlabs.android.dbflow.d.e_2.a(it,
                com.raizlabs.android.dbflow.d.c_2.a(
                        com.raizlabs.android.dbflow.d.d_2.a(DocumentMetaData_Table.booking_id, bookingId),
                        com.raizlabs.android.dbflow.d.d_2.a(DocumentMetaData_Table.type, DocumentSource.documentType())))
    })

    /**
     * The same payload instance serves the initial load and the retry action, so a retry repeats
     * the identical request.
     */
    private val payload = AccommodationPayload(bookingId, ImageSize())

    /**
     * The subscriptions are registered before loadDetails is called, so the first result reaches
     * them. The emptiness check comes ahead of first(), which throws on an empty list.
     */
    init {
        // Initialize base components
        setRetryAction { interactor.loadDetails(payload) }
        loadDataSource(interactor)

        // Subscribe to property updates
        disposables.a(
                interactor.observeDetails()
                        .a { !it.isEmpty() }
                        .c { it.first() }
                        .b { headerItem.set(AccommodationDetailsMapper.toHeaderItem(it)) }
                        .b { accommodationDetails.set(AccommodationDetailsMapper.toViewModel(it, AndroidContextHolder.context)) }
                        .f(),
                documents.observe()
                        .b { listVisibility.set(if (it.isEmpty()) View.GONE else View.VISIBLE) }
                        .f()
        )

        // load initial data
        interactor.loadDetails(payload)
    }

    /**
     * Opens the description for this presenter's booking and then records a page view; the View
     * parameter gives it the shape of a click handler.
     */
    fun onDetailsClick(view: View) {
        AppActions.instance().showAccommodationDescription(bookingId)
        PageViewTracker().track()
    }

}
