/*
 * Holds a booking's payment terms, plus a currency and a deposit flag derived from them.
 */
package de.quarevio.aidu.payment.models.app

import de.quarevio.companion.commons.toCurrency

import org.threeten.bp.ZonedDateTime

data class PaymentInfo(
    internal val currencyCode: String,
    val firstPartPercent: Double,
    val dueDate: ZonedDateTime,
    val firstPartDepositValue: Double
) {
    val currency = currencyCode.toCurrency()
    /**
     * Either value being nonzero is enough: an amount of 0.0 with 30.0 percent gives true.
     */
    val depositIsPossible = firstPartDepositValue != 0.0 || firstPartPercent != 0.0
}
