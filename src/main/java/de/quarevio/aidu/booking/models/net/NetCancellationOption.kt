/*
 * Models a cancellation option with all fields nullable; Moshi reads the JSON key "list" into
 * cancellationItems.
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

data class NetCancellationOption(
    val title: String?,
    val text: String?,
    @Json(name = "list") val cancellationItems: List<String>?,
    val promoName: String?,
    val fee: Double?,
    val feeInEuro: Double?,
    val included: Boolean?
)
