/*
 * Wraps a list of booking actions as a booking's actions value.
 */
package de.quarevio.companion.db.models.booking

data class BookingActions(val list: List<BookingAction>)
