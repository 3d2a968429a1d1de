/*
 * Models one error entry from a web service response, and can join the messages of a list of such
 * errors into a single newline-separated string.
 */
package de.quarevio.aidu.net.common

import com.squareup.moshi.Json

data class WebServiceResponseError(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
        @Json(name = "relate") val relate: String?,
        @Json(name = "data") val data: Map<String, String>?
) {

    fun printErrors(errors: List<WebServiceResponseError>): String =
            with(StringBuilder(), {
                errors.forEach { append(it.message).append("\n") }
                // Drops the trailing newline; max keeps an empty list at length 0 instead of going
                // negative.
                setLength(Math.max(0, length - 1))
                toString()
            })

}
