/*
 * Describes one destination of a booking: accommodation id, names, image and latitude and
 * longitude coordinates.
 */
package de.quarevio.companion.net.models.booking

data class Destination(
        val accommodationId: Int,
        val name: String,
        val country: String,
        val region: String,
        val category: String,
        val image: String,
        val latitude: Double,
        val longitude: Double
)
