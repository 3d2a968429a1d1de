/*
 * Thrown by toGender for any string other than "male" or "female"; the message carries that
 * string.
 */
package de.quarevio.companion.commons

class UnknownGenderException(value: String) : IllegalArgumentException(
        "Unknown gender: $value"
)
