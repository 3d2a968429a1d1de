/*
 * Pairs the travel details layout with a TravelDetailsPresenter that ViewModelProvider keeps in
 * this fragment's ViewModelStore for PresenterFragment.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.TravelDetailsPresenter
import de.quarevio.core.base.PresenterFragment

class TravelDetailsFragment : PresenterFragment<TravelDetailsPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "TRAVEL_DETAILS_FRAGMENT"
    }

    /**
     * The first access stores a new TravelDetailsPresenter from the factory. Every later access
     * returns that stored instance.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return TravelDetailsPresenter() as T
            }
        }).get(TravelDetailsPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_travel_details

}
