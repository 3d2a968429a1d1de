/*
 * Thrown by toTriggerType for any string other than "flight" or "none"; the message carries that
 * string.
 */
package de.quarevio.companion.commons

class UnknownTriggerTypeException(value: String) : IllegalArgumentException(
        "Unknown trigger type: $value"
)
