/*
 * Loads the customer support phone number and service text by key from a texts data source and
 * publishes them as a CustomerSupportViewModel, falling back to bundled strings for any key that
 * is missing. The host supplies the dialing behaviour through setStartCallAction.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appResources

class CustomerSupportPresenter : AutoDisposableViewModel() {

    companion object {
        private const val SUPPORT_NUMBER_KEY = "service-info.serviceNumber"
        private const val SUPPORT_HOURS_KEY = "service-info.serviceText"
    }

    private val textsByKeysDataSource = TextsByKeysDataSource()
    /**
     * The view model's lambda reads this only when it is invoked, so setStartCallAction must be
     * called before a call is started, or the lateinit access throws.
     */
    private lateinit var startCallAction: (number: String) -> Unit
    val viewModel = ObservableField(CustomerSupportViewModel())

    init {
        // Only the first element of each emission is read, as the map from key to text.
        textsByKeysDataSource.observe().map { it.first() }
                .doOnNext { keyValuePairs ->
                    viewModel.set(
                        CustomerSupportViewModel(
                            number = keyValuePairs[SUPPORT_NUMBER_KEY]
                                    ?: appResources().getString(R.string.customer_support_fallback_number),
                            serviceInfoText = keyValuePairs[SUPPORT_HOURS_KEY]
                                    ?: appResources().getString(R.string.customer_support_fallback_conditions_text),
                            startCallAction = { number -> startCallAction(number) }
                        )
                    )
                }.attach()

        textsByKeysDataSource.request(
            listOf(SUPPORT_NUMBER_KEY, SUPPORT_HOURS_KEY)
        )
    }

    fun setStartCallAction(action: (String) -> Unit) {
        startCallAction = action
    }
}
