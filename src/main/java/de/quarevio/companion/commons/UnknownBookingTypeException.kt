/*
 * An IllegalArgumentException whose message names the rejected booking type value.
 */
package de.quarevio.companion.commons

class UnknownBookingTypeException(value: String) : IllegalArgumentException(
        "Unknown booking type: $value"
)
