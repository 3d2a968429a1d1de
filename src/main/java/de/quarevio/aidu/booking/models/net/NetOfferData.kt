/*
 * Holds one travel offer as read from JSON with Moshi, covering the organizer, travel party,
 * dates, price and extras.
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

/**
 * The dates come both as strings and as Int timestamps; bindingBqHtml is read from the JSON key
 * "bindingBqText" and organizerCode from "tourOperatorId".
 */
data class NetOfferData(
    val sessionId: String,
    val organizerName: String,
    val organizerImage: String,
    val provider: String,
    val accommodation: String,
    val catering: String,
    val price: NetTravelPrice,
    val duration: Int,
    val bookingInfo: String,
    val rentalCar: Boolean,
    val transfer: Boolean,
    val trainToFlight: Boolean,
    val adults: Int,
    val children: Int,
    val flights: String,
    val arrivalDate: String,
    val departureDate: String,
    val arrivalDateTimestamp: Int,
    val departureDateTimestamp: Int,
    @Json(name = "isBQ")
    val isBQ: Boolean,
    @Json(name = "bindingBqText")
    val bindingBqHtml: String,
    @Json(name = "tourOperatorId")
    val organizerCode: String
)
