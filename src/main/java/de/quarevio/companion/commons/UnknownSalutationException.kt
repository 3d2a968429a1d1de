/*
 * Thrown by toSalutation when a string matches neither entry nor code of any salutation.
 */
package de.quarevio.companion.commons

class UnknownSalutationException(value: String) : IllegalArgumentException(
        "Unknown salutation: $value"
)
