/*
 * Holds one reservation step's title, image URL and four texts, with visibilities derived from
 * whether each string is empty.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.core.extensions.toVisibility

data class ReservationStepViewModel(
    val title: String = "",
    val imageUrl: String = "",
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val text4: String = "",

    val pictureVisibility: Int = imageUrl.isNotEmpty().toVisibility(),
    val text1Visibility: Int = text1.isNotEmpty().toVisibility(),
    val text2Visibility: Int = text2.isNotEmpty().toVisibility(),
    val text3Visibility: Int = text3.isNotEmpty().toVisibility(),
    val text4Visibility: Int = text4.isNotEmpty().toVisibility()
)
