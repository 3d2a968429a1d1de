/*
 * Pairs a country name with two non-null code strings.
 */
package de.quarevio.aidu.booking.models.net

data class NetCountry constructor(
    val code: String,
    val countryCode: String,
    val name: String
)
