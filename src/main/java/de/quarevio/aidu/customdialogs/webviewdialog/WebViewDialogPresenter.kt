/*
 * Holds a title and content string for a one-button dialog, passing dialogTitle up as its title;
 * confirming or cancelling only dismisses the dialog.
 */
package de.quarevio.aidu.customdialogs.webviewdialog

import android.content.DialogInterface

import de.quarevio.core.presentation.DialogPresenter

data class WebViewDialogPresenter(
    val dialogTitle: String,
    val content: String
) : DialogPresenter(
    oneButtonMode = true,
    title = dialogTitle
) {
    override val onConfirm: (DialogInterface) -> Unit = { dialog ->
        dialog.dismiss()
    }

    override val onCancel: (DialogInterface) -> Unit = { dialog ->
        dialog.dismiss()
    }
}
