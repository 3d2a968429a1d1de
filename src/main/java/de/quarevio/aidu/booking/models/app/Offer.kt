/*
 * Holds one bookable offer as an immutable value: its identifiers, prices, room and meal terms,
 * travel dates, airports, transport flags, destination, organizer and the organizer's special
 * notes.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.net.common.models.app.Price
import org.threeten.bp.ZonedDateTime

/**
 * Being a data class, offers compare by value and support copy. The accessibility flag defaults to
 * false, but the parameters after it have no defaults, so callers can omit it only by passing
 * those later arguments by name.
 */
data class Offer(
    val id: String,
    val hotelId: Int,
    val bookingKey: String,
    val price: Double,
    val totalPrice: Double,
    val prices: List<Price>,
    val room: String,
    val meals: String,
    val duration: Int,
    val departureDate: ZonedDateTime,
    val returnDate: ZonedDateTime,
    val departureAirportTitle: String,
    val departureAirportIata: String,
    val arrivalAirportTitle: String,
    val arrivalAirportIata: String,
    val isTransferIncluded: Boolean,
    val isRentalCar: Boolean,
    val isTrainToPlane: Boolean,
    val arrivalMode: ArrivalMode,
    val destinationId: Int,
    val destinationName: String,
    val isHandicappedAccessible: Boolean = false,
    val organizer: Organizer?,
    val specialInformation: List<OrganizerSpecialInformation>
)
