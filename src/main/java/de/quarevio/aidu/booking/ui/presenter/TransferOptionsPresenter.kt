/*
 * Runs the transfer step of a booking: it combines the transfer-options and offer configuration
 * streams into list items, keeps the first item's TransferOptionsViewModel for validation, and
 * writes selection and error state into the shared BookingSession. A local validation request
 * validates that view model, then sets or clears the transfer error text from
 * TransfersData.isValid. Server errors for the two transfer fields go into the same error field.
 * When validation finishes, revenue and transfer-selection events are tracked from
 * BookingSessionLiveData, whose offer, billing, hotels and transfer configs are read with !! and
 * so must be set by then.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.widget.RadioGroup

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.BillingConfiguration
import de.quarevio.aidu.booking.debugger.offerProvider
import de.quarevio.aidu.booking.debugger.transferOptionsConfigProvider
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.models.app.toRadioGroupSelectionType
import de.quarevio.aidu.booking.ui.presenter.converter.createTransferListItems
import de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel
import de.quarevio.aidu.booking.getOfferParamsTrackingMap
import de.quarevio.core.extensions.equalsAny
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.toRx
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getString
import de.quarevio.list.adapter.ListItem
import de.quarevio.tracking.adjust.AdjustTrackingEvents
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class TransferOptionsPresenter : AutoDisposableViewModel() {

    private val transferConfigProvider = transferOptionsConfigProvider()
    private val offersConfigProvider = offerProvider()

    /**
     * Filled from the first list item only when the combined stream emits a non-empty list whose
     * first item is a TransferOptionsViewModel, so validate() does nothing before that.
     */
    private val transferOptionsViewModel = ObservableField<TransferOptionsViewModel>()

    override fun isInternallyValid(): Observable<Boolean> = transferOptionsViewModel.toRx().flatMap { it.isValid() }

    val items = ObservableField<List<ListItem>>()

    init {
        // Runs again whenever either config stream emits; each run rebuilds items and, through the
        // filter and map below, replaces transferOptionsViewModel with the view model of the new
        // first item.
        Observables.combineLatest(
                transferConfigProvider,
                offersConfigProvider
        ) { transferOptionsConfiguration, offersConfiguration ->

            BookingSession.TransfersData.isUltTransfer = transferOptionsConfiguration.isUltTransferAvailable
            // Falls back to "0" when the configuration has no IBE transfer.
            BookingSession.TransfersData.ibeTransferId = transferOptionsConfiguration.ibeTransfer?.offerId ?: "0"

            val isOwnArrival = offersConfiguration.offer.arrivalMode == ArrivalMode.OwnArrival
            // If no transfer is included for this arrival mode, the shared selection is forced to
            // No; otherwise the existing selection is kept.
            if (!transferOptionsConfiguration.isAnyTransferIncluded(isOwnArrival)) {
                BookingSession.TransfersData.userSelection.onNext(RadioGroupSelectionType.No)
            }

            createTransferListItems(
                isOwnArrival,
                this::onTransferOptionSelectionChange,
                transferOptionsConfiguration.ultTransfer,
                transferOptionsConfiguration.ibeTransfer,
                transferOptionsConfiguration.isIbeTransferAvailable,
                transferOptionsConfiguration.isTransferAvailable,
                transferOptionsConfiguration.isUltTransferAvailable,
                transferOptionsConfiguration.pricePerPerson
            )
        }
                .into(items)
                .filter { items.get()!!.isEmpty().not() && it.first().viewModel is TransferOptionsViewModel }
                .map { it.first().viewModel as TransferOptionsViewModel }
                .doOnNext { transferOptionsViewModel.set(it) }.attach()

        // Each local validation request first calls triggerValidation(), then switches to
        // TransfersData.isValid, whose result drives the error text below.
        BookingSession.localValidationSubject
                .doOnNext { triggerValidation() }
                .flatMap { BookingSession.TransfersData.isValid }
                .doOnNext {
                    // true clears the error so the view shows none, and false sets the localized
                    // transfer error message.
                    when (it) {
                        true -> BookingSession.TransfersData.transferOptionsError.set(null)
                        false -> BookingSession.TransfersData.transferOptionsError.set(getString(R.string.transfer_error_message))
                    }
                }.attach()


        // Only server errors for "bookIbeTransfer" or "ulttransferselect" pass, and the message in
        // the pair's second value is shown in the same field that local validation writes.
        BookingSession.validationErrorsSubject
                .filter { (field, _) -> field.equalsAny("bookIbeTransfer", "ulttransferselect") }
                .doOnNext { BookingSession.TransfersData.transferOptionsError.set(it.second) }.attach()

        BookingSession.validationFinishedSubject
                .doOnNext {
                    // Both get()!! calls throw if the offer or billing config is unset when
                    // validation finishes.
                    val offer = BookingSessionLiveData.offersConfig.get()!!.offer
                    val billingConfig = BookingSessionLiveData.billingConfig.get()!!
                    trackTravelRevenue(offer, billingConfig)
                    trackSelectedTransferEvent(offer, billingConfig)
                }.attach()

        // Subscribes to isValid() with an empty handler so that its stream stays active until the
        // presenter is disposed through attach().
        isValid()
                .doOnNext { }.attach()
    }

    /**
     * Given to createTransferListItems as the radio-group callback; the checked id becomes a
     * RadioGroupSelectionType and is pushed to the shared selection subject.
     */
    fun onTransferOptionSelectionChange(radioGroup: RadioGroup, id: Int) {
        BookingSession.TransfersData.userSelection.onNext(id.toRadioGroupSelectionType())
    }

    override fun validate() {
        transferOptionsViewModel.get()?.validate()
    }

    // region TRACK EVENTS
    private fun trackTravelRevenue(offer: Offer, billingConfig: BillingConfiguration) {
        // Sends the total price, hotel id, booking key and billing currency to Adjust.
        AdjustTrackingEvents.trackTravelRevenueWithAdjust(
                appContext(),
                offer.totalPrice,
                offer.hotelId,
                offer.bookingKey,
                billingConfig.paymentInfo.currencyCode
        )
        // The hotel name comes from the first hotel in hotelsConfig, so an empty hotel list or an
        // unset config throws here.
        GoogleAnalyticsEvents.trackTravelRevenue(
                bookingKey = offer.bookingKey,
                hotelId = offer.hotelId.toString(),
                hotelName = BookingSessionLiveData.hotelsConfig.get()!!.hotels.first().name,
                isOwnArrival = offer.arrivalMode == ArrivalMode.OwnArrival,
                totalPrice = offer.totalPrice,
                currencyCode = billingConfig.paymentInfo.currencyCode)
    }

    /**
     * Tracks only when the transfer box was shown. Without a ULT transfer the transfer counts as
     * booked; with one it counts only if the user chose Yes. For example, a ULT transfer with
     * selection No sends just trackTransferIsBooked(false), and mParticle is sent only in booked
     * cases.
     */
    private fun trackSelectedTransferEvent(offer: Offer, billingConfig: BillingConfiguration) = when {
        BookingSession.TransfersData.transferIsShown -> {
            if (!BookingSessionLiveData.transferOptionsConfig.get()!!.isUltTransferAvailable) {
                // No ULT transfer available -> the transfer counts as booked
                GoogleAnalyticsEvents.trackTransferIsBooked(true)
                MparticleTrackingEvents.trackBookingTransferSelected(offer.getOfferParamsTrackingMap(), billingConfig.totalPriceTransfer).track()
            } else if (BookingSession.TransfersData.userSelection.value == RadioGroupSelectionType.Yes) {
                GoogleAnalyticsEvents.trackTransferIsBooked(true)
                MparticleTrackingEvents.trackBookingTransferSelected(offer.getOfferParamsTrackingMap(), billingConfig.totalPriceTransfer).track()
            } else {
                GoogleAnalyticsEvents.trackTransferIsBooked(false)
            }
        }
        else -> {
        } // no transfer box is shown then no tracking
    }
    // endregion
}
