/*
 * Aggregate rating for a hotel, with review counts and a per-category breakdown.
 */
package de.quarevio.aidu.hoteldescription.models.app

data class HotelRatings(
    val count: Int,
    val recommendationCount: Int,
    val rating: Double,
    val categories: List<RatingByCategory>
)
