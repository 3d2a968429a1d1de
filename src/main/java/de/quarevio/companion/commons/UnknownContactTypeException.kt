/*
 * An IllegalArgumentException whose message reports the rejected value as an unknown contact name.
 */
package de.quarevio.companion.commons

class UnknownContactTypeException(value: String) : IllegalArgumentException(
        "Unknown contact name: $value"
)
