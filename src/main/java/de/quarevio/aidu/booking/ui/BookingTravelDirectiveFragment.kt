/*
 * Shows the travel directive booking screen by binding the fragment_travel_directive layout to a
 * BookingTravelDirectivePresenter, which the base PresenterFragment reads through presenter and
 * layoutRes.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingTravelDirectivePresenter
import de.quarevio.core.base.PresenterFragment

class BookingTravelDirectiveFragment  : PresenterFragment<BookingTravelDirectivePresenter>() {

    companion object {
        const val FRAGMENT_TAG = "BOOKING_TRAVEL_DIRECTIVE_FRAGMENT"
    }

    /**
     * Resolved on first access; ViewModelProvider returns the presenter already stored for this
     * fragment, so the factory runs only when none exists yet.
     */
    override val presenter: BookingTravelDirectivePresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return BookingTravelDirectivePresenter(
                    "TODO: REPLACE WITH REAL KEY"
                ) as VM
            }
        }).get(BookingTravelDirectivePresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_travel_directive
}
