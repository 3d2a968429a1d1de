/*
 * Carries a hotel's rating count, recommendation count, overall rating and per-category ratings.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetHotelRatings(
        val count: Int,
        val recommendationCount: Int,
        val rating: Double,
        val categories: List<NetRatingByCategory>
)
