/*
 * Shows the booking list by giving BaseFragment2 the list layout and a BookingListPresenter taken
 * from a ViewModelProvider, so the presenter and its loading outlive configuration changes.
 */
package de.quarevio.companion.bookinglist.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import de.quarevio.companion.bookinglist.ui.presenter.BookingListPresenter
import de.quarevio.companion.core.base.BaseFragment2
import de.quarevio.companion.core.R

class BookingListFragment : BaseFragment2() {

    val presenter: BookingListPresenter by lazy {
        // The factory ignores modelClass and always builds a BookingListPresenter; the cast holds
        // only because get asks for that same class.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return BookingListPresenter() as T
            }
        }).get(BookingListPresenter::class.java)
    }

    override fun viewModel() = presenter

    override fun layoutId() = R.layout.fragment_booking_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
