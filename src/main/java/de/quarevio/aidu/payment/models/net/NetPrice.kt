/*
 * Pairs an amount, held as a Double, with its currency text.
 */
package de.quarevio.aidu.payment.models.net

data class NetPrice(
    val value: Double,
    val currency: String
)
