/*
 * One traveller's child flag, age, salutation and names; Moshi maps the JSON keys child, title,
 * firstname and lastname onto the renamed fields.
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

data class NetTraveller(
        @field:Json(name = "child") val isChild: Boolean,
        val age: Int,
        @field:Json(name = "title") val salutation: String,
        @field:Json(name = "firstname") val firstName: String,
        @field:Json(name = "lastname") val lastName: String
)
