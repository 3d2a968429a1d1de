/*
 * Supplies the hotel list filter layout and a presenter taken from ViewModelProvider, so this
 * fragment keeps the same presenter instance across configuration changes.
 */
package de.jalnora.aidu.hotels.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.quarevio.core.base.PresenterFragment
import de.jalnora.aidu.R

class HotelListFilterFragment : PresenterFragment<HotelListFilterPresenter>() {

    override val presenter: HotelListFilterPresenter by lazy {

        val factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                // Ignores the requested class; the unchecked cast holds only because get below
                // asks for HotelListFilterPresenter.
                return HotelListFilterPresenter() as VM
            }
        }
        ViewModelProvider(this, factory).get(HotelListFilterPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_hotel_list_filter

    companion object {

        const val FRAGMENT_TAG = "HOTEL_LIST_FILTER_FRAGMENT"
    }
}
