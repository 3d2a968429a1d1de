/*
 * Pairs a voucher code with its value in euros, stored as a Float.
 */
package de.quarevio.companion.net.models.voucher

data class Voucher(
        val code: String,
        val valueInEur: Float
)
