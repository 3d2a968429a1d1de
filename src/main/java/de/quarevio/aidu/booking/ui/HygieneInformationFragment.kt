/*
 * Supplies PresenterFragment with the hygiene information layout and a
 * HygieneInformationPresenter. The presenter is held in this fragment's ViewModelStore, so any
 * recreation that keeps that store reuses the same instance.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.HygieneInformationPresenter
import de.quarevio.core.base.PresenterFragment

class HygieneInformationFragment : PresenterFragment<HygieneInformationPresenter>() {

    companion object {
        const val FRAGMENT_TAG = "HYGIENE_INFORMATION_FRAGMENT"
    }

    /**
     * Built on first access. The factory runs only when the store holds no
     * HygieneInformationPresenter yet.
     */
    override val presenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return HygieneInformationPresenter() as T
            }
        }).get(HygieneInformationPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_hygiene_information
}
