/*
 * Shows the voucher wish form screen by giving its PresenterFragment base a layout resource and a
 * presenter obtained from a ViewModelProvider.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.VoucherWishFormPresenter
import de.quarevio.core.base.PresenterFragment

class VoucherWishFragment : PresenterFragment<VoucherWishFormPresenter>() {
    
    companion object {
        const val FRAGMENT_TAG = "VOUCHER_WISH_FRAGMENT"
    }
    
    /**
     * Built lazily on first access; the factory ignores the requested class and always returns a
     * new VoucherWishFormPresenter, which the provider keeps for this fragment.
     */
    override val presenter: VoucherWishFormPresenter by lazy { ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VoucherWishFormPresenter() as T
        }
    }).get(VoucherWishFormPresenter::class.java)
    }
    
    override val layoutRes: Int = R.layout.fragment_voucher_wish_form
}
