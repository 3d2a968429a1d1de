/*
 * Holds an optional hygiene link and summary; either may be null.
 */
package de.quarevio.aidu.booking.models.net

data class NetHygieneInformation(
    val url: String?,
    val summary: NetHygieneSummary?
)
