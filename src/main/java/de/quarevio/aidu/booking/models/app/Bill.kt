/*
 * Sums the bill total and splits it into an upfront part and a later part using the payment info.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.net.common.models.app.Price
import de.quarevio.aidu.payment.models.app.PaymentInfo
import de.quarevio.core.extensions.roundToSignificantDigits

data class Bill(
    val itemsAboveTotal: List<Price>,
    val itemsBelowTotal: List<Price>,
    val totalPriceItems: List<Double>,
    val creditVoucherValueText: String,
    val paymentInfo: PaymentInfo
) {

    fun sumTotal() = totalPriceItems.sum()

    fun payableUpfront(): Double {
        with(paymentInfo) {
            // A non-zero percent wins: a total of 500 at 20 percent gives 100.0 upfront after
            // roundToSignificantDigits(2). A zero percent falls back to the fixed deposit value.
            return if (firstPartPercent != .0) sumTotal().times(firstPartPercent).div(100)
                .roundToSignificantDigits(2)
            else firstPartDepositValue
        }
    }

    fun payableLater(): Double = sumTotal() - payableUpfront()
}
