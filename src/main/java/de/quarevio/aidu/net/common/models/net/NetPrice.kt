/*
 * Holds one labelled amount; the JSON key "title" fills hint.
 */
package de.quarevio.aidu.net.common.models.net

import com.squareup.moshi.Json

data class NetPrice(
    @Json(name = "title") val hint: String,
    val value: Double
)
