/*
 * Hotel summary model; Moshi reads id from JSON key "iff" and imageUrl from "imagelink".
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

data class NetHotel (
    @Json(name = "iff") val id: Int,
    val name: String,
    val city: String,
    val country: String,
    val category: Double,
    @Json(name = "imagelink") val imageUrl: String,
    val region: String
)
