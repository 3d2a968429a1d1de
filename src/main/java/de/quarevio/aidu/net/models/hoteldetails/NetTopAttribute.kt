/*
 * Holds a headline and its sub-attributes, which Moshi reads from the JSON field listSubAttribute.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

class NetTopAttribute (
        val headline: String ,
        @Json(name = "listSubAttribute")
        val subAttributes: List<NetSubAttribute>)
