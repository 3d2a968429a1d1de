/*
 * Shows the data privacy layout with a presenter held in this fragment's ViewModelStore, which
 * outlives configuration changes. FRAGMENT_TAG gives a fixed string key for this screen.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingDataPrivacyPresenter
import de.quarevio.core.base.PresenterFragment

class BookingDataPrivacyFragment : PresenterFragment<BookingDataPrivacyPresenter>() {
    override val presenter: BookingDataPrivacyPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Called only when the store has no presenter of this class; the unchecked cast holds
            // because the get below asks for this same class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BookingDataPrivacyPresenter() as T
            }
        }).get(BookingDataPrivacyPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_booking_data_privacy


    companion object {
        const val FRAGMENT_TAG = "BOOKING_DATA_PRIVACY_FRAGMENT"
    }

}
