/*
 * Models one booked room by its name and meal type, both plain strings.
 */
package de.quarevio.companion.net.models.accommodation

data class Room(
    val roomName: String,
    val mealType: String
)
