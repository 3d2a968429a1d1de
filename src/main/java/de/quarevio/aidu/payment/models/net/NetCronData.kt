/*
 * Network payload that carries only a booking key.
 */
package de.quarevio.aidu.payment.models.net

data class NetCronData(
    val bookingKey: String
)
