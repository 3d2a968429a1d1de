/*
 * Holds a summary review with title, rating and flags.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

data class NetGuestReview (
    val id: Int,
    val title: String,
    @Json(name = "dayOfJourney")
    val timeOfTravel: String,
    val travelType: String,
    val rating: Double,
    val recommendation: Boolean,
    val trustable: Boolean
)
