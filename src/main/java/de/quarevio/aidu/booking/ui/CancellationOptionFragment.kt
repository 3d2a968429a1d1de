/*
 * Binds the cancellation option layout to a CancellationOptionPresenter for the base
 * PresenterFragment; unlike the sibling fragments it declares no FRAGMENT_TAG.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.CancellationOptionPresenter
import de.quarevio.core.base.PresenterFragment

class CancellationOptionFragment : PresenterFragment<CancellationOptionPresenter>() {

    /**
     * The factory ignores aClass and always builds a CancellationOptionPresenter, so the unchecked
     * cast matches only the get call below.
     */
    override val presenter: CancellationOptionPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return CancellationOptionPresenter() as VM
            }
        }).get(CancellationOptionPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_cancellation_option
}
