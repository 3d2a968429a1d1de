/*
 * An IllegalArgumentException whose message names the rejected country people category value.
 */
package de.quarevio.companion.commons

class UnknownCountryPeopleCategoryException(value: String) : IllegalArgumentException(
        "Unknown country people category type: $value"
)
