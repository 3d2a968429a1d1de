/*
 * Flags whether a flight number guarantee is possible and holds its price.
 */
package de.quarevio.flightdetails.models.app

data class FlightNumberGuarantee(
    val possible: Boolean = false,
    val price: Double = 0.0
)
