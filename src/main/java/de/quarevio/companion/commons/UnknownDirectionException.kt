/*
 * Thrown by toDirection for any integer other than 0 or 1; the message carries that integer.
 */
package de.quarevio.companion.commons

class UnknownDirectionException(value: Int) : IllegalArgumentException(
        "Unknown direction: $value"
)
