/*
 * Network model that carries the insurances part of a booking's additionals.
 */
package de.quarevio.aidu.booking.models.net

data class NetBookingAdditionals(
        val insurance: NetInsurances
)
