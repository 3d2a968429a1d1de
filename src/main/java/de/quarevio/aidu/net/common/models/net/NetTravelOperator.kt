/*
 * Holds a travel operator's name, short name and picture; defaultItem has all three empty.
 */
package de.quarevio.aidu.net.common.models.net

import com.squareup.moshi.Json

data class NetTravelOperator(
    val name: String,
    @Json(name = "nameShort") val shortName: String,
    val picture: String
) {
    companion object {
        val defaultItem = NetTravelOperator("", "", "")
    }
}
