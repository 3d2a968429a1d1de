/*
 * Pairs the travellers form layout with a TravellersInputFormPresenter kept in this fragment's
 * ViewModelStore. It is the only presenter here built with a Context.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.TravellersInputFormPresenter
import de.quarevio.core.base.PresenterFragment

class TravellersFragment : PresenterFragment<TravellersInputFormPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "TRAVELLERS_FRAGMENT"
    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so the
     * first access to presenter must happen while it is attached. Once the presenter is stored,
     * later lookups skip the factory.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return TravellersInputFormPresenter(requireContext()) as T
            }
        }).get(TravellersInputFormPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_travellers_form

}
