/*
 * Voucher code with its currency, voucher value and credit code value.
 */
package de.quarevio.aidu.booking.models.net

data class NetVoucher(
    val voucherCode: String,
    val currency: String,
    val voucherValue: Double,
    val creditCodeValue: Double
)
