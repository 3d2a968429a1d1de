/*
 * Parses a MIME string into a MimeType. Exactly "application/pdf" or an empty string yields PDF,
 * and anything else throws IllegalArgumentException.
 */
package de.quarevio.companion.commons

fun String.toMimeType(): MimeType = when (this) {
    MimeType.PDF.value -> MimeType.PDF
    "" -> MimeType.PDF
    else -> throw IllegalArgumentException("Unrecognized Type $this, can not parse into MimeType")
}
