/*
 * Shows the baggage selection screen from its layout resource and supplies its presenter. The
 * presenter is obtained through ViewModelProviders, so this fragment keeps the same
 * BaggageSelectionPresenter instance for as long as that provider retains it.
 */
package de.quarevio.aidu.payment.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.ui.presenter.BaggageSelectionPresenter
import de.quarevio.core.base.PresenterFragment

class BaggageSelectionFragment : PresenterFragment<BaggageSelectionPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "BAGGAGE_SELECTION_FRAGMENT"
    }
    override val layoutRes: Int = R.layout.fragment_baggage_selection

    override val trackingScreenName = "screen_unknown"

    override val presenter: BaggageSelectionPresenter by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The factory ignores aClass and always builds a BaggageSelectionPresenter; the
            // unchecked cast holds only because get requests that same class.
            override fun <VM : ViewModel?> create(aClass: Class<VM>): VM = BaggageSelectionPresenter() as VM
        }).get(BaggageSelectionPresenter::class.java)
    }
}
