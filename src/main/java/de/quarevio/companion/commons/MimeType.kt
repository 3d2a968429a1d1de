/*
 * Supported document MIME types; PDF is the only one, keyed by "application/pdf".
 */
package de.quarevio.companion.commons

sealed class MimeType(val value: String) {
    object PDF : MimeType("application/pdf")
}
