/*
 * Lists the booking actions, each carrying the lowercase string value that identifies it.
 */
package de.quarevio.companion.db.models.booking

enum class BookingAction(val value: String) {
    BOOKING("booking"),
    TRAVELPLAN("travelplan"),
    ACTIVITIES("activities"),
    DOCUMENTS("documents"),
    CONTACT("contact"),
    MESSAGES("messages"),
    PREPARATION("preparation"),
    DESTINATION("destination")
}
