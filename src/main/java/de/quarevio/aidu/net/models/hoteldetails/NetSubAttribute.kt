package de.quarevio.aidu.net.models.hoteldetails

/**
 * The JSON key "headline" fills name.
 */
data class NetSubAttribute(
        val name: String
)
