/*
 * Holds a voucher check result: validity flag, message and terms text.
 */
package de.quarevio.aidu.booking.models.app

data class UsedVoucher(
        val valid: Boolean,
        val message: String,
        val terms: String
)
