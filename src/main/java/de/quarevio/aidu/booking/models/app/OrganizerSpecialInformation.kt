/*
 * Value holder of three strings; data-class equality compares hint, text and type together.
 */
package de.quarevio.aidu.booking.models.app

data class OrganizerSpecialInformation(
    val hint: String,
    val text: String,
    val type: String
)
