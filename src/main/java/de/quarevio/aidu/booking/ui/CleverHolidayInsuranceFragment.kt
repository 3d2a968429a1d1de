/*
 * Binds the booking insurance layout to a CleverHolidayInsurancePresenter, exposed to the base
 * PresenterFragment through presenter and layoutRes.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.CleverHolidayInsurancePresenter
import de.quarevio.core.base.PresenterFragment

class CleverHolidayInsuranceFragment : PresenterFragment<CleverHolidayInsurancePresenter>() {

    companion object {
        const val FRAGMENT_TAG = "BOOKING_INSURANCE_FRAGMENT"
    }

    /**
     * Created lazily and scoped to this fragment by ViewModelProvider, so the same presenter
     * survives configuration changes for as long as the fragment's ViewModelStore keeps it.
     */
    override val presenter: CleverHolidayInsurancePresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return CleverHolidayInsurancePresenter() as VM
            }
        }).get(CleverHolidayInsurancePresenter::class.java)
    }
    override val layoutRes: Int = R.layout.fragment_booking_insurance
}
