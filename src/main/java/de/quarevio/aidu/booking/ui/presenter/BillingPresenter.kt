/*
 * Rebuilds the bill from the billing configuration and the session's transfer, clever holiday,
 * cancellation option and voucher selections. Each new Bill updates the bound viewModel field and
 * is written back to BookingSession as currency and sum total. The chain is passed to attach()
 * from the AutoDisposableViewModel base.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.debugger.BillingConfiguration
import de.quarevio.aidu.booking.debugger.billingConfigProvider
import de.quarevio.aidu.booking.models.app.Bill
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.models.converters.toViewModel
import de.quarevio.aidu.booking.ui.common.VoucherInputStatus
import de.quarevio.aidu.booking.viewmodels.BillingViewModel
import de.quarevio.core.extensions.addIf
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class BillingPresenter : AutoDisposableViewModel() {
    private val configProvider: Observable<BillingConfiguration> = billingConfigProvider()
    
    val viewModel = ObservableField<BillingViewModel>()
    
    init {
        // Emits nothing until all five sources have emitted once; after that, any single change
        // rebuilds the whole bill.
        Observables.combineLatest(
                        configProvider,
                        BookingSession.TransfersData.userSelection,
                        BookingSession.CleverHolidayData.userSelection,
                        BookingSession.CancellationOptionData.userSelection,
                        BookingSession.GeneralBookingData.creditVoucherStatusSubject
                ) { config, transferSelection, cleverHolidaySelection, cancellationOptionSelection, voucherStatus ->
                    val priceComponents = ArrayList(config.prices).apply {
                        // Transfer and cancellation prices become price lines only for a Yes
                        // transfer selection and a true cancellation selection.
                        addIf(transferSelection == RadioGroupSelectionType.Yes, config.transferPrice)
                        addIf(cancellationOptionSelection, config.cancellationOptionPrice)
                    }
                    
                    // The clever holiday price goes in its own list, which stays empty unless that
                    // option is Yes.
                    val optionalPriceComponents = if (cleverHolidaySelection == RadioGroupSelectionType.Yes) {
                        arrayListOf(config.cleverHolidayPrice)
                    } else {
                        arrayListOf()
                    }
                    
                    // Starts from the base total and adds the transfer total and the cancellation
                    // value under the same conditions, so choosing both gives three entries.
                    val totalPriceComponents = arrayListOf<Double>().apply {
                        add(config.totalPrice)
                        addIf(transferSelection == RadioGroupSelectionType.Yes, config.totalPriceTransfer)
                        addIf(cancellationOptionSelection, config.cancellationOptionPrice.value)
                    }
                    
                    // Only a Valid voucher supplies its text; Initial, Loading and Invalid all
                    // give an empty string.
                    Bill(priceComponents, optionalPriceComponents, totalPriceComponents, (voucherStatus as? VoucherInputStatus.Valid)?.validText ?: "", config.paymentInfo)
                }.doOnNext { billing ->
                    billing.toViewModel().into(viewModel)
                    // Lets readers of BookingSession see the latest currency and sum total.
                    BookingSession.BillingData.currency = billing.paymentInfo.currency
                    BookingSession.BillingData.sumTotal.onNext(billing.sumTotal())
                }.attach()
    }
}
