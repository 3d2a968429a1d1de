/*
 * Supplies PresenterFragment with the payment options layout and a PaymentOptionsPresenter kept in
 * this fragment's ViewModelStore.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.PaymentOptionsPresenter
import de.quarevio.core.base.PresenterFragment

class PaymentOptionsFragment : PresenterFragment<PaymentOptionsPresenter>() {

    companion object {
        const val FRAGMENT_TAG: String = "PAYMENT_OPTIONS_FRAGMENT"
    }

    /**
     * get() returns the stored PaymentOptionsPresenter if one exists. Otherwise the anonymous
     * factory creates one with no arguments, and the provider stores it for later lookups.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return PaymentOptionsPresenter() as T
            }
        }).get(PaymentOptionsPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_payment_options
}
