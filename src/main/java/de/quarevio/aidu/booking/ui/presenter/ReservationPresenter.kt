/*
 * Builds the view model for the first configured reservation and reports its on/off toggle to the
 * shared booking session. The current reservation type starts as the session's value and is
 * overwritten by each configuration emission. The toggle callback publishes that stored type, and
 * the info callback opens a dialog from the view's activity.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.debugger.ReservationsConfiguration
import de.quarevio.aidu.booking.debugger.reservationConfigProvider
import de.quarevio.aidu.booking.models.app.ReservationType
import de.quarevio.aidu.booking.models.converters.toViewModel
import de.quarevio.aidu.booking.ui.reservationstepsdialog.showReservationInfoDialog
import de.quarevio.aidu.booking.viewmodels.ReservationViewModel
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import io.reactivex.Observable

class ReservationPresenter : AutoDisposableViewModel() {

    private val configProvider: Observable<ReservationsConfiguration> = reservationConfigProvider()

    /**
     * The session's reservation type must already hold a value when this presenter is created, or
     * `!!` throws a NullPointerException.
     */
    private var currentReservationType: ReservationType =
        BookingSession.ReservationData.reservationType.value!!

    val viewModel: ObservableField<ReservationViewModel> = ObservableField()

    init {
        configProvider
            .map { config -> config.reservations.first() }
            .map { reservation ->
                currentReservationType = reservation.type
                reservation.toViewModel(
                    false,
                    ::onReservationStatusChanged,
                    ::onShowReservationInfo
                )
            }
            .into(viewModel)
            .attach()
    }

    private fun onReservationStatusChanged(status: Boolean) {
        // A toggle of true publishes the stored reservation type, and false publishes
        // NoReservationSelected.
        BookingSession.ReservationData.reservationType.onNext(
            if (status) currentReservationType else ReservationType.NoReservationSelected
        )
    }

    private fun onShowReservationInfo(view: View, reservationType: String) {
        // If no activity is found for the view, no dialog is shown.
        view.findActivity()?.showReservationInfoDialog(reservationType)
    }

}
