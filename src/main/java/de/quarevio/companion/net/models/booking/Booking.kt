/*
 * Holds one booking as read from JSON, with its dates and change stamp kept as strings and its
 * list of destinations.
 */
package de.quarevio.companion.net.models.booking

import com.squareup.moshi.Json

data class Booking(
        @field:Json(name = "bookingId") val id: Int,
        @field:Json(name = "bookingType") val type: String,
        val beginDate: String,
        val endDate: String,
        @field:Json(name = "destination") val destinations: List<Destination>,
        val lastChanged: String,
        val mvpActive: Boolean
)
