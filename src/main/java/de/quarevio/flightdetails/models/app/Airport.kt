/*
 * Airport whose display string puts the code before the name, e.g. "AAA, Alpha".
 */
package de.quarevio.flightdetails.models.app

data class Airport(
    val code: String,
    val name: String
) {
    val airportIataAndName
        get() = "$code, $name"
}
