/*
 * Merges reservation data and a terms configuration into one view model held in an observable
 * field, whose two callbacks open web-view dialogs with agent or organizer terms. Construction
 * attaches that stream and then requests data for the reservation type. Confirm and cancel both
 * just dismiss.
 */
package de.quarevio.aidu.booking.ui.reservationstepsdialog

import android.content.DialogInterface
import android.view.View
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.datasource.ReservationInfoDataSource
import de.quarevio.aidu.booking.debugger.TermsConfiguration
import de.quarevio.aidu.booking.debugger.bookingTermsConfigProvider
import de.quarevio.aidu.booking.models.app.ReservationInfo
import de.quarevio.aidu.booking.models.converters.toViewModel
import de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.DialogPresenter
import de.quarevio.core.utils.invoke
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * As a data class, equality and hashCode depend only on reservationType.
 */
data class ReservationInfoDialogPresenter(val reservationType: String) :
    DialogPresenter(
        true,
        R.string.reservation_steps_clickable_span()
    ) {

    override val onConfirm: (dialog: DialogInterface) -> Unit = { it.dismiss() }
    override val onCancel: (dialog: DialogInterface) -> Unit = { it.dismiss() }

    private val termsConfigProvider: Observable<TermsConfiguration> =
        bookingTermsConfigProvider()

    /**
     * If no activity is found for the view, nothing is shown; inside apply the call resolves to
     * the activity's showWebViewDialog.
     */
    private fun View.showWebViewDialog(title: String, content: String) {
        findActivity()?.apply { showWebViewDialog(title, content) }
    }

    private val reservationInfoDataSource = ReservationInfoDataSource()

    val viewModel =
        ObservableField<ReservationInfoViewModel>(
            ReservationInfoViewModel()
        )
    init {
        // combineLatest emits only once both sources have emitted, then again on each later
        // emission, rebuilding the view model with the latest terms. Only the first list entry is
        // used, and first() throws on an empty list.
        Observables.combineLatest(
            reservationInfoDataSource.observe(),
            termsConfigProvider) { reservationDataList: List<ReservationInfo>, termsConfig: TermsConfiguration ->
            reservationDataList.first().toViewModel(
                { it.showWebViewDialog(R.string.terms_agent_title(), termsConfig.termsAgentContent) },
                { it.showWebViewDialog(R.string.terms_organizer_title(), termsConfig.termsOrganizerContent) })
        }.into(viewModel).attach()
        // The request is issued after the combined stream is attached in this init block.
        reservationInfoDataSource.request(reservationType)
    }
}
