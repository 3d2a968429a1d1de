/*
 * Builds the baggage selection screen state and keeps a total cost text for the chosen baggage.
 * One subscription maps each config from baggageConfigProvider into a
 * TravellerBaggageListViewModel stored in viewModel. A second subscription listens on the shared
 * PaymentSession change subject and re-sums the selected prices of all travellers into
 * baggageCostText. Both subscriptions are passed to attach.
 */
package de.quarevio.aidu.payment.ui.presenter

import android.databinding.ObservableField

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.baggageConfigProvider
import de.quarevio.aidu.payment.PaymentSession
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageListViewModel
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.appResources

class BaggageSelectionPresenter : AutoDisposableViewModel() {

    val viewModel = ObservableField<TravellerBaggageListViewModel>()

    /**
     * Shows the formatted zero amount until the first change signal is handled.
     */
    val baggageCostText = ObservableField<String>(appResources().getString(R.string.additional_services_cost,
                            printAsCurrency(0.0)))

    init {
        attach(baggageConfigProvider()
                .map {
                    val headerText = appContext().getString(R.string.additional_service_header)
                    val infoText = appContext().getString(R.string.additional_service_info, it.baggageInfo)
                    // Each traveller gets its own input model, and all of them share the same
                    // baggage option list.
                    val travellerBaggageInputViewModels = it.travellers.map { personWithBaggage ->
                        TravellerBaggageInputViewModel(
                                traveller = personWithBaggage,
                                baggageOptions = it.baggage
                        )
                    }
                    // The last argument records whether any baggage options exist.
                    TravellerBaggageListViewModel(headerText, infoText, travellerBaggageInputViewModels, it.baggage.isNotEmpty())
                }
                .into(viewModel))
        attach(PaymentSession.BaggageData.baggageSelectionChange
                .doOnNext {
                    // For example, selected prices 15.0 and 25.0 sum to 40.0, which is then
                    // formatted by printAsCurrency.
                    var sue = 0.0
                    // Relies on the first subscription having set viewModel before a change signal
                    // is handled.
                    val orderEventListViewModel = viewModel.get()!!
                    orderEventListViewModel.baggageViewModelList.forEach {
                        sue += it.selectedBaggagePrice
                    }
                    baggageCostText.set(appResources().getString(R.string.additional_services_cost, printAsCurrency(sue)))
                })
    }
}
