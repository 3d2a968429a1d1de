/*
 * Holds a hotline code together with its expiry, kept as an unparsed string.
 */
package de.quarevio.companion.net.models.hotline

data class PremiumHotlineCode(
    val code: String,
    val expires: String
)
