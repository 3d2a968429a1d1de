/*
 * Displays the user data layout and supplies a UserDataPresenter, held in the fragment's ViewModel
 * store, as its view model.
 */
package de.quarevio.companion.userdata.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import de.quarevio.companion.core.R
import de.quarevio.companion.core.base.BaseFragment2
import de.quarevio.companion.userdata.ui.presenter.UserDataPresenter

class UserDataFragment : BaseFragment2() {
    override val layoutId = R.layout.fragment_user_data

    /**
     * The factory ignores the requested class and builds a UserDataPresenter; the provider calls
     * it only when no instance is stored yet.
     */
    private val presenterLazy = lazy { ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
            return UserDataPresenter() as VM
        }
    }).get(UserDataPresenter::class.java) }

    fun getPresenter() = presenterLazy.value

    override fun provideViewModel() = getPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
