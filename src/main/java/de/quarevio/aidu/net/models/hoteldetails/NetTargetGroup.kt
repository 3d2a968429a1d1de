/*
 * Stores a target group name, which Moshi reads from the JSON field group, with its percentage.
 */
package de.quarevio.aidu.net.models.hoteldetails

import com.squareup.moshi.Json

class NetTargetGroup (
        @Json(name = "group")
        val name:String, val percent:Int)
