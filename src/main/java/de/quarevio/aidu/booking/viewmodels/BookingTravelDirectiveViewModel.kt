/*
 * Holds travel directive text, its span click actions and a visibility value.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View

data class BookingTravelDirectiveViewModel(
        val visibility: Int,
        val travelDirectiveText: String = "",
        val spanActionMap: Map<String, (View) -> Unit> = emptyMap()
)
