/*
 * Holds a transfer offer's per-person price, total price and description.
 */
package de.quarevio.aidu.booking.models.app

data class UltTransfer(
        val pricePerPerson: Double,
        val priceTotal: Double,
        val description: String
)
