/*
 * Thrown by toActivityType when a string matches no FilterType key; the message carries that
 * string.
 */
package de.quarevio.companion.commons

class UnknownActivityTypeException(value: String) : IllegalArgumentException(
        "Unknown activity type: $value"
)
