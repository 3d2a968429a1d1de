/*
 * Plain class holding one hotel's description per organizer and language, compared by reference
 * rather than by value.
 */
package de.quarevio.aidu.hoteldescription.models.app

class HotelDescription(
    val hotelId: Int,
    val organizer: String,
    val description: String,
    val language: String,
    val snippet: String
)
