/*
 * Holds a hotel's description text with its organizer, language and snippet.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetHotelDescription(
        val description: String,
        val organizer: String,
        val language: String,
        val snippet: String
)
