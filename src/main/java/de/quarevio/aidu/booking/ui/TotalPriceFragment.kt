/*
 * Gives PresenterFragment the total price layout and a BillingPresenter obtained through
 * ViewModelProvider. It declares no FRAGMENT_TAG, unlike the other fragments here.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BillingPresenter
import de.quarevio.core.base.PresenterFragment

class TotalPriceFragment : PresenterFragment<BillingPresenter>() {

    override val layoutRes = R.layout.fragment_total_price

    /**
     * The factory runs only when this fragment's ViewModelStore holds no BillingPresenter yet.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return BillingPresenter() as T
            }
        }).get(BillingPresenter::class.java)
    }

}
