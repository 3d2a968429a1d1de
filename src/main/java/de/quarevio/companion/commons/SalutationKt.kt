/*
 * Accepts either the display entry or the code, so "Herr" and "MR" both give Herr. Any other
 * string, including lowercase "mr", throws UnknownSalutationException.
 */
package de.quarevio.companion.commons

fun String.toSalutation(): Salutation = when (this) {
    Salutation.Herr.entry -> Salutation.Herr
    Salutation.Herr.value -> Salutation.Herr
    Salutation.Frau.entry -> Salutation.Frau
    Salutation.Frau.value -> Salutation.Frau
    else -> throw UnknownSalutationException(this)
}
