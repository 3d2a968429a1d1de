/*
 * Holds one named rating category and its numeric rating value.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetRatingByCategory(
        val rating: Double,
        val name: String
)
