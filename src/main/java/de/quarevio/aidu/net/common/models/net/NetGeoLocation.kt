/*
 * Pairs a latitude with a longitude; the data class gives value equality.
 */
package de.quarevio.aidu.net.common.models.net

data class NetGeoLocation(
    val latitude: Double,
    val longitude: Double
)
