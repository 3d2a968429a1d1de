/*
 * An IllegalArgumentException whose message names the rejected country people image type value.
 */
package de.quarevio.companion.commons

class UnknownCountryPeopleImageTypeException(value: String) : IllegalArgumentException(
        "Unknown country people image type: $value"
)
