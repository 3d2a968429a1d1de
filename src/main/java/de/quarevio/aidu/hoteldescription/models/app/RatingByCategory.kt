/*
 * One named category rating, held in the categories list of HotelRatings.
 */
package de.quarevio.aidu.hoteldescription.models.app

data class RatingByCategory(
    val rating: Double,
    val name: String
)
