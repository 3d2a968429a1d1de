/*
 * Parses by code, not label: "EUR" yields Euro, while "€" throws UnknownCurrencyException.
 */
@file:JvmName("CurrencyKt")

package de.quarevio.companion.commons

fun String.toCurrency(): Currency {
    return when (this) {
        Currency.Euro.code -> Currency.Euro
        else -> throw UnknownCurrencyException(this)
    }
}
