/*
 * Pairs a thumbnail URL with the full-size picture URL for one image.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetPicture(
        val thumbUrl: String,
        val pictureUrl: String
)
