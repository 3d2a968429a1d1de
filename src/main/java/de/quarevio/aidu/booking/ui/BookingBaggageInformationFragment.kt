/*
 * Shows the baggage information layout backed by a presenter that ViewModelProvider keeps in this
 * fragment's store, so the same presenter survives recreation of the view.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingBaggageInformationPresenter
import de.quarevio.core.base.PresenterFragment

class BookingBaggageInformationFragment : PresenterFragment<BookingBaggageInformationPresenter>() {

    /**
     * Lazy, so the store lookup happens on first access rather than while the fragment is being
     * constructed.
     */
    override val presenter: BookingBaggageInformationPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BookingBaggageInformationPresenter() as T
            }
        }).get(BookingBaggageInformationPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_booking_baggage_information
}
