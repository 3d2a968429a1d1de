/*
 * Endpoint of a Transport, combining a name, an Address, latitude and longitude, and an iata code.
 */
package de.quarevio.companion.net.models.transport

import de.quarevio.companion.net.models.common.Address

data class Location(
    val name: String,
    val address: Address,
    val latitude: Double,
    val longitude: Double,
    val iata: String
)
