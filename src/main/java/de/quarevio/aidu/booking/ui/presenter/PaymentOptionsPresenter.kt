/*
 * Turns each payment-options configuration emitted by the config provider into list rows for a
 * list adapter, and keeps them in a bindable field. The subscription is set up once at
 * construction and passed to attach() on AutoDisposableViewModel, so a later emission replaces the
 * previous rows.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.PaymentOptionsConfiguration
import de.quarevio.aidu.booking.debugger.paymentOptionsConfigProvider
import de.quarevio.aidu.payment.models.app.PaymentOption
import de.quarevio.aidu.payment.models.converters.toViewModel
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.list.adapter.ListItem
import io.reactivex.Observable

class PaymentOptionsPresenter : AutoDisposableViewModel() {

    private val configProvider: Observable<PaymentOptionsConfiguration> = paymentOptionsConfigProvider()
    /**
     * Starts empty, so the bound view has a non-null list before the first configuration arrives.
     */
    val items: ObservableField<List<ListItem>> = ObservableField(emptyList())

    init {
        configProvider
            .map { config -> createPaymentOptionsList(config.paymentOptions) }
            .into(items)
            .attach()
    }

    private fun createPaymentOptionsList(paymentOptions: List<PaymentOption>): List<ListItem> {
        // The option's position is used as the row index, so three options give rows 0, 1 and 2,
        // all with the same layout.
        return paymentOptions.mapIndexed { index, option ->
            ListItem(index, R.layout.item_payment_option, option.toViewModel())
        }
    }

}
