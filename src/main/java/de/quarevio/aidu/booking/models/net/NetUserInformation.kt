/*
 * User id and new-user flag; Moshi reads the flag from the JSON key "new".
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

data class NetUserInformation(

    val id: Int,
    @Json(name = "new")
    val isNewUser: Boolean
)
