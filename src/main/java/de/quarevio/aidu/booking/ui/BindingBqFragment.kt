/*
 * Pairs the binding layout with a presenter kept in this fragment's ViewModelStore, so a rotation
 * rebuilds the view but reuses the presenter. The companion exposes a fixed tag string.
 */
package de.quarevio.aidu.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BindingBqPresenter
import de.quarevio.core.base.PresenterFragment

class BindingBqFragment : PresenterFragment<BindingBqPresenter>() {

    override val presenter: BindingBqPresenter by lazy {
        // The factory ignores modelClass and always builds this presenter type.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BindingBqPresenter() as T
            }
        }).get(BindingBqPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_binding_bq


    companion object {
        const val FRAGMENT_TAG = "BINDING_BQ_FRAGMENT"
    }

}
