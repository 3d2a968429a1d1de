/*
 * Builds the booking terms text that sits beside an acceptance checkbox, and keeps the session's
 * terms validity in step with it. Three configuration providers and two session selections are
 * combined, and each emission yields a new BookingTermsViewModel with a description string and a
 * map from span text to click handler, which is written into the observable field. The checkbox
 * publishes its checked state to BookingSession.BookingTermsData.isValid, and each local
 * validation signal republishes the current model's validity and shows or clears its error.
 * Clicked spans open a web view dialog or the reservation info dialog through the clicked view's
 * activity.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.BaggageConfiguration
import de.quarevio.aidu.booking.debugger.TermsConfiguration
import de.quarevio.aidu.booking.debugger.TransferOptionsConfiguration
import de.quarevio.aidu.booking.debugger.bookingTermsConfigProvider
import de.quarevio.aidu.booking.debugger.baggageConfigProvider
import de.quarevio.aidu.booking.debugger.transferOptionsConfigProvider
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.models.app.ReservationType
import de.quarevio.aidu.booking.ui.reservationstepsdialog.showReservationInfoDialog
import de.quarevio.aidu.booking.viewmodels.BookingTermsViewModel
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel
import de.quarevio.core.extensions.addIf
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getString
import io.reactivex.rxkotlin.Observables

class BookingTermsPresenter : AutoDisposableViewModel() {

    private val termsConfigProvider = bookingTermsConfigProvider()
    private val transfersConfigProvider = transferOptionsConfigProvider()
    private val baggageConfigProvider = baggageConfigProvider()

    /**
     * One instance is created here and handed to every rebuilt BookingTermsViewModel; ticking or
     * unticking it writes isChecked straight into the session's terms validity subject.
     */
    private val termsCheckboxViewModel = CheckboxViewModel(
            onCheckedChanged = { _, isChecked ->
                BookingSession.BookingTermsData.isValid.onNext(isChecked)
            }
    )

    /**
     * Stays null until combineLatest has received at least one value from every one of its five
     * sources.
     */
    val viewModel = ObservableField<BookingTermsViewModel>()

    init {
        // Rebuilds the terms text and its clickable spans whenever a config or a user selection changes
        val agbObservable = Observables.combineLatest(
                termsConfigProvider,
                transfersConfigProvider,
                baggageConfigProvider,
                BookingSession.TransfersData.userSelection,
                BookingSession.ReservationData.reservationType,
                { terms: TermsConfiguration,
                  transfers: TransferOptionsConfiguration,
                  baggage: BaggageConfiguration,
                  transfersSelection: RadioGroupSelectionType,
                  reservation: ReservationType ->
                    val selectedTransfer = transfersSelection == RadioGroupSelectionType.Yes && transfers.isIbeTransferAvailable
                    // Baggage terms are added whenever the baggage configuration has any entries;
                    // no user selection is checked for baggage.
                    val selectedBaggage = baggage.baggage.isNotEmpty()
                    // Any reservation type counts as selected except the two types that mean no
                    // reservation.
                    val selectedReservation = reservation !in setOf(ReservationType.NoReservationSelected, ReservationType.NoReservationAvailable)
                    // For example, transfer Yes with an IBE transfer available, baggage present
                    // and no reservation gives the transfer and baggage strings joined as "a, b";
                    // with no flags set the result is an empty string.
                    val selectedTermsText = arrayListOf<String>().apply {
                        addIf(selectedTransfer, getString(R.string.terms_transfer))
                        addIf(selectedBaggage, getString(R.string.terms_baggage))
                        addIf(selectedReservation, terms.termsReservationText)
                    }.joinToString(", ")

                    // Fills the five placeholders of the terms template in this order: hints,
                    // organizer, agent, the joined optional terms, security.
                    val description = appResources().getString(
                            R.string.terms_text,
                            getString(R.string.hints),
                            getString(R.string.terms_organizer),
                            getString(R.string.terms_agent),
                            selectedTermsText,
                            getString(R.string.terms_security)
                    )

                    // The four fixed spans are always added; the transfer, baggage and reservation
                    // spans are added under the same flags that control the text above. Because
                    // toMap keeps the last value for a repeated key, two spans with equal text
                    // would leave only the later handler.
                    BookingTermsViewModel(
                            description, mutableListOf<Pair<String, (View) -> Unit>>().apply {

                        add(getString(R.string.hints) to {
                            showAgbDialog(it, getString(R.string.hints_title), terms.termsOrganizerHintsContent)
                        })
                        add(getString(R.string.terms_organizer) to {
                            showAgbDialog(it, getString(R.string.terms_organizer_title), terms.termsOrganizerContent)
                        })
                        add(getString(R.string.terms_agent) to {
                            showAgbDialog(it, getString(R.string.terms_agent_title), terms.termsAgentContent)
                        })
                        add(getString(R.string.terms_security) to {
                            showAgbDialog(it, getString(R.string.terms_security_title), terms.termsSecurityContent)
                        })
                        addIf(selectedTransfer, getString(R.string.terms_transfer) to {
                            showAgbDialog(it, getString(R.string.terms_transfer_title), terms.termsTransferContent)
                        })
                        addIf(selectedBaggage, getString(R.string.terms_baggage_span) to {
                            showAgbDialog(it, getString(R.string.terms_baggage_title), terms.termsBaggageContent)
                        })
                        addIf(selectedReservation, terms.termsReservationSpan to {
                            onShowReservationInfoDialog(it, terms.termsReservationType.typeString)
                        })

                    }.toMap(), termsCheckboxViewModel)

                }
        ).into(viewModel)
        agbObservable.attach()

        // On every validation signal the latest model is read, its isValid is pushed into the
        // session, and the error text is set when invalid or cleared with null when valid.
        BookingSession.localValidationSubject
                .map { viewModel.get()!! }
                .doOnNext {
                    BookingSession.BookingTermsData.isValid.onNext(it.isValid)
                    when (it.isValid) {
                        true -> it.showError(null)
                        false -> it.showError(getString(R.string.binding_bq_error_message))
                    }
                }.attach()
    }


    /**
     * If no activity can be found from the view, the call does nothing and no dialog is shown.
     */
    internal fun showAgbDialog(view: View, title: String, content: String) {
        view.findActivity()?.showWebViewDialog(title, content)
    }

    /**
     * Passes the configured reservation type string on to the dialog; nothing is shown when no
     * activity is found.
     */
    internal fun onShowReservationInfoDialog(view: View, reservationType: String) {
        view.findActivity()?.showReservationInfoDialog(reservationType)
    }

}
