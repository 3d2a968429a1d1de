/*
 * Holds one page of summary reviews with page count.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

data class NetGuestReviews(
    val page: Int,
    val pageCount: Int,
    @Json(name = "review")
    val reviews: List<NetGuestReview>
)
