/*
 * Three singleton states for a yes/no choice, one of them meaning nothing is chosen.
 */
package de.quarevio.aidu.booking.models.app

sealed class RadioGroupSelectionType {
    object NoSelection: RadioGroupSelectionType()
    object Yes: RadioGroupSelectionType()
    object No: RadioGroupSelectionType()
}
