/*
 * Opens the special information dialog from an activity. It wraps the title, conditions and
 * list-mode flag in a SpecialInformationInputModel, stores it in the fragment arguments under the
 * key the dialog reads back, and shows it with the activity's support fragment manager.
 */
@file:JvmName("SpecialInformationDialogKt")

package de.quarevio.aidu.customdialogs.specialinformationdialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialCondition
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialInformationInputModel

/**
 * This must equal the key that SpecialInformationDialog passes to getParcelable.
 */
private const val KEY_SPECIAL_INFORMATION_CONTENT = "key_special_information_content"

private const val TAG = "special_information_dialog_tag"

/**
 * Shows a SpecialInformationDialog with the given title and conditions
 */
fun AppCompatActivity.showSpecialInformationDialog(
    title: String,
    conditions: List<SpecialCondition>,
    isListviewMode: Boolean = true
) {
    SpecialInformationDialog().apply {
        arguments = bundleOf(
            KEY_SPECIAL_INFORMATION_CONTENT to SpecialInformationInputModel(title, conditions, isListviewMode)
        )
    }.show(supportFragmentManager, TAG)
}
