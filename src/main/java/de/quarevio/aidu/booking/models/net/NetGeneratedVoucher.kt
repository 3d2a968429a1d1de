/*
 * Pairs a generated voucher's code string with its Double value.
 */
package de.quarevio.aidu.booking.models.net

data class NetGeneratedVoucher(
        val code: String,
        val value: Double
)
