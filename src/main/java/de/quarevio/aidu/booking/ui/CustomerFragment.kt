/*
 * Binds the customer form layout to a CustomerInputFormPresenter, exposed to the base
 * PresenterFragment through presenter and layoutRes.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter
import de.quarevio.core.base.PresenterFragment

class CustomerFragment : PresenterFragment<CustomerInputFormPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "CUSTOMER_FRAGMENT"
    }

    /**
     * The anonymous factory returns a new CustomerInputFormPresenter whatever class is requested;
     * ViewModelProvider calls it only when no presenter is stored for this fragment yet.
     */
    override val presenter: CustomerInputFormPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return CustomerInputFormPresenter() as VM
            }
        }).get(CustomerInputFormPresenter::class.java)
    }
    override val layoutRes: Int = R.layout.fragment_customer_form
}
