/*
 * Defines the title and validity that every condition shown in the dialog must supply.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model

interface SpecialCondition {
    val isValid: Boolean
    val title: String
}
