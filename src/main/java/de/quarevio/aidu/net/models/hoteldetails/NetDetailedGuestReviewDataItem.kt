/*
 * Groups a named section's text and rating entries as NetNameValuePair lists.
 */
package de.quarevio.aidu.net.models.hoteldetails

data class NetDetailedGuestReviewDataItem(
    val name: String,
    val texts: List<NetNameValuePair>,
    val ratings: List<NetNameValuePair>
)
