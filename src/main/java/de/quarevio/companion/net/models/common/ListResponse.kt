/*
 * Typed list result; Moshi fills list from JSON key "array".
 */
package de.quarevio.companion.net.models.common

import com.squareup.moshi.Json

class ListResponse<T> constructor(val bookingId: Int, val count: Int, @field:Json(name = "array") val list: List<T>)
