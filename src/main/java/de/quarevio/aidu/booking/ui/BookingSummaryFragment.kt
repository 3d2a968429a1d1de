/*
 * Shows the booking summary layout with a presenter fetched lazily from this fragment's
 * ViewModelStore, so recreating the view after a rotation reuses the same presenter instance. The
 * companion holds a fixed tag.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter
import de.quarevio.core.base.PresenterFragment

class BookingSummaryFragment : PresenterFragment<BookingSummaryPresenter>() {

    override val layoutRes = R.layout.fragment_booking_summary_activity

    override val presenter: BookingSummaryPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Runs only when no presenter is stored yet.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BookingSummaryPresenter() as T
            }
        }).get(BookingSummaryPresenter::class.java)
    }


    companion object {
        const val FRAGMENT_TAG = "BOOKING_SUMMARY_FRAGMENT"
    }

}
