/*
 * Pairs the transfer options layout with a TransferOptionsPresenter stored in this fragment's
 * ViewModelStore. PresenterFragment receives both through the overridden presenter and layoutRes.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.TransferOptionsPresenter
import de.quarevio.core.base.PresenterFragment

class TransferOptionsFragment : PresenterFragment<TransferOptionsPresenter>() {

    companion object {
        const val FRAGMENT_TAG: String = "TRANSFER_OPTIONS_FRAGMENT"
    }

    /**
     * Resolved lazily on first access. The factory builds a TransferOptionsPresenter only if none
     * is stored.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return TransferOptionsPresenter() as T
            }
        }).get(TransferOptionsPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_transfer_options
}
