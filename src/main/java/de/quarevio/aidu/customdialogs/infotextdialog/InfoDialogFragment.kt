/*
 * Shows a dialog with caller-supplied text. showInfoDialog stores the text in the fragment's
 * arguments and shows the fragment under a fixed tag. The presenter factory later reads that text
 * back to build an InfoDialogPresenter.
 */
package de.quarevio.aidu.customdialogs.infotextdialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.customdialogs.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.getBundledString

private const val KEY_INFO_DIALOG_CONTENT = "key_info_dialog_content"
private const val TAG = "info_dialog_fragment"

class InfoDialogFragment : PresenterDialogFragment<InfoDialogPresenter>() {
    /**
     * ViewModelProvider returns the presenter it already holds for this fragment if there is one,
     * so the factory and its read of the arguments run only on first creation.
     */
    override val presenterProvider: () -> InfoDialogPresenter = {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast holds because the get call below asks only for
            // InfoDialogPresenter.
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM =
                InfoDialogPresenter(getBundledString(KEY_INFO_DIALOG_CONTENT)) as VM
        }).get(InfoDialogPresenter::class.java)
    }

    override val layoutRes: Int = R.layout.info_dialog
}

fun AppCompatActivity.showInfoDialog(content: String) {
    InfoDialogFragment().apply {
        arguments = bundleOf(KEY_INFO_DIALOG_CONTENT to content)
    }.show(supportFragmentManager, TAG)
}
