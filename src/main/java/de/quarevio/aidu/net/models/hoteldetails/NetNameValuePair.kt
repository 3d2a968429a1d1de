package de.quarevio.aidu.net.models.hoteldetails

/**
 * One named text or rating of a detailed guest review.
 */
data class NetNameValuePair(
        val name: String,
        val value: String
)
