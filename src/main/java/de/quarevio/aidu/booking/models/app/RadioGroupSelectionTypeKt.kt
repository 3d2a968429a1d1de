/*
 * Maps the resource id of the yes or no option to its selection state; every other Int, including
 * -1, yields NoSelection.
 */
@file:JvmName("RadioGroupSelectionTypeKt")

package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.booking.R

fun Int.toRadioGroupSelectionType(): RadioGroupSelectionType =
    when (this) {
        R.id.yesNoRadioGroup_yesOption -> RadioGroupSelectionType.Yes
        R.id.yesNoRadioGroup_noOption -> RadioGroupSelectionType.No
        else -> RadioGroupSelectionType.NoSelection
    }
