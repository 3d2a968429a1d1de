/*
 * An IllegalArgumentException whose message names the currency code that could not be resolved.
 */
package de.quarevio.companion.commons

class UnknownCurrencyException(code: String) : IllegalArgumentException(
        "Unknown currency for code: $code"
)
