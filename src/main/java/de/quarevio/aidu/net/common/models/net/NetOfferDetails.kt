/*
 * Holds one offer's details as read from JSON, where each @Json annotation maps a short wire key
 * such as "depAirport" or "vaInfo" onto a longer property name. Prices, travel operator, hotel and
 * flights are parsed into their own nested models.
 */
package de.quarevio.aidu.net.common.models.net

import com.squareup.moshi.Json
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.OfferSpecialReservation
import de.quarevio.aidu.net.models.flightdetails.net.NetFlightData

/**
 * Every property except reservation is non-null, so reservation is the only field here that
 * callers must check for null.
 */
data class NetOfferDetails(
    @Json(name = "priceList") val prices: List<NetPrice>,
    @Json(name = "arrAirport") val arrivalAirportIataCode: String,
    @Json(name = "arrAirportLong") val arrivalAirportName: String,
    @Json(name = "depAirport") val departureAirportIataCode: String,
    @Json(name = "depAirportLong") val departureAirportName: String,
    @Json(name = "transferInclusive") val transferIncluded: Boolean,
    @Json(name = "roomtype") val roomType: String,
    @Json(name = "vaInfo") val travelOperator: NetTravelOperator,
    val hotel: NetHotelDetails,
    val departureDate: Long,
    val returnDate: Long,
    val price: Double,
    val totalPrice: Double,
    val bookingId: String,
    val catering: String,
    val sessionId: String,
    val persons: Int,
    val bookingKey: String,
    val alternativeFlightsPossible: Boolean,
    val flights: NetFlightData,
    val reservation: OfferSpecialReservation?
)
