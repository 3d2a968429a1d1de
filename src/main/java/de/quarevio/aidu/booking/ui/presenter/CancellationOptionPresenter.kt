/*
 * Builds a cancellation-option view model from each emission of the cancellation-option
 * configuration stream and hands it to the bindable field.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.debugger.CancellationOptionConfiguration
import de.quarevio.aidu.booking.debugger.cancellationOptionConfigProvider
import de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel

import io.reactivex.Observable

class CancellationOptionPresenter : AutoDisposableViewModel() {
    private val configProvider: Observable<CancellationOptionConfiguration> = cancellationOptionConfigProvider()
    /**
     * Created without an initial value, so it holds null until something sets it.
     */
    val viewModel: ObservableField<CancellationOptionViewModel> = ObservableField()

    init {
        // Passes the configuration's seven properties positionally, so their order must match the
        // CancellationOptionViewModel constructor.
        configProvider.doOnNext {
            CancellationOptionViewModel(
                    it.title,
                    it.text,
                    it.cancellationItems,
                    it.promoName,
                    it.fee,
                    it.feeInEuro,
                    it.included).into(viewModel)
        }.attach()
    }
}
