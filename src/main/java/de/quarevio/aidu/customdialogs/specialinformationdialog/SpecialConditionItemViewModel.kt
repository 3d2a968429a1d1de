package de.quarevio.aidu.customdialogs.specialinformationdialog

/**
 * One row of the special information dialog; markerVisibility shows or hides the list marker.
 */
data class SpecialConditionItemViewModel(
    val title: String,
    val markerVisibility: Int
)
