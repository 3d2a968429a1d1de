/*
 * Holds a disclaimer string and the styled description text for display.
 */
package de.quarevio.aidu.hoteldescription.models.viewModels

import android.text.Spanned

data class HotelDescriptionViewModel(
    val disclaimer: String,
    val text: Spanned
)
