/*
 * Shows flight details through a presenter that ViewModelProviders supplies, so the presenter
 * outlives configuration changes. The presenter is built from the booking key stored in this
 * fragment's arguments.
 */
package de.quarevio.flightdetails.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.annotation.LayoutRes

import de.quarevio.core.base.PresenterFragment
import de.quarevio.core.extensions.getBundledString
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.ui.presenter.OffersFlightDetailsPresenter

class OffersFlightDetailsFragment : PresenterFragment<OffersFlightDetailsPresenter>() {

    @LayoutRes
    override val layoutRes = R.layout.fragment_aidu_flight_details

    override var trackingScreenName = "sc_unknown"

    override val presenter by lazy {
        // A custom factory is needed because the presenter's constructor takes an argument. The
        // factory runs only when no presenter is already stored for this fragment.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel?> create(aClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return OffersFlightDetailsPresenter(getBundledString("key_booking")) as VM
            }
        }).get(OffersFlightDetailsPresenter::class.java)
    }

}
