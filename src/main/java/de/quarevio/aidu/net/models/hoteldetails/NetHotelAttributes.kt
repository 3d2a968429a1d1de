/*
 * Holds information text and two attribute lists.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

data class NetHotelAttributes(
    val information: String,
    @Json(name = "hoteltour")
    val fromOrganizer: List<NetOperatorAttribute>,
    @Json(name = "attributes")
    val fromHotel: List<NetHotelAttribute>
)
