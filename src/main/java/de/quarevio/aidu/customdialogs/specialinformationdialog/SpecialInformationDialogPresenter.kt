/*
 * Turns the dialog's input model into display state: the title becomes HTML-parsed spanned text,
 * and each condition becomes one list item bound to the condition item layout.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog

import android.content.DialogInterface
import android.text.Spanned
import de.quarevio.aidu.customdialogs.R
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialInformationInputModel
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.DialogPresenter
import de.quarevio.list.adapter.ListItem

/**
 * This presenter manages the special information dialog
 */
class SpecialInformationDialogPresenter(
    params: SpecialInformationInputModel
) : DialogPresenter(true) {

    /**
     * Confirm and cancel behave the same; each only dismisses the dialog.
     */
    override val onConfirm: DialogInterface.() -> Unit = { dismiss() }

    override val onCancel: DialogInterface.() -> Unit = { dismiss() }

    /**
     * Computed once from the list-mode flag and shared by every item, so all markers are shown or
     * hidden together.
     */
    private val isListItemMarkerVisible = params.isListMode.toVisibility()

    val titleSpanText: Spanned = params.title.toHtmlSpanned()

    /**
     * Item ids are list positions, so the third condition gets id 2. Conditions are not filtered
     * by isValid here, so invalid ones are listed too.
     */
    val conditionItems: List<ListItem> = params.conditions.mapIndexed { index, condition ->
        ListItem(
            index,
            R.layout.special_condition_item,
            SpecialConditionItemViewModel(condition.title, isListItemMarkerVisible)
        )
    }
}
