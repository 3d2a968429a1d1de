/*
 * Binds the reservation layout to a ReservationPresenter that ViewModelProvider keeps in this
 * fragment's ViewModelStore for PresenterFragment.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.ReservationPresenter
import de.quarevio.core.base.PresenterFragment

class ReservationFragment : PresenterFragment<ReservationPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "RESERVATION_FRAGMENT"
    }

    /**
     * lazy defers the ViewModelProvider lookup until first use. After that, every access returns
     * the same ReservationPresenter.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ReservationPresenter() as T
            }
        }).get(ReservationPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_reservation
}
