/*
 * Maps each baggage config emission to a BookingBaggageInformationViewModel built from its
 * baggageInfo and baggage values. It then publishes the result into baggageInformationViewModel,
 * the observable field that holds the model for this screen.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.debugger.baggageConfigProvider
import de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel

class BookingBaggageInformationPresenter : AutoDisposableViewModel() {
    val baggageInformationViewModel: ObservableField<BookingBaggageInformationViewModel> = ObservableField()

    init {
        baggageConfigProvider()
            .map { config -> BookingBaggageInformationViewModel(baggageInformation = config.baggageInfo, baggage = config.baggage) }
            .into(baggageInformationViewModel)
            .attach()
    }
}
