/*
 * Airline whose display string puts the name before the code, e.g. "Alpha Air, AA".
 */
package de.quarevio.flightdetails.models.app

data class Airline(
    val code: String,
    val name: String
) {
    val airLineNameCode
        get() = "$name, $code"
}
