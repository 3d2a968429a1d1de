/*
 * Result of a voucher check: a validity flag with an optional message and terms.
 */
package de.quarevio.aidu.booking.models.net

data class NetUsedVoucher(

    val valid: Boolean,
    val message: String?,
    val terms: String?

)
