/*
 * Carries styled price, code and link texts for displaying voucher information.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.Spannable
import android.text.Spanned

data class VoucherInfoViewModel(
        val priceInformation: Spanned,
        val codeInformation: Spannable,
        val voucherLink: Spannable
)
