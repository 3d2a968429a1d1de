/*
 * Holds the hotel id and the organizer code for one description request.
 */
package de.quarevio.aidu.hoteldescription.webservice

data class HotelDescriptionPayload(
    val hotelId: Int,
    val organizer: String
)
