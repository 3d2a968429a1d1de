/*
 * Shows the booking terms layout and gets its presenter from ViewModelProvider. The provider
 * returns the stored instance when one exists and otherwise builds one through the inline factory.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingTermsPresenter
import de.quarevio.core.base.PresenterFragment

class BookingTermsFragment : PresenterFragment<BookingTermsPresenter>() {

    override val presenter: BookingTermsPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BookingTermsPresenter() as T
            }
        }).get(BookingTermsPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_booking_terms


    companion object {
        /**
         * A fixed string key for this screen, readable without an instance.
         */
        const val FRAGMENT_TAG = "BOOKING_TERMS_FRAGMENT"
    }

}
