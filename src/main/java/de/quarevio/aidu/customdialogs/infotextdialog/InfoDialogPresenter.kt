/*
 * Holds the dialog text and closes the dialog on both confirm and cancel.
 */
package de.quarevio.aidu.customdialogs.infotextdialog

import android.content.DialogInterface
import de.quarevio.core.presentation.DialogPresenter

data class InfoDialogPresenter(val text: String) : DialogPresenter(true) {
    /**
     * Both handlers only dismiss, so confirming and cancelling have the same effect.
     */
    override val onConfirm: (DialogInterface) -> Unit = { dialogInterface -> dialogInterface.dismiss() }
    override val onCancel: (DialogInterface) -> Unit = { dialogInterface -> dialogInterface.dismiss() }
}
