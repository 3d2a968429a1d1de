/*
 * Deal model whose derived properties are computed eagerly, in declaration order, at construction,
 * so malformed params JSON or an unknown category fails as soon as the object is built.
 */
package de.quarevio.aidu.models

import com.squareup.moshi.Json
import de.quarevio.aidu.net.ApiModule
import de.quarevio.core.extensions.unescape

data class NetDeal(
            val label: String,
            val image: String,
            val teaser: String,
    @Json(name = "headline")
            val title: String,
            val price: Double,
            val step: String,
            val category: String,
            val params: String
) {

    val headline = title.unescape()

    // params holds a JSON object of query parameters
    @Suppress("UNCHECKED_CAST")
    private val paramsMap =
        ApiModule.provideMoshi().adapter(Map::class.java).fromJson(params)!! as Map<String, String>

    /**
     * Values are not URL-encoded and every pair ends with "&", so a parsed map of a to 1 and b to
     * 2 gives "a=1&b=2&".
     */
    val queryString = paramsMap.entries
        .map { entry -> entry.key.toString() + "=" + entry.value.toString() + "&" }
        .joinToString("")

    /**
     * Null when params has no hotelId key.
     */
    val hotelId = paramsMap["hotelId"]?.toInt()

    val type = category.toDealCategory()
}
