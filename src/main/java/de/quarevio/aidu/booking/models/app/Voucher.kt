/*
 * Holds a redeemed voucher's code, currency and two amounts, plus the lengths, separator, text
 * keys and regexes used to check and format voucher codes typed in by the user. The classic form
 * is four blocks of four uppercase letters or digits joined by "-"; the credit form is 15 such
 * characters with no separator.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.core.extensions.printAsCurrency
import java.util.Locale

data class Voucher(
        val voucherCode: String,
        val currency: String,
        val voucherValue: Double,
        val creditCodeValue: Double
) {
    /**
     * Both texts are built once, when the object is created. They are body properties, so the
     * data-class equals, hashCode and copy ignore them.
     */
    val voucherValueText = voucherValue.printAsCurrency()
    val creditValueText = creditCodeValue.printAsCurrency()

    companion object {
        const val PREFIX = "creditvoucher."
        const val PRICE_SECTION_TEXT_KEY = PREFIX + "pricesection"

        const val CLASSIC_VOUCHER_BLOCK_LENGTH = 4
        const val CLASSIC_VOUCHER_SEPERATOR_COUNT = 3
        // 4 blocks × 4 = 16 characters; the three separators are counted apart from these.
        const val CLASSIC_VOUCHER_LENGTH = CLASSIC_VOUCHER_BLOCK_LENGTH * 4
        const val CREDIT_VOUCHER_LENGTH = 15
        const val VOUCHER_VALUE_PLACEHOLDER = "{voucherValue}"
        const val CREDIT_VALUE_PLACEHOLDER = "{creditCodeValue}"
        const val CREDIT_VALUE_MESSAGE_TEMPLATE_KEY = PREFIX + "voucherValue"
        const val VOUCHER_BLOCK_SEPARATOR = "-"
        const val EMPTY_TEXT = ""
    }
}

/**
 * Every block may hold 0 to 4 characters, so a half-typed code such as "AB" or "ABCD-E", and even
 * an empty string, fit this pattern.
 */
val classicVoucherAllowPartialPattern = Regex("[A-Z0-9]{0,4}(-[A-Z0-9]{0,4})?(-[A-Z0-9]{0,4})?(-[A-Z0-9]{0,4})?")
val creditVoucherPattern = Regex("[A-Z0-9]{15}")
val classicVoucherCompletePattern = Regex("[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}")

fun classicVoucherCharCount() = Voucher.CLASSIC_VOUCHER_LENGTH
/**
 * 16 characters + 3 separators = 19, the length of a complete formatted code.
 */
fun classicVoucherFullLength(): Int = classicVoucherCharCount() + Voucher.CLASSIC_VOUCHER_SEPERATOR_COUNT

/**
 * Example: "abcd-efgh12345678xyz" loses its dashes and becomes "ABCDEFGH12345678XYZ" (19
 * characters). It is cut to 16 and returned as "ABCD-EFGH-1234-5678". Short input such as "ab1"
 * gives "AB1", and an empty string gives an empty string.
 */
fun String.formatAsClassicVoucher(): String {
    val strippedVoucherCode = replace(Voucher.VOUCHER_BLOCK_SEPARATOR, "").uppercase(Locale.ROOT)
    val maxAvailableCharCount = Voucher.CLASSIC_VOUCHER_LENGTH.coerceAtMost(strippedVoucherCode.length)
    val truncatedVoucherCode = strippedVoucherCode.substring(0, maxAvailableCharCount)
    return truncatedVoucherCode.chunked(Voucher.CLASSIC_VOUCHER_BLOCK_LENGTH)
            .joinToString(Voucher.VOUCHER_BLOCK_SEPARATOR)
}
