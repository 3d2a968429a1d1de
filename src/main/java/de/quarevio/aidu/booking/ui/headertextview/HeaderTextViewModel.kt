/*
 * Header and content texts for one view; both parts are shown unless turned off.
 */
package de.quarevio.aidu.booking.ui.headertextview

data class HeaderTextViewModel(
        val headerText: String,
        val contentText: String,
        val headerIsVisible: Boolean = true,
        val contentIsVisible: Boolean = true
)
