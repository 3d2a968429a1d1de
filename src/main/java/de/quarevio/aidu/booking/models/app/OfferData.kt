/*
 * Immutable bundle of the data describing one travel offer, with organizer details, price as a
 * TravelPrice, travel options as flags, party size, and dates held both as strings and as Int
 * timestamps; every field is required.
 */
package de.quarevio.aidu.booking.models.app

data class OfferData(
    val sessionId: String,
    val organizerName: String,
    val organizerImage: String,
    val provider: String,
    val accommodation: String,
    val catering: String,
    val price: TravelPrice,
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
    val isBQ: Boolean,
    val bindingBqHtml: String,
    val organizerCode: String
)
