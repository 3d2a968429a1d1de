/*
 * States of a voucher input: untouched, being checked, accepted with display text, or rejected
 * with error text.
 */
package de.quarevio.aidu.booking.ui.common

sealed class VoucherInputStatus {
    object Initial : VoucherInputStatus()
    object Loading : VoucherInputStatus()
    class Valid(val validText: String = "") : VoucherInputStatus()
    class Invalid(val errorText: String = "") : VoucherInputStatus()
}
