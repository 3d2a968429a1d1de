/*
 * Splits a voucher's code information into the code and a trailing expiry text in parentheses.
 */
package de.quarevio.aidu.booking.models.app

import java.util.regex.Pattern

data class GeneratedVoucher(
        val codeInformation: String,
        val price: Double) {

    val codeExpiryInfo: String
    val code: String

    /**
     * For "ABC (x)", the match "(x)" has length 3, so code is "ABC " trimmed to "ABC". Without
     * parentheses, the expiry is empty and code is the whole trimmed text.
     */
    init {
        val expiryDate = getExpiryDate()
        codeExpiryInfo = expiryDate
        // the expiry info in parentheses is expected at the end of the code information
        code = codeInformation.substring(0, codeInformation.length - expiryDate.length).trim()
    }

    private fun getExpiryDate(): String {
        val pattern = Pattern.compile(DATE_PATTERN)
        val matcher = pattern.matcher(codeInformation)

        return if (matcher.find()) matcher.group() else ""
    }

    companion object {
        private const val DATE_PATTERN = "\\(.+\\)"
    }
}
