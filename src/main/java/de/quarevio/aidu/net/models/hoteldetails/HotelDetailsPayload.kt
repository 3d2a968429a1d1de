/*
 * Pairs a numeric hotel id with an organizer string.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class HotelDetailsPayload(
    val hotelId: Int,
    val organizer: String
)
