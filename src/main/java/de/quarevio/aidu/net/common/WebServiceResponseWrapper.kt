/*
 * Generic envelope for web service replies, holding a success flag, an optional typed payload and
 * optional errors.
 */
package de.quarevio.aidu.net.common

import com.squareup.moshi.Json

data class WebServiceResponseWrapper<out T>(
        @Json(name = "success") val success: Boolean,
        @Json(name = "response") val response: T?,
        @Json(name = "errors") val errors: List<WebServiceResponseError>?
) {
    /**
     * A null list and an empty list both count as no errors.
     */
    fun hasErrors() = errors != null && errors.isNotEmpty()
}
