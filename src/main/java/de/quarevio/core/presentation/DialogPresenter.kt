/*
 * Abstract view model describing a dialog. It holds a title, button labels that default to
 * R.string.ok() and R.string.cancel(), one-button and hidden-button flags, and confirm and cancel
 * callbacks that receive the DialogInterface.
 */
package de.quarevio.core.presentation

import android.content.DialogInterface

import de.quarevio.core.R
import de.quarevio.core.utils.invoke

abstract class DialogPresenter(
    val oneButtonMode: Boolean = false,
    val title: String = "",
    val confirmButton: String = R.string.ok(),
    val cancelButton: String = R.string.cancel(),
    val hideButtonsMode: Boolean = false
) : AutoDisposableViewModel() {
    abstract val onConfirm: (DialogInterface) -> Unit
    abstract val onCancel: (DialogInterface) -> Unit
}
