/*
 * Holds a hotel description's snippet and full text, tagged with organizer and language.
 */
package de.quarevio.aidu.hoteldescription.models.net

data class NetHotelDescription(
    val organizer: String,
    val language: String,
    val snippet: String,
    val description: String
)
