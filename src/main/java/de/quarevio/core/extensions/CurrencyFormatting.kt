@file:JvmName("CurrencyFormatting")

package de.quarevio.core.extensions

import de.quarevio.companion.commons.Currency
import java.text.DecimalFormat

const val NON_BREAKING_SPACE = '\u00A0'

fun Double.printAsCurrency(currency: Currency = Currency.Euro, printZeros: Boolean = true): String {
    val c = if (printZeros) zeroShowingCurrencyFormat else defaultCurrencyFormat
    // The non-breaking space keeps the amount and the label on one line. Separators follow the
    // default locale, so 1234.5 becomes "1.234,50" in German.
    return "${c.format(this)}$NON_BREAKING_SPACE${currency.label}"
}

fun Double.printAsCurrency(printZeros: Boolean = true): String = this.printAsCurrency(Currency.Euro, printZeros)

/**
 * Use this formatter for price formatting where prices like 23.5 should be shown as 23,50
 */
val zeroShowingCurrencyFormat = DecimalFormat("###,##0.00").apply {
    isGroupingUsed = true
}

/**
 * Use this formatter for price formatting where prices like 23.5 should be shown as 23,5
 */
val defaultCurrencyFormat = DecimalFormat("###,###.##").apply {
    isGroupingUsed = true
}
