/*
 * Shows the hygiene summary from the booking config, replacing the view model on every config
 * emission and setting visibility from the config's isDataValid flag.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.debugger.bookingConfigProvider
import de.quarevio.aidu.booking.viewmodels.HygieneInformationViewModel
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.AutoDisposableViewModel

class HygieneInformationPresenter : AutoDisposableViewModel() {

    private val configProvider = bookingConfigProvider()
    val viewModel = ObservableField(HygieneInformationViewModel())
    /**
     * Starts hidden, so nothing is shown until the first config emission arrives.
     */
    override val visibility: ObservableInt = ObservableInt(View.GONE)

    init {
        configProvider.doOnNext {
                // Re-evaluated on each emission, so visibility follows the latest config.
                visibility.set(it.hygieneInformation.isDataValid.toVisibility())

                HygieneInformationViewModel(
                    hygieneSummary = it.hygieneInformation.summary
                ) into viewModel
            }.attach()
    }
}
