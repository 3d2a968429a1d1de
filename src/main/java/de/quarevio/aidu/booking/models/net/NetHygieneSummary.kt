/*
 * Holds a hygiene summary's title and text; both may be null.
 */
package de.quarevio.aidu.booking.models.net

data class NetHygieneSummary(
    val title: String?,
    val text: String?
)
