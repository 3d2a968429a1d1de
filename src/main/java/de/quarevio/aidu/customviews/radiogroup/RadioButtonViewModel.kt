/*
 * Describes one radio button: its view id, label, optional tag and checked/enabled flags.
 */
package de.quarevio.aidu.customviews.radiogroup

data class RadioButtonViewModel(
    val id: Int,
    val label: String,
    val tag: Any? = null,
    val checked: Boolean = false,
    val enabled: Boolean = true
)
