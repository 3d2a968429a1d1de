/*
 * Moshi fills validationParams from validation-params JSON key; may be null.
 */
package de.quarevio.companion.net.models.common

import com.squareup.moshi.Json

data class Error(val code: Int, val message: String, @field:Json(name = "validation-params") val validationParams: List<String>?)
