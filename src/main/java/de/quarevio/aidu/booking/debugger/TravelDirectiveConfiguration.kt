/*
 * Holds a travel directive's display texts, with the introduction pre-rendered.
 */
package de.quarevio.aidu.booking.debugger

import android.text.Spanned

data class TravelDirectiveConfiguration(
    val title: String,
    val introduction: Spanned,
    val linktext: String,
    val description: String
)
