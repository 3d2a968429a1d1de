/*
 * Wraps a single deposit amount held as a Double.
 */
package de.quarevio.aidu.booking.models.net

data class NetDeposit(
        val value: Double
)
