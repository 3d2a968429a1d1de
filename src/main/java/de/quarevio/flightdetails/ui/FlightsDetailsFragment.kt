/*
 * Shows flight details through a presenter built from this fragment's arguments, which the hosting
 * activity copies from its launch intent. The companion holds the extra keys and the request code
 * shared with the activity and its callers. The booking key is read under a literal name instead.
 */
package de.quarevio.flightdetails.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.core.base.PresenterFragment
import de.quarevio.core.extensions.getBundledBoolean
import de.quarevio.core.extensions.getBundledDouble
import de.quarevio.core.extensions.getBundledString
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.ui.presenter.FlightsDetailsPresenter

class FlightsDetailsFragment : PresenterFragment<FlightsDetailsPresenter>() {
    /**
     * ViewModelProvider keeps the presenter across configuration changes, so the factory runs only
     * when this fragment's store holds no presenter yet. Later changes to the arguments do not
     * reach a presenter that already exists.
     */
    override val presenter: FlightsDetailsPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return FlightsDetailsPresenter(
                    getBundledString("key_booking"),
                    getBundledDouble(KEY_OFFER_PRICE),
                    getBundledDouble(KEY_INITIAL_OFFER_PRICE),
                    getBundledBoolean(KEY_ALTERNATE_FLIGHT_AVAILABLE),
                    getBundledBoolean(KEY_SHOW_ALTERNATE_FLIGHT)
                ) as VM
            }
        }).get(FlightsDetailsPresenter::class.java)
    }

    override
    val layoutRes: Int = R.layout.fragment_flight_details

    companion object {
        const val KEY_OFFER_PRICE = "KEY_OFFER_PRICE"
        const val KEY_INITIAL_OFFER_PRICE = "KEY_INITIAL_OFFER_PRICE"
        const val KEY_ALTERNATE_FLIGHT_AVAILABLE = "KEY_ALTERNATE_FLIGHT_AVAILABLE"
        const val KEY_SHOW_ALTERNATE_FLIGHT = "KEY_SHOW_ALTERNATE_FLIGHT"
        const val EXTRA_ALTERNATE_FLIGHT_OFFER_DETAILS = "EXTRA_ALTERNATE_FLIGHT_OFFER_DETAILS"
        /**
         * Callers compare against this request code when the screen was opened for a result.
         */
        const val REQUEST_CODE_FLIGHT_DETAILS_RESULT = 1002
        const val EXTRA_ALTERNATE_FLIGHT_VACANCY_DATA = "EXTRA_ALTERNATE_FLIGHT_VACANCY_DATA"
    }

    override val trackingScreenName: String = "Flight_Details"
}
