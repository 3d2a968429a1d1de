/*
 * Thrown by toTransportType when a string matches no transport key; the message carries that
 * string.
 */
package de.quarevio.companion.commons

class UnknownTransportTypeException(value: String) : IllegalArgumentException(
        "Unknown transport type: $value"
)
