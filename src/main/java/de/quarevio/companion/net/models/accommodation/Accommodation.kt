/*
 * Models one booked accommodation: stay dates, reservation number, rooms, supplier price and
 * currency, name, image, category, coordinates and postal address.
 */
package de.quarevio.companion.net.models.accommodation

import de.quarevio.companion.net.models.common.Address

/**
 * Every property is non-null and has no default, so each one must be given on construction;
 * checkin and checkout stay raw strings.
 */
data class Accommodation(
    val accommodationId: Int,
    val checkin: String,
    val checkout: String,
    val reservationNumber: String,
    val rooms: List<Room>,
    val supplier: String,
    val value: Float,
    val currency: String,
    val iff: Int,
    val name: String,
    val image: String,
    val category: Float,
    val latitude: Double,
    val longitude: Double,
    val address: Address
)
