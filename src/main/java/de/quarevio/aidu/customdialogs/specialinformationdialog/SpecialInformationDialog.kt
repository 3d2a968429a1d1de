/*
 * Hosts the special information dialog as a presenter-backed dialog fragment. It gives the base
 * fragment its layout and a factory that builds the presenter from the
 * SpecialInformationInputModel stored in the fragment arguments.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.customdialogs.R
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialInformationInputModel
import de.quarevio.core.base.PresenterDialogFragment

class SpecialInformationDialog : PresenterDialogFragment<SpecialInformationDialogPresenter>() {

    override val presenterProvider: () -> SpecialInformationDialogPresenter = {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                // The key must match KEY_SPECIAL_INFORMATION_CONTENT in
                // SpecialInformationDialogKt, and the !! throws if the arguments lack it.
                // ViewModelProvider reuses a stored presenter, so create runs only when this
                // fragment has none yet.
                val params = requireArguments().getParcelable<SpecialInformationInputModel>("key_special_information_content")!!
                return SpecialInformationDialogPresenter(params) as VM
            }
        }).get(SpecialInformationDialogPresenter::class.java)
    }

    @LayoutRes override val layoutRes = R.layout.special_information_dialog
}
