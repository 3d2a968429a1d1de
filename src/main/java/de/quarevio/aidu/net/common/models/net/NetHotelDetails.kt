/*
 * Hotel data as read from the network. NetToAppConverters maps it to HotelDetails, converting
 * coordinates and weather and passing other fields positionally.
 */
package de.quarevio.aidu.net.common.models.net

data class NetHotelDetails(
    val id: Int,
    val name: String,
    val city: String,
    val country: String,
    val category: Double,
    val isAlternative: Boolean,
    val coordinates: NetGeoLocation,
    val reviewCount: Int,
    val recommendationPercent: Double,
    val airportId: String,
    val rating: Double,
    val weather: NetWeather,
    val images: List<String>
)
