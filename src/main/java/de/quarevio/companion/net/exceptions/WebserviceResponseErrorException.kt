/*
 * Exception built from a web service error list that reports and compares only the first error.
 */
package de.quarevio.companion.net.exceptions

import de.quarevio.companion.net.models.common.Error

class WebserviceResponseErrorException(private val errors: List<Error>) : Throwable() {
    /**
     * Reading errors[0] during construction makes an empty list throw IndexOutOfBoundsException.
     */
    private val code = errors[0].code
    private val text = errors[0].message
    private val params = createParams()

    override val message: String
        get() = "$code -> $params $text"

    private fun createParams(): String {
        val validationParams = errors[0].validationParams
        if (validationParams.isNullOrEmpty()) return ""
        val paramsJoined = validationParams.joinToString(",")
        // Example: validationParams ["a","b"] give "a,b :", so the message reads "E1 -> a,b :
        // text".
        return if (paramsJoined.isNotBlank()) "$paramsJoined :" else ""
    }

    override fun equals(other: Any?) =
        other is WebserviceResponseErrorException && code == other.code

    override fun hashCode() = code.hashCode()
}
