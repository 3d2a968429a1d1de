/*
 * Sealed currency type pairing a display label with a code, such as Euro's symbol and EUR.
 */
package de.quarevio.companion.commons

sealed class Currency(
    val label: String,
    val code: String
) {
    object Euro : Currency(label = "€", code = "EUR")
}
