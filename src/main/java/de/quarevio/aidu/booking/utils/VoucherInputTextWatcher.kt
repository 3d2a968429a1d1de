/*
 * Reformats voucher input via formatAsClassicVoucher once it reaches the expected length, unless
 * it already matches the partial pattern.
 */
package de.quarevio.aidu.booking.utils

import android.text.Editable
import de.quarevio.aidu.booking.models.app.classicVoucherAllowPartialPattern
import de.quarevio.aidu.booking.models.app.classicVoucherCharCount
import de.quarevio.aidu.booking.models.app.classicVoucherFullLength
import de.quarevio.aidu.booking.models.app.formatAsClassicVoucher

class VoucherInputTextWatcher : SimpleTextWatcher() {

    var skipNextChange = false

    override fun afterTextChanged(userInput: Editable) {
        val input = userInput.toString()
        // A dash in the input means the formatted length applies, otherwise the bare character
        // count.
        val maxLength = when {
            input.contains("-") -> classicVoucherFullLength()
            else -> classicVoucherCharCount()
        }

        if (input.length >= maxLength) {
            when {
                skipNextChange || classicVoucherAllowPartialPattern.matches(input) -> skipNextChange = false
                else -> {
                    // Set before editing, because the replace and delete below run this watcher
                    // again on the same Editable, and the flag lets that pass without
                    // reformatting.
                    skipNextChange = true
                    val newText = input.formatAsClassicVoucher()
                    userInput.replace(
                        0,
                        newText.length.coerceAtMost(userInput.length),
                        newText
                    )
                    // Trims anything left past newText, so the field ends up holding exactly the
                    // formatted text.
                    userInput.delete(newText.length.coerceAtMost(userInput.length), userInput.length)
                }
            }

        } else {
            skipNextChange = false
        }
    }
}
